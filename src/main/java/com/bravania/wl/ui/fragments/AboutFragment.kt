/*
 * Hosts the about screen in a scroll view with a scroll-up button that stays invisible until the
 * content is scrolled. onCreateView inflates and binds the layout, and onViewCreated wires the
 * button and a scroll listener. onDestroyView hands the stored listener to the window decor view's
 * tree observer for removal before the view is torn down.
 */
package com.bravania.wl.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment

import com.bravania.bp.R

import databinding.AboutBinding

class AboutFragment : Fragment(R.layout.fragment_about) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : AboutBinding

    val viewCache = mutableMapOf<Int, View>()

    /**
     * Keeps the exact listener instance, because removal needs the same object that was added.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater with no parent, and ignores the inflater and
        // container passed in.
        binding = AboutBinding.bind(layoutInflater.inflate(R.layout.fragment_about, null, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivScrollUp.setOnClickListener { binding.mainScrollView.smoothScrollTo(0, 0) }

        val scrollView = binding.mainScrollView
        val listener = ViewTreeObserver.OnScrollChangedListener {
            // Show the scroll-up button only once the content has been scrolled
            binding.ivScrollUp.alpha = if (scrollView.scrollY > 0) 1f else 0f
        }
        scrollListener = listener
        scrollView.viewTreeObserver.addOnScrollChangedListener(listener)

        // INITIAL_VALUE of 0 gives alpha 0f, so the button starts hidden until the first scroll
        // event with scrollY above 0.
        binding.ivScrollUp.alpha = INITIAL_VALUE.toFloat()
    }

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView, while the activity window is still
        // reachable.
        scrollListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollListener = null
        super.onDestroyView()

        viewCache.clear()
    }
}
