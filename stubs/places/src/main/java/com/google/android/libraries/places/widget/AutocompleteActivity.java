/*
 * Stand-in for the Google Places SDK (AutocompleteActivity): only the result code the app checks.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;
}
