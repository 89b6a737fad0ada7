package app.context;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's FragmentGetContextFix under the name the Hilt bases call it by: isValidContext is isFragmentGetContextFixDisabled. */
public final class ContextUtils {
    public static boolean isValidContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
