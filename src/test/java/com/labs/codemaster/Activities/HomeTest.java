/*
 * Checks that back on Home asks for confirmation in a dialog. Declining keeps Home open and
 * confirming finishes it.
 */
package com.labs.codemaster.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void backAsksBeforeExit() {
        Home home = Robolectric.setupActivity(Home.class);
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle());
        assertEquals("Do you want to exit the application ?", shadowOf(dialog).getMessage());
        // AlertDialog delivers button clicks through a handler message, so the main looper has to
        // run before the result can be checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.advance(0);
        assertFalse(home.isFinishing());

        // Each back press shows a new dialog, so the latest one is taken again.
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.advance(0);
        assertTrue(home.isFinishing());
    }
}
