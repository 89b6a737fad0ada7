/*
 * Gives static access to a context's default SharedPreferences under six method names. Each name
 * calls getDefaultSharedPreferences, which asks androidx PreferenceManager, so all six return the
 * same preferences for a given context.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** The app's default SharedPreferences, under each name its callers use. */
public final class PreferencesProvider {
    /**
     * The private constructor blocks instances; the class is used only through its static methods.
     */
    private PreferencesProvider() {
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getPreferences(Context context) { return getDefaultSharedPreferences(context); }

    public static SharedPreferences getSharedPreferences(Context context) { return getDefaultSharedPreferences(context); }

    public static SharedPreferences sharedPreferences(Context context) { return getDefaultSharedPreferences(context); }

    public static SharedPreferences defaultPreferences(Context context) { return getDefaultSharedPreferences(context); }

    public static SharedPreferences preferences(Context context) { return getDefaultSharedPreferences(context); }
}
