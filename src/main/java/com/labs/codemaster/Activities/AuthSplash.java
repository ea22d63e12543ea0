/*
 * Routes each launch: until the APP_INTRO shared value equals "Y" it goes straight to Authkms,
 * otherwise it waits 2000 ms on a Handler and then opens Home.
 */
package com.labs.codemaster.Activities;

import android.os.Bundle;
import android.os.Handler;

import com.labs.codemaster.R;

public class AuthSplash extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authsplash);
        if(!getShared("APP_INTRO").equals("Y")) {
            startActivityFade(Authkms.class);
        } else {
            new Handler().postDelayed(() -> {
                startActivityFade(Home.class);
            },2000);
        }
    }

}
