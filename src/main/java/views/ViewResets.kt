package views

import android.view.View

/** Puts an indicator view back to its initial, hidden state. */
fun resetView(view: View) {
    view.visibility = View.GONE
}
