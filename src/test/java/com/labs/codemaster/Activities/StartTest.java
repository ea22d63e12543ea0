/*
 * Follows the first launch: the splash opens the intro, which reveals three taglines one second
 * apart and then opens the splash again. That splash opens Home after exactly two seconds. A
 * second launch in the same test goes from the splash straight to Home, again after two seconds.
 */
package com.labs.codemaster.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.labs.codemaster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchPlaysIntroOnceThenLaunchesGoHome() throws Exception {
        // The intro's animations must not run the clock on by themselves.
        ShadowChoreographer.setPaused(true);
        // On a first launch, the first screen the splash starts is the intro.
        Authkms intro = Screens.next(Robolectric.setupActivity(AuthSplash.class));
        assertEquals("KM LABS", intro.tv(R.id.kmlabs).getText().toString());
        int[] taglines = {R.id.dream, R.id.grow, R.id.together};
        // shown runs from 0 to 3. After shown seconds, the first shown taglines are visible and
        // the rest invisible; for example, at 1000 ms only "dream" shows.
        for (int shown = 0; shown <= taglines.length; shown++) {
            for (int i = 0; i < taglines.length; i++) {
                assertEquals(i < shown ? View.VISIBLE : View.INVISIBLE, intro.findViewById(taglines[i]).getVisibility());
            }
            Screens.advance(1000);
        }
        AuthSplash splash = Screens.next(intro);
        Screens.advance(1999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Nothing starts at 1999 ms but Home starts at 2000 ms, which pins the delay to exactly
        // two seconds.
        Screens.advance(1);
        assertEquals(Home.class, Screens.next(splash).getClass());

        // This launch follows the intro played above and takes the direct path to Home.
        AuthSplash secondLaunch = Robolectric.setupActivity(AuthSplash.class);
        Screens.advance(2000);
        assertEquals(Home.class, Screens.next(secondLaunch).getClass());
    }
}
