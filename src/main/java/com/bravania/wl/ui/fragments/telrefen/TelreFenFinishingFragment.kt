/*
 * Shows the remote-charge finishing screen and wires it to a view model shared with the activity
 * plus one of its own. When the view is rebuilt from saved state, it first puts the saved station
 * and timestamp back into the activity view model. It then registers a session observer and three
 * coroutine observers tied to the view lifecycle, hooks up the stop button, resets the activity
 * state and cancels a notification. It also starts a finishing timer coroutine once per fragment
 * instance.
 */
package com.bravania.wl.ui.fragments.telrefen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.util.logScreenView
import app.ui.click.ClickDispatcher3
import com.bravania.bp.R
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import com.bravania.wl.viewmodel.telrefen.TelreFenFinishingViewModel
import app.databinding.TelreFenFinishingBindingBase
import app.telrefen.coroutines2.FinishingTimerContinuation
import app.telrefen.coroutines2.HiltTelreFenFinishingFragment
import app.telrefen.coroutines2.StatusCodeObserverContinuation
import app.telrefen.coroutines2.StopResponseObserver
import app.telrefen.coroutines2.StopStatusObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.core.app.NotificationManagerCompat
import app.ui.fragments.FragmentResultObserver
import androidx.transition.TransitionInflater

/**
 * The layout id goes to the base class, but onCreateView returns the binding's root instead.
 */
class TelreFenFinishingFragment : HiltTelreFenFinishingFragment(R.layout.fragment_remote_charge_finishing) {

    private lateinit var binding: TelreFenFinishingBindingBase
    val activityViewModel: ActivityTelreFenViewModel by activityViewModels()
    val viewModel: TelreFenFinishingViewModel by viewModels()
    /**
     * Kept so onViewCreated can skip launching a second timer while one is still active.
     */
    private var finishingTimerJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the platform move transition to animate shared elements into this screen.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TelreFenFinishingBindingBase.inflate(inflater)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the timestamp and station are read back in onViewCreated.
        outState.putString("telreFenEvseId", activityViewModel.evse.value?.evseId)
        outState.putString("telreFenTimeStamp", activityViewModel.timestamp.value)
        outState.putParcelable("station", activityViewModel.location.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            // The !! calls throw if either key is missing or was saved as null.
            val station = savedInstanceState.getParcelable<LocationModel>("station")!!
            activityViewModel.setLocation(station)
            val timestamp =
                savedInstanceState.getString("telreFenTimeStamp")!!
            activityViewModel.setTimestamp(timestamp)
        }

        activityViewModel.activeRemoteSession.observe(
            viewLifecycleOwner,
            FragmentResultObserver(this, 1)
        )

        // Each block runs only while the view lifecycle is at least STARTED and ends when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(StopStatusObserver(this))

        viewLifecycleOwner.lifecycleScope.launchWhenStarted(StatusCodeObserverContinuation(this))

        viewLifecycleOwner.lifecycleScope.launchWhenStarted(StopResponseObserver(this))

        binding.stopButton.setOnClickListener(ClickDispatcher3(this, 11))
        // Called after the observers are registered, on every view creation.
        activityViewModel.resetState()

        // Cancel the notification posted under this fixed id
        NotificationManagerCompat.from(requireContext()).cancel(null, 999666111)

        if (finishingTimerJob?.isActive != true) {
            // The fragment's own scope outlives the view, so a rebuilt view does not restart a
            // running timer; a null or finished job starts a new one.
            finishingTimerJob = lifecycleScope.launch(block = FinishingTimerContinuation(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume()
    {
        super.onResume()
        // Logged on every resume, so returning to this screen counts again.
        logScreenView(context, getString(R.string.ga_screen_remotecharging_finish_loading), getString(R.string.ga_screen_class_remotecharging))
    }

    companion object {
        const val DEFAULT_STEP = 0
    }
}
