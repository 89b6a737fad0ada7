/*
 * Drives the map search from a fresh start. Typing a query lists matching places; choosing one
 * closes the search, names it in the bar and moves the camera. Chosen places come back as recent
 * searches, which a left swipe removes one at a time and the clear button removes all together.
 * swipeLeft builds a drag out of MotionEvents sent straight to the RecyclerView, so a swipe
 * handler attached to it sees a real touch sequence.
 */
package com.bravania.wl.ui.fragments

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravania.bp.R
import com.bravania.wl.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.MapScreen.map

@RunWith(RobolectricTestRunner::class)
class MapSearchJobTest {

    private fun settle() = AppStart.settle()

    private fun list(main: MainActivity) = main.findViewById<RecyclerView>(R.id.recycler_view)

    private fun search(main: MainActivity, text: String) {
        main.findViewById<View>(R.id.cv_tabs_search_bar).performClick()
        settle()
        main.findViewById<EditText>(R.id.et_search).setText(text)
        settle()
    }

    /**
     * Reads the name in the child at the given position. getChildAt counts laid-out children, so
     * this matches the adapter position only while the list is scrolled to the top.
     */
    private fun row(main: MainActivity, position: Int) =
        list(main).getChildAt(position).findViewById<TextView>(R.id.tv_location_name).text.toString()

    /** A finger drags the row to the left over most of the list's width. */
    private fun swipeLeft(view: RecyclerView, child: View) {
        // The drag runs along the row's vertical centre, and every event shares the same down
        // time, start.
        val y = child.top + child.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) =
            MotionEvent.obtain(start, start + at, action, x, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        // For a list 1000 px wide: the down is at x 990, ten moves of 90 px each end at 90, and
        // the up is at 50. The moves are 10 ms apart and the up comes 110 ms after the down.
        touch(MotionEvent.ACTION_DOWN, view.width - 10f, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, view.width - 10f - step * view.width * 0.09f, step * 10L)
        touch(MotionEvent.ACTION_UP, view.width * 0.05f, 110)
    }

    @Test
    fun aChosenPlaceBecomesARecentSearchThatCanBeRemovedOneByOneOrAll() {
        val main = AppStart.startPastOnboarding()

        // Typing shows the places that match; choosing one closes the search and names it in the bar.
        search(main, "berlin")
        // berlin matches two places, and the first row is Brandenburger Tor.
        assertEquals(2, list(main).adapter!!.itemCount)
        assertEquals("Brandenburger Tor", row(main, 0))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_map_search_list_wrapper).visibility)
        list(main).getChildAt(0).performClick()
        settle()
        // Once a place is chosen, et_search is gone from the view hierarchy, so findViewById
        // returns null.
        assertEquals(null, main.findViewById<View>(R.id.et_search))
        assertEquals("Brandenburger Tor", main.findViewById<TextView>(R.id.tv_tabs_search_placeholder).text.toString())
        // The map's camera moves to the place.
        assertEquals(52.516275, map(main).cameraPosition.target.latitude, 1e-6)
        assertEquals(13.377704, map(main).cameraPosition.target.longitude, 1e-6)

        // A second place is chosen, so two places are now recent searches.
        search(main, "dom")
        list(main).getChildAt(0).performClick()
        settle()
        // A swipe on a typed result takes that result; the places chosen before stay.
        search(main, "berlin")
        assertEquals("Berlin Hauptbahnhof", row(main, 1))
        swipeLeft(list(main), list(main).getChildAt(1))
        settle()
        // The back arrow closes the search, so the next tap on the bar opens it with no query.
        main.findViewById<View>(R.id.iv_back_arrow).performClick()
        settle()

        // The next search starts with the places chosen before.
        main.findViewById<View>(R.id.cv_tabs_search_bar).performClick()
        settle()
        // Two recent entries remain: the two chosen places. The typed result that was swiped away
        // did not add one.
        assertEquals(2, list(main).adapter!!.itemCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_recently_searched).visibility)

        swipeLeft(list(main), list(main).getChildAt(0))
        settle()
        // One swipe removes one recent entry, so the count goes from 2 to 1.
        assertEquals(1, list(main).adapter!!.itemCount)

        main.findViewById<View>(R.id.tv_clear_results).performClick()
        settle()
        assertEquals(0, list(main).adapter!!.itemCount)
        // With nothing left, the list is empty and the not-started view is shown.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.cl_map_search_not_started).visibility)
    }
}
