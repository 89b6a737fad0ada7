package app.util;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's FragmentGetContextFix under the name the Hilt bases call it by: hasHiltContext is isFragmentGetContextFixDisabled, ApplicationContextEntryPoint its entry point. */
public final class ContextUtils {
    public static boolean hasHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public interface ApplicationContextEntryPoint extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    }
}
