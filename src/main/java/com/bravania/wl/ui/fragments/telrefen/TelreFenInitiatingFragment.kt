/*
 * Shows the waiting screen while a remote charging session starts. Station, timestamp, evse and
 * request body live in activity-scoped view models; after recreation the station and timestamp are
 * restored from the saved bundle. onViewCreated launches four observer coroutines tied to the view
 * lifecycle. When location permission is granted, it then checks that the device is within 500 m
 * of the station before charging starts. startCharging spins an animation, stamps a fresh
 * timestamp, launches startCharge and starts the polling timer; the two dialog helpers finish the
 * activity once their dialog emits a result.
 */
package com.bravania.wl.ui.fragments.telrefen

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.bravania.bp.R
import com.bravania.wl.domain.FirebaseAnalyticsEvent
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import com.bravania.wl.viewmodel.telrefen.TelreFenInitiatingViewModel
import app.telrefen.coroutines2.HiltTelreFenInitiatingFragment
import app.telrefen.coroutines2.PollingElapsedTimeObserver
import app.telrefen.coroutines2.PollingTimedOutObserver
import app.telrefen.coroutines2.TelreFenStartStatusObserver
import app.telrefen.coroutines2.StatusCodeObserverCoroutine
import util.hideBackArrow
import util.hasLocationPermission
import util.logAnalyticsEvent
import util.logScreenView
import app.ui.base.RestartingAnimatorListener
import app.dialog.ChargeSettingsFragment
import app.dialog.FarFromEvseDialog
import app.databinding.TelreFenInitiatingBaseBinding
import androidx.databinding.DataBindingUtil
import java.util.Locale
import app.telrefen.coroutines.startCharge
import kotlinx.coroutines.launch

class TelreFenInitiatingFragment : HiltTelreFenInitiatingFragment(R.layout.fragment_remote_charge_initiating) {

    //region Ui
    lateinit var binding: TelreFenInitiatingBaseBinding
    private val mapViewModel by activityViewModels<ActivityMapViewModel>()
    /**
     * Activity-scoped, so it shares evse, location, timestamp and sessionStartBody with other
     * screens of the activity; startCharging reads evse and sessionStartBody with !!, so they must
     * be set before it runs.
     */
    val telreFenViewModel by activityViewModels<ActivityTelreFenViewModel>()
    val initiatingViewModel by viewModels<TelreFenInitiatingViewModel>()
    //endregion

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<TelreFenInitiatingBaseBinding>(inflater, R.layout.fragment_remote_charge_initiating, null, false).apply {
        // Assigned during inflation so onViewCreated and startCharging can use the binding.
        binding = this
        lifecycleOwner = viewLifecycleOwner // To use live data objects in layout file
    }.root

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys must match those read in onViewCreated.
        outState.putString("telreFenTimeStamp", telreFenViewModel.timestamp.value)
        outState.putParcelable("station", telreFenViewModel.location.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBackArrow(requireActivity())

        savedInstanceState?.also {
            // Both !! require that location and timestamp were non-null when saved; otherwise
            // restoring throws.
            telreFenViewModel.setLocation(it.getParcelable<LocationModel>("station")!!)
            telreFenViewModel.setTimestamp(it.getString("telreFenTimeStamp")!!)
        }

        binding.actionButton.setOnClickListener {
            requireActivity().finish()
        }

        // launchWhenStarted suspends each coroutine while the view is below STARTED, and all four
        // are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(PollingElapsedTimeObserver(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(TelreFenStartStatusObserver(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(StatusCodeObserverCoroutine(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(PollingTimedOutObserver(this))

        // In case location permission is not granted skip distance check.
        if (requireContext().hasLocationPermission()) {
            val cameraTarget = mapViewModel.currentLocation.value
            // False when either position is unknown, which also shows the dialog. Distance is
            // truncated before comparing: 500.9 m becomes 500 and passes, 501.2 m becomes 501 and
            // fails.
            val within500meters = cameraTarget != null
                    && telreFenViewModel.location.value != null
                    && SphericalUtil.computeDistanceBetween(
                cameraTarget,
                LatLng(
                    telreFenViewModel.location.value!!.latitude,
                    telreFenViewModel.location.value!!.longitude
                )
            ).toInt() <= 500
            if (!within500meters) {
                val farFromEvseDialog = FarFromEvseDialog()
                farFromEvseDialog.show(
                    childFragmentManager,
                    "overlay_far_from_evse_confirmation_dialog"
                )
                // Only a true value finishes the activity; false leaves the dialog's other outcome
                // to confirmState.
                farFromEvseDialog.farState.observe(viewLifecycleOwner) {
                    if (it) requireActivity().finish()
                }
                // Any emission starts charging, whatever value it carries.
                farFromEvseDialog.confirmState.observe(viewLifecycleOwner) {
                    startCharging()
                }
                // Skips the automatic start below, so charging waits for the dialog, including
                // after recreation.
                return
            }
        }
        // A recreated fragment does not call startCharging again; it only relaunches the observers
        // against the restored state.
        if (savedInstanceState == null) startCharging()
    }

    override fun onResume() {
        super.onResume()
        logScreenView(
            context,
            getString(R.string.ga_screen_remotecharging_start_loading),
            getString(R.string.ga_screen_class_remotecharging)
        )
    }
    //endregion

    //region Operations
    fun startCharging() {
        logAnalyticsEvent(FirebaseAnalyticsEvent.remotecharging_start, context)
        // The AnimatorSet's 10 s duration applies to this rotation; the listener is attached after
        // start().
        ObjectAnimator.ofFloat(binding.ivTelreFenInitiatingPlanet, "rotation", 0f, 360f).apply {
            repeatMode = ValueAnimator.RESTART
        }.run {
            AnimatorSet().apply {
                duration = 10_000L
                playTogether(this@run)
            }
        }.run {
            start()
            addListener(RestartingAnimatorListener())
        }
        // Overwrites any restored timestamp, so each start sends the current time in milliseconds
        // as a string.
        telreFenViewModel.setTimestamp(System.currentTimeMillis().toString())
        val evseId = telreFenViewModel.evse.value!!.evseId
        val timestamp = telreFenViewModel.timestamp.value!!
        val body = telreFenViewModel.sessionStartBody.value!!
        // Runs in the view model's scope rather than the view's lifecycleScope, so the request is
        // not tied to the view.
        initiatingViewModel.scope.launch {
            initiatingViewModel.startCharge(evseId, timestamp, body, Locale.getDefault().language)
        }
        // The timer starts immediately, without waiting for startCharge to finish.
        initiatingViewModel.initAndStartPollingTimer()
    }

    fun showErrorDialog() {
        ChargeSettingsFragment().also {
            it.show(
                childFragmentManager,
                "overlay_something_went_wrong_dialog"
            )
            // Any result, whatever its value, finishes the activity.
            it.result.observe(viewLifecycleOwner) {
                requireActivity().finish()
            }
        }
    }

    fun showCustomConfirmationDialog(titleText: String, descriptionText: String) {
        ChargeSettingsFragment().also {
            // The keys come from the dialog instance itself, so the dialog reads its title and
            // description from its arguments.
            it.arguments = bundleOf(
                it.titleKey to titleText,
                it.descriptionKey to descriptionText
            )
            it.show(
                childFragmentManager,
                "overlay_custom_confirmation_dialog"
            )
            it.result.observe(this.viewLifecycleOwner) {
                requireActivity().finish()
            }
        }
    }
    //endregion
}
