/*
 * These Robolectric tests cover the editor flow started from Home's first entry. The setup denies
 * all-files access, which makes the settings screen come up first, and expects the file chooser
 * only after that screen returns. One test follows a picked external-storage file through loading,
 * saving, running in a WebView, JavaScript alerts and two back presses. The other checks that a
 * cancelled pick, or a pick with no file path, leaves Home open.
 */
package com.labs.codemaster.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.labs.codemaster.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CodeEditorTest {
    Home home;
    Intent picker;

    @Before
    public void openPicker() {
        ShadowEnvironment.addExternalDir("storage");
        home = Robolectric.setupActivity(Home.class);
        String access = AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE;
        AppOpsManager appOps = home.getSystemService(AppOpsManager.class);
        // MODE_ERRORED makes the app look as if it lacks all-files access.
        shadowOf(appOps).setMode(access, home.getApplicationInfo().uid, home.getPackageName(), AppOpsManager.MODE_ERRORED);
        home.findViewById(R.id.nav1).performClick();
        // The all-files access screen comes first; the document picker waits for its answer.
        Intent settings = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // A null here proves the chooser is not started while the settings screen is still open.
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        shadowOf(appOps).setMode(access, home.getApplicationInfo().uid, home.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Access is granted before the result is delivered. Even a cancelled result then leads to
        // the chooser.
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
    }

    @Test
    public void opensEditsSavesAndRunsPickedFile() throws Exception {
        File page = new File(Environment.getExternalStorageDirectory(), "site/page.html");
        page.getParentFile().mkdirs();
        Files.write(page.toPath(), "<p>old</p>".getBytes());
        // The id "primary:site/page.html" maps through StoragePath to the external storage
        // directory plus "/site/page.html", which is the file written above.
        Uri document = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:site/page.html");
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        // Screens.next builds the editor from the intent Home started after the pick.
        CodeEditor editor = Screens.next(home);
        assertEquals("page.html", editor.tv(R.id.filename).getText().toString());
        assertEquals("<p>old</p>", editor.edt(R.id.source).getText().toString());

        editor.edt(R.id.source).setText("<p>new</p>");
        editor.findViewById(R.id.save).performClick();
        assertEquals("<p>new</p>", new String(Files.readAllBytes(page.toPath())));
        editor.edt(R.id.source).setText("<script>alert('hi')</script>");
        editor.findViewById(R.id.run).performClick();
        // Run saves the current text before showing it, just as Save does.
        assertEquals("<script>alert('hi')</script>", new String(Files.readAllBytes(page.toPath())));
        WebView webpage = editor.findViewById(R.id.webpage);
        assertEquals(View.GONE, editor.findViewById(R.id.editor).getVisibility());
        assertEquals(View.VISIBLE, webpage.getVisibility());
        assertEquals("file://" + page.getPath(), shadowOf(webpage).getLastLoadedUrl());
        // The JsResult listener does nothing. The alert's message is expected to come out as a
        // toast.
        shadowOf(webpage).getWebChromeClient().onJsAlert(webpage, page.getPath(), "hi", new JsResult(result -> { }));
        assertEquals("hi", ShadowToast.getTextOfLatestToast());

        // The first back press closes the preview and shows the editor again. The second one
        // leaves for Home.
        editor.onBackPressed();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.editor).getVisibility());
        assertEquals(View.GONE, webpage.getVisibility());
        editor.onBackPressed();
        assertEquals(Home.class, Screens.next(editor).getClass());
    }

    @Test
    public void cancelledOrPathlessPickStaysOnHome() {
        shadowOf(home).receiveResult(picker, Activity.RESULT_CANCELED, null);
        // A cancelled pick shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        // No provider answers for this authority, so no path is found and the screen reports an
        // error instead of opening the editor.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nowhere/page.html")));
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }
}
