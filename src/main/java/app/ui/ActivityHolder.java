package app.ui;

import android.app.Activity;

import runtime.Intrinsics;

public final class ActivityHolder {
    public final Activity activity;

    public final int requestCode;

    public ActivityHolder(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // Fixed request code. Activity results must be matched against this same value.
        this.requestCode = 123;
    }
}
