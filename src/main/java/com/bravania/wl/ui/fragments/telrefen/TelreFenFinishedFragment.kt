/*
 * Shows the finished screen of the remote session, with two click targets, and logs a screen view
 * on each resume. onCreateView inflates the layout unattached and binds it. onViewCreated then
 * uses that stored binding to attach listeners to the quit image and the confirm button. Each
 * listener receives this fragment plus an integer code, and the actions they take are defined by
 * those listener classes.
 */
package com.bravania.wl.ui.fragments.telrefen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.click.ClickDispatcher4
import com.bravania.bp.R
import databinding.RemoteChargeFinishedBinding
import app.ui.handlers.FragmentClickListener
import util.logScreenView

/**
 * Finished fragment for the remote charge flow.
 * User can unplug his cable here and press the confirm button
 */
class TelreFenFinishedFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RemoteChargeFinishedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = R.layout.fragment_remote_charge_finished
        val parent = null
        val attachToParent = false
        binding = RemoteChargeFinishedBinding.
            bind(inflater.inflate(layoutId, parent, attachToParent))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.quitImage.setOnClickListener(ClickDispatcher4(this, 11))

        binding.confirmButton.setOnClickListener(FragmentClickListener(this, 8))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, so coming back to this screen counts as another view.
        logScreenView(
            context,
            getString(R.string.ga_screen_remotecharging_finished),
            getString(R.string.ga_screen_class_remotecharging)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
