/*
 * Home menu: nav2 and nav3 open SourceCode and ColorCode, while nav1 starts a flow to open an HTML
 * file. HTMLEditor secures storage access, HTMLPicker asks for a text/html document, and
 * onActivityResult stores the picked file's path under DESTINY before opening CodeEditor. Request
 * codes link the steps: 1 for the all-files settings screen, 2 for the runtime permission request,
 * 3 for the picker.
 */
package com.labs.codemaster.Activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.labs.codemaster.R;

public class Home extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.nav1).setOnClickListener(v -> {
            HTMLEditor();
        });
        findViewById(R.id.nav2).setOnClickListener(v -> {
            startActivityFade(SourceCode.class);
        });
        findViewById(R.id.nav3).setOnClickListener(v->{
            startActivityFade(ColorCode.class);
        });
    }

    void HTMLEditor() {
        // On Android 11 and later all-files access is checked and, if missing, the settings screen
        // is opened; on older versions both storage permissions are requested on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:com.labs.codemaster")), 1);
                return;
            }
        } else {
            ActivityCompat.requestPermissions(Home.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            return;
        }
        // With access already held the picker opens at once; else it waits for the answer to
        // request 1 or 2 below.
        HTMLPicker();
    }

    void HTMLPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("text/html");

        startActivityForResult(Intent.createChooser(intent, "Choose a file"), 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reopens after the settings screen closes, whether or not access was granted.
        if (requestCode == 1) HTMLPicker();
        if (requestCode == 3 && data != null) {
            try {
                // StoragePath turns the returned Uri into a file path; an exception here or in the
                // next two calls shows a toast and logs the message instead of opening the editor.
                String path = StoragePath.getPath(getApplicationContext(), data.getData());
                putShared("DESTINY",path);
                startActivityFade(CodeEditor.class);
            } catch (Exception e) {
                sendToast("Error");
                log(e.getMessage());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker whatever grantResults hold.
        if (requestCode == 2) HTMLPicker();
    }

    @Override
    public void onBackPressed() {
        alert_quit();
    }
    void alert_quit() {
        // finishAffinity on Yes closes this activity and those below it in the same task.
        MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(this, R.style.CurvedAlertDialog)
                .setTitle("Exit")
                .setMessage("Do you want to exit the application ?")
                .setCancelable(true)
                .setPositiveButton("Yes", (dialog, which) -> finishAffinity())
                .setNegativeButton("No", (dialog, which) -> {
                });
        alert.show();
    }
}
