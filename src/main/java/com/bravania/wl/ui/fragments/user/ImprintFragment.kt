/*
 * Inflates the imprint screen, checks that each required child view exists and wraps the root plus
 * three of those views in an ImageScrollTextHolder, then attaches click handlers and a
 * scroll-change listener through that holder. onCreateView must succeed before onViewCreated,
 * because binding is lateinit and is only assigned when every lookup passes. The scroll listener
 * is kept in a field so onDestroyView can hand it to removeOnScrollChangedListener and then drop
 * the reference.
 */
package com.bravania.wl.ui.fragments.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.databinding.ImageScrollTextHolder
import com.bravania.bp.R
import app.ui.click.ClickHandler
import app.ui.handlers.FragmentClickListener
import app.ui.observers.ScrollUpButtonListener
import androidx.activity.n_2

/**
 * The layout id passed to Fragment is not used for inflation, because onCreateView is overridden
 * without calling super and inflates the same layout itself.
 */
class ImprintFragment : Fragment(R.layout.fragment_imprint) {
        val viewCache = mutableMapOf<Int, View>()


    /**
     * Reading this before onCreateView has returned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageScrollTextHolder

    private var scrollListener: ScrollUpButtonListener? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_imprint, null, false)
        // Binds the layout by hand; a missing required view fails with its resource name
        var missingId = R.id.iv_scroll_up
        val ivScrollUp = ViewBindings.findChildViewById<View>(view, R.id.iv_scroll_up) as ImageView?
        if (ivScrollUp != null) {
            missingId = R.id.ll_terms
            // ll_terms and tv_header_imprint are only checked for presence and are not kept in the
            // binding.
            if (ViewBindings.findChildViewById<View>(view, R.id.ll_terms) as LinearLayout? != null) {
                missingId = R.id.main_scroll_view
                val mainScrollView = ViewBindings.findChildViewById<View>(view, R.id.main_scroll_view) as ScrollView?
                if (mainScrollView != null) {
                    missingId = R.id.tv_header_imprint
                    if (ViewBindings.findChildViewById<View>(view, R.id.tv_header_imprint) as TextView? != null) {
                        missingId = R.id.tv_terms_privacy
                        val tvTermsPrivacy = ViewBindings.findChildViewById<View>(view, R.id.tv_terms_privacy) as TextView?
                        if (tvTermsPrivacy != null) {
                            // If the root is not a ConstraintLayout, this cast throws
                            // ClassCastException instead of the missing-view exception.
                            val layout = view as ConstraintLayout
                            binding = ImageScrollTextHolder(layout, ivScrollUp, mainScrollView, tvTermsPrivacy)
                            return layout
                        }
                    }
                }
            }
        }
        // getResourceName gives the qualified package:id/name form of the id that failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.setOnClickListener(FragmentClickListener(this, 13))
        binding.icon.setOnClickListener(ClickHandler(this, 19))
        val listener = ScrollUpButtonListener(binding.scrollView, this, 1)
        // The listener is stored before it is registered so onDestroyView can find it.
        scrollListener = listener
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(listener)
        // The icon starts fully transparent.
        binding.icon.alpha = 0.0f

    }

    override fun onDestroyView() {
        // Removes the stored listener from the activity window's decor view observer, and does
        // nothing if onViewCreated never created one.
        scrollListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollListener = null
        super.onDestroyView()
        viewCache.clear()
    }

    companion object {const val DEFAULT_INDEX = 0  }
}
