/*
 * Gives every screen a common set of helpers. Settings live in one private preferences file named
 * after the package, so any screen reads what another wrote. Navigation replaces the current
 * screen instead of stacking it. The file helpers turn an IOException into a log line, so callers
 * get an empty string or an unchanged file instead of an exception.
 */
package com.labs.codemaster.Activities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.labs.codemaster.R;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The base of every screen: the app's string settings, moving between screens, view and file
 * helpers, and messages to the user.
 */
public class MainActivity extends Activity {

    void putShared(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk later, so a getShared
        // right after this already sees the new value.
        getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putString(key, value).apply();
    }

    String getShared(String key) {
        // A key that was never stored reads as the empty string, not null.
        return getShared(key, "");
    }

    String getShared(String key, String defaultValue) {
        return getSharedPreferences(getPackageName(), MODE_PRIVATE).getString(key, defaultValue);
    }

    // Each screen stands alone: the next one opens with a fade and this one closes.
    void startActivityFade(Class<?> activity) {
        startActivity(new Intent(this, activity));
        overridePendingTransition(R.anim.fadein, android.R.anim.fade_out);
        // Finishing after starting leaves nothing behind on the back stack, so each subclass's
        // back handling must open its target screen itself.
        finish();
    }

    TextView tv(int id) {
        // The generic findViewById result is cast to TextView here, so an id of another view type
        // throws ClassCastException. An EditText passes, since it is a TextView.
        return findViewById(id);
    }

    EditText edt(int id) {
        return findViewById(id);
    }

    void setText(int id, String text) {
        tv(id).setText(text);
    }

    void sendToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    void sendSnackBarS(String text) {
        Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
    }

    void log(String text) {
        // String.valueOf logs a null text as "null".
        Log.d(getLocalClassName(), String.valueOf(text));
    }

    String getLastIndexName(String path) {
        // For "/sdcard/site/page.html" lastIndexOf gives 6, so the result is "page.html". A path
        // with no slash gives -1 + 1 = 0, which returns the whole string.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    String getStringFromFile(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)));
        } catch (IOException e) {
            log(e.toString());
            // A failed read gives the same empty string as an empty file.
            return "";
        }
    }

    void generateFileFromString(String path, String text) {
        try {
            // This creates the file or truncates an existing one. The parent directory must
            // already exist.
            Files.write(Paths.get(path), text.getBytes());
        } catch (IOException e) {
            log(e.toString());
        }
    }
}
