/*
 * Plays a timed intro: it marks the intro as seen, sets white system bars with dark icons, then
 * fades in four text views one second apart before handing control back to AuthSplash. Each step
 * is posted on its own new Handler from onCreate, so all the delays count from the same moment.
 */
package com.labs.codemaster.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.labs.codemaster.R;

public class Authkms extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authkms);
        // Storing "Y" here is what makes AuthSplash skip this screen on later launches.
        putShared("APP_INTRO","Y");
        getWindow().setNavigationBarColor(getResources().getColor(R.color.White));
        getWindow().setStatusBarColor(getResources().getColor(R.color.White));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        // Each view gets its own Animation instance, all loaded from the same fadein resource.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
        Animation anim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
        Animation anim3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
        tv(R.id.kmlabs).setText(Html.fromHtml("KM <font color=#0ea691>LABS"));
        findViewById(R.id.kmlabs).startAnimation(anim);
        new Handler().postDelayed(() -> {
            findViewById(R.id.dream).setVisibility(View.VISIBLE);
            findViewById(R.id.dream).startAnimation(anim1);
        },1000);
        new Handler().postDelayed(() -> {
            findViewById(R.id.grow).setVisibility(View.VISIBLE);
            findViewById(R.id.grow).startAnimation(anim2);
        },2000);
        new Handler().postDelayed(() -> {
            findViewById(R.id.together).setVisibility(View.VISIBLE);
            findViewById(R.id.together).startAnimation(anim3);
        },3000);
        // At 4000 ms, one second after the last fade starts, AuthSplash runs again and, with
        // APP_INTRO now "Y", goes on to Home.
        new Handler().postDelayed(() -> {
            startActivityFade(AuthSplash.class);
        },4000);
    }

}
