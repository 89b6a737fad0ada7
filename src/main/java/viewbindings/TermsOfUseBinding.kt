package viewbindings

import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of the terms of use screen (layout fragment_terms_of_use): its scrolling text, the
 * header and the scroll-up button. The screen finds the views and hands them over by name.
 */
class TermsOfUseBinding(
    root: ConstraintLayout,
    @JvmField val ivScrollUp: ImageView,
    @JvmField val mainScrollView: ScrollView,
    @JvmField val tvHeaderTermsAndConditions: TextView
) : ViewBinding {
    private val rootView = root

    override fun getRoot(): ConstraintLayout = rootView
}
