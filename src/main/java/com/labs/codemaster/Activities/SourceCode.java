/*
 * Fetches the page at the typed address and shows its raw text. Each tap starts a new thread for
 * the network read, and that thread hands either the HTML or the error back to the UI thread.
 * Pressing back returns to Home.
 */
package com.labs.codemaster.Activities;

import android.os.Bundle;

import com.labs.codemaster.R;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class SourceCode extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sourcecode);
        findViewById(R.id.fetch).setOnClickListener(v -> {
            String address = edt(R.id.url).getText().toString();
            // The page is fetched off the main thread; its HTML is shown back on it.
            new Thread(() -> {
                try (InputStream in = new URL(address).openStream()) {
                    // The "\A" delimiter matches only at the start of input, so next() returns the
                    // whole stream as one token. An empty body throws NoSuchElementException,
                    // which ends in the error path below.
                    String html = new Scanner(in).useDelimiter("\\A").next();
                    runOnUiThread(() -> setText(R.id.source, html));
                } catch (Exception e) {
                    runOnUiThread(() -> {
                        sendToast("Error");
                        log(e.getMessage());
                    });
                }
            }).start();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() has already finished this screen. This call then opens Home with
        // the fade.
        startActivityFade(Home.class);
    }
}
