package app.ui.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Keyboard and focus helpers for fragments and activities. */
object FragmentUtils {
    /** Hides the soft keyboard from the fragment's view, if it has one. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view ?: return
        hideKeyboard(view.context, view)
    }

    /** Hides the soft keyboard from the focused view, or from the window when nothing has focus. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: View(activity)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Clears the focus of the view focused in the fragment's activity. */
    @JvmStatic
    fun clearFocus(fragment: Fragment) {
        fragment.activity?.currentFocus?.clearFocus()
    }
}
