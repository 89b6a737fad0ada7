/*
 * Holds an activity and the fixed request code 123 set by the constructor, so a caller can start
 * the notification permission request from here and later match the result by that code.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;
import runtime.Intrinsics;


public final class ActivityHolder {
    public final Activity activity;

    public final int requestCode;

    public ActivityHolder(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.requestCode = 123;
    }

    /** Asks for POST_NOTIFICATIONS; the answer reaches the activity's onRequestPermissionsResult under requestCode. */
    public final void requestNotificationPermission() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
    }
}
