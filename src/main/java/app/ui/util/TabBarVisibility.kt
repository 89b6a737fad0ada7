package app.ui.util

import android.app.Activity
import android.view.View
import com.bravania.bp.R

/** Shows the tab bar (map / list / favourites) of the main screen, if it is on screen. */
fun Activity.showNavigationBar() {
    findViewById<View>(R.id.cl_tabs_navigation_container)?.visibility = View.VISIBLE
}

/** Hides the tab bar of the main screen, e.g. while the search takes the whole screen. */
fun Activity.hideNavigationBar() {
    findViewById<View>(R.id.cl_tabs_navigation_container)?.visibility = View.GONE
}
