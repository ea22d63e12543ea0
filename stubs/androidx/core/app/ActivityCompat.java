package androidx.core.app;

import android.app.Activity;

/** Stand-in for AndroidX Core's ActivityCompat (not served here): the one member the app calls. */
public class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
