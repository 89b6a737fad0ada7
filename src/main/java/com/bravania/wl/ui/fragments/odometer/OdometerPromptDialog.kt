/*
 * A dialog overlay that inflates overlay_odometer_prompt and attaches a click dispatcher to its OK
 * text. It shares ChargeSessionViewModel with the activity and builds a PreferenceHelper in
 * onCreate, before the view exists. Each resume hides the toolbar again.
 */
package com.bravania.wl.ui.fragments.odometer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.bravania.bp.R
import app.viewmodel.ChargeSessionViewModel
import app.ui.click.ClickDispatcher2
import util.hideToolbarFor
import preferences.PreferenceHelper
import preferences.PreferencesProvider

class OdometerPromptDialog : DialogFragment() {
    val viewModel by activityViewModels<ChargeSessionViewModel>()
    lateinit var preferenceHelper: PreferenceHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; the DialogFragment places the returned view inside its
        // dialog.
        return inflater.inflate(R.layout.overlay_odometer_prompt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ok = view.findViewById<TextView>(R.id.tv_odometer_prompt_ok)
        ok.setOnClickListener(ClickDispatcher2(this, 11))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = PreferencesProvider.getDefaultSharedPreferences(requireContext())
        preferenceHelper = PreferenceHelper(prefs)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs every time the dialog returns to the foreground, so the toolbar is hidden again after
     * each return.
     */
    override fun onResume() {
        super.onResume()
        hideToolbarFor(this)
    }

}
