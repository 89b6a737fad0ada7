/*
 * Shows the brand screen from fragment_brand and hooks its website button to a
 * FragmentClickListener. Before that, onCreate makes the host window resize when the soft keyboard
 * opens.
 */
package com.bravania.wl.ui.fragments.user

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.Fragment
import app.ui.handlers.FragmentClickListener
import com.bravania.bp.R

class BrandFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context.let {
            val window = (it as Activity).window
            // adjustResize shrinks the window to fit above the soft keyboard instead of letting
            // the keyboard cover the layout.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        val application = requireNotNull(this.activity).application
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_brand, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button lookup happens here, after onCreateView has returned the inflated view,
        // because requireView() throws when there is no view yet.
        requireView().findViewById<Button>(R.id.btn_go_to_website)
            .setOnClickListener(FragmentClickListener(this, 12))
    }
}
