/*
 * Edits and previews one HTML file whose path is held in the shared value DESTINY. The file text
 * is loaded into the source field on start, Save writes that field back to the same path, and Run
 * saves first and then swaps the editor for a WebView showing the file. Back steps through the
 * WebView history, then returns to the editor, and only from the editor leaves for Home.
 */
package com.labs.codemaster.Activities;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.labs.codemaster.R;

import java.io.File;

public class CodeEditor extends MainActivity {
    WebView webpage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codeeditor);
        setText(R.id.filename,getLastIndexName(getShared("DESTINY","/NEW_FILE.html")));
        setText(R.id.source, getStringFromFile(getShared("DESTINY")));
        findViewById(R.id.save).setOnClickListener(v -> generateFileFromString(getShared("DESTINY"),edt(R.id.source).getText().toString()));
        findViewById(R.id.run).setOnClickListener(v -> {
            // Clicking Save first means the preview shows what is in the field now, not the last
            // saved copy.
            findViewById(R.id.save).performClick();
            show_preview();
        });
        webpage = findViewById(R.id.webpage);
        WebSettings webSettings = webpage.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setDatabasePath(this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webpage.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
                // Grants 5 * 1024 * 1024 = 5,242,880 bytes whatever size was asked for.
                quotaUpdater.updateQuota(5 * 1024 * 1024);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                sendSnackBarS(message);
                result.cancel();
                return true;
            }
        });
        webpage.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
                return false;
            }
        });
    }
    void show_preview() {
        findViewById(R.id.editor).setVisibility(View.GONE);
        webpage.setVisibility(View.VISIBLE);
        webpage.loadUrl(Uri.fromFile(new File(getShared("DESTINY"))).toString());
    }

    @Override
    public void onBackPressed() {
        if(webpage.getVisibility()==View.VISIBLE) {
            if(webpage.canGoBack()) {
                webpage.goBack();
            } else {
                webpage.setVisibility(View.GONE);
                findViewById(R.id.editor).setVisibility(View.VISIBLE);
            }
        } else {
            super.onBackPressed();
            startActivityFade(Home.class);
        }
    }
}
