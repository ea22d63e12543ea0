/*
 * Lets the user mix a colour from three SeekBars and shows it as a tinted preview, a hex string
 * and an RGB triple. Each bar gets its own seekbarListener, and every listener writes into the
 * shared color_r, color_g and color_b fields, so moving one bar keeps the other two channels.
 */
package com.labs.codemaster.Activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.labs.codemaster.R;

public class ColorCode extends MainActivity {
    SeekBar red;
    SeekBar green;
    SeekBar blue;
    View preview;
    int color_r = 0;
    int color_g = 0;
    int color_b = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colorcode);
        red = findViewById(R.id.red);
        green = findViewById(R.id.green);
        blue = findViewById(R.id.blue);
        preview = findViewById(R.id.preview);
        red.setOnSeekBarChangeListener(new seekbarListener());
        green.setOnSeekBarChangeListener(new seekbarListener());
        blue.setOnSeekBarChangeListener(new seekbarListener());
    }

    public class seekbarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only the channel of the bar that moved changes; the other two keep their last
            // values.
            if (seekBar == red) {
                color_r = progress;
            }
            if (seekBar == green) {
                color_g = progress;
            }
            if (seekBar == blue) {
                color_b = progress;
            }
            // Each channel becomes two lowercase hex digits, so 255, 128 and 0 give #ff8000, which
            // Color.parseColor then reads back for the tint.
            String hex = String.format("#%02x%02x%02x", color_r, color_g, color_b);
            preview.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(hex)));
            setText(R.id.hex,"HEX Code : "+hex);
            setText(R.id.rgb,"RGB Code : "+color_r+","+color_g+","+color_b);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }


    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivityFade(Home.class);
    }
}
