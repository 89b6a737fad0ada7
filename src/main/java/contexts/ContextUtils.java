package contexts;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's FragmentGetContextFix under the name the Hilt bases call it by: isContextDisabled and isContextSupported are isFragmentGetContextFixDisabled. */
public final class ContextUtils {
    public static boolean isContextDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextSupported(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
