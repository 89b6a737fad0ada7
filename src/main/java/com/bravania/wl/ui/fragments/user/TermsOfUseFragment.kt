/*
 * Shows the terms of use in a scroll view with a scroll-up button. onCreateView binds the button,
 * scroll view and header, or throws naming the first view not found. onViewCreated wires the
 * button's click and registers a ScrollUpVisibilityListener on the scroll view's tree observer,
 * starting the button fully transparent. onDestroyView unregisters that listener and drops the
 * reference, so a new view gets a fresh one.
 */
package com.bravania.wl.ui.fragments.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bravania.bp.R
import app.ui.click.ClickDispatcher4
import app.ui.observers.ScrollUpVisibilityListener
import viewbindings.TermsOfUseBinding
import androidx.activity.n_2

class TermsOfUseFragment : Fragment(R.layout.fragment_terms_of_use) {

    lateinit var binding: TermsOfUseBinding

    /**
     * Kept so onDestroyView can unregister it; null before onViewCreated and after onDestroyView.
     */
    private var scrollListener: ScrollUpVisibilityListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        val root = inflater.inflate(R.layout.fragment_terms_of_use, null, false)
        // Report the first required view that is missing from the layout.
        var missingId = R.id.iv_scroll_up
        // missingId is set before each lookup, so the thrown message names the view whose lookup
        // failed.
        val ivScrollUp = ViewBindings.findChildViewById<View>(root, R.id.iv_scroll_up) as ImageView?
        if (ivScrollUp != null) {
            missingId = R.id.main_scroll_view
            val mainScrollView = ViewBindings.findChildViewById<View>(root, R.id.main_scroll_view) as ScrollView?
            if (mainScrollView != null) {
                missingId = R.id.tv_header_terms_and_conditions
                val tvHeader = ViewBindings.findChildViewById<View>(root, R.id.tv_header_terms_and_conditions) as TextView?
                if (tvHeader != null) {
                    binding = TermsOfUseBinding(
                        root = root as ConstraintLayout,
                        ivScrollUp = ivScrollUp,
                        mainScrollView = mainScrollView,
                        tvHeaderTermsAndConditions = tvHeader
                    )
                    return root
                }
            }
        }
        // If main_scroll_view is absent, for example, the message names main_scroll_view.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            ivScrollUp.setOnClickListener(ClickDispatcher4(this@TermsOfUseFragment, 18))
            val listener = ScrollUpVisibilityListener(
                mainScrollView,
                this@TermsOfUseFragment,
            )
            scrollListener = listener
            // The listener stays registered until onDestroyView removes it.
            mainScrollView.viewTreeObserver.addOnScrollChangedListener(listener)
        }
        // The button starts fully transparent.
        binding.ivScrollUp.alpha = 0f
    }

    override fun onDestroyView() {
        scrollListener?.let { listener ->
            val observer = requireActivity().window.decorView.viewTreeObserver
            // isAlive is checked because removing a listener from a dead ViewTreeObserver throws
            // IllegalStateException.
            if (observer.isAlive) observer.removeOnScrollChangedListener(listener)
        }
        // Cleared so the destroyed view's listener and scroll view are not held.
        scrollListener = null
        super.onDestroyView()
    }

    companion object {
        const val initialValue = 0
    }
}
