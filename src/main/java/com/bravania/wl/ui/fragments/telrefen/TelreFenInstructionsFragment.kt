/*
 * Presents an instructions screen whose state lives in an activity-scoped view model that holds a
 * location and an evse. onSaveInstanceState writes both values into the bundle, and onCreate reads
 * them back under the same keys, so they survive when the fragment is recreated. onCreateView
 * inflates the data-binding layout and keeps the binding, which onViewCreated then uses to attach
 * listeners to three views. onResume logs a screen view.
 */
package com.bravania.wl.ui.fragments.telrefen

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceManager
import app.telrefen.coroutines2.HiltTelreFenInstructionsFragment
import com.bravania.bp.R
import com.bravania.wl.domain.Evse
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import app.databinding.ScrollFormBaseBinding
import androidx.databinding.DataBindingUtil
import app.ui.click.ClickDispatcher3
import app.ui.handlers.FragmentClickListener
import kotlinx.coroutines.Job
import util.logScreenView
import util.showBackArrow

class TelreFenInstructionsFragment : HiltTelreFenInstructionsFragment(R.layout.fragment_remote_charge_instructions) {

    /**
     * Scoped to the activity, so other fragments of the same activity share this location and
     * evse.
     */
    private val viewModel: ActivityTelreFenViewModel by activityViewModels()

    var tooltipJob: Job? = null

    lateinit var binding: ScrollFormBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PreferenceManager.getDefaultSharedPreferences(requireContext())
        // This only runs when the fragment is recreated. Both keys are read with !! and a cast, so
        // a bundle missing either value, or holding another type under it, throws instead of
        // restoring partial state.
        if (savedInstanceState != null) {
            viewModel.setLocation(savedInstanceState.getParcelable<Parcelable>("station")!! as LocationModel)
            viewModel.evse.value = savedInstanceState.getParcelable<Parcelable>("telreFenEvse")!! as Evse
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remote_charge_instructions, null, false)
        // Tying the binding to the view lifecycle means bound observable data updates the layout
        // only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreate.
        outState.putParcelable("telreFenEvse", viewModel.evse.value)
        outState.putParcelable("station", viewModel.location.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        activity.showBackArrow()

        // Each clickable view gets its own listener object, built from this fragment and an
        // integer passed to it.
        binding.primaryButton.setOnClickListener(FragmentClickListener(this, 9))

        binding.topIcon.setOnClickListener(ClickDispatcher3(this, 12))


        binding.bottomIcon.setOnClickListener(app.ui.base.ClickHandler(this, 8))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to this screen logs another view.
        logScreenView(
            context,
            getString(R.string.ga_screen_remotecharging_instructions),
            getString(R.string.ga_screen_class_remotecharging)
        )
    }

    companion object {
        const val initialPosition: Int = 0
    }

}
