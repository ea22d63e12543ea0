/*
 * Opens the colour screen from Home's third entry and moves its red and blue bars. It then checks
 * the hex text, the RGB text and the preview's tint, and that back returns to Home.
 */
package com.labs.codemaster.Activities;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.SeekBar;

import com.labs.codemaster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorCodeTest {

    @Test
    public void barsShowAndTintTheColour() throws Exception {
        ColorCode screen = Screens.fromHome(R.id.nav3);
        ((SeekBar) screen.findViewById(R.id.red)).setProgress(10);
        ((SeekBar) screen.findViewById(R.id.blue)).setProgress(255);
        // 10 gives "0a", the untouched green bar gives "00" and 255 gives "ff", all as two
        // lowercase hex digits.
        assertEquals("HEX Code : #0a00ff", screen.tv(R.id.hex).getText().toString());
        assertEquals("RGB Code : 10,0,255", screen.tv(R.id.rgb).getText().toString());
        assertEquals(Color.rgb(10, 0, 255), screen.findViewById(R.id.preview).getBackgroundTintList().getDefaultColor());
        screen.onBackPressed();
        assertEquals(Home.class, Screens.next(screen).getClass());
    }
}
