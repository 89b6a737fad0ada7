/*
 * Displays an active remote session and the time elapsed since a start timestamp kept in default
 * shared preferences. The view model is resolved from the host activity's store and factory, so it
 * is shared at activity scope. onCreateView inflates a data-binding layout bound to that view
 * model. onViewCreated then reads or creates the start timestamp, shows the initial elapsed time,
 * and launches a timer coroutine on the view lifecycle. It also wires the session observers and
 * click listeners. binding must be assigned in onCreateView before onViewCreated uses it.
 */
package com.bravania.wl.ui.fragments.telrefen

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import app.ui.handlers.TelreFenSessionObserver
import app.ui.util.FragmentExtensionsKt.hideBackArrow
import app.ui.click.ClickHandler
import app.ui.click.MultiClickListener
import com.bravania.bp.R
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import app.databinding.ActivityTelreFenBinding
import app.ui.handlers.FragmentObserver
import kotlinx.coroutines.launch
import preferences.PreferenceHelper
import app.telrefen.coroutines2.HiltTelreFenActiveFragment
import app.telrefen.coroutines2.TelreFenTimerContinuation
import androidx.transition.TransitionInflater
import util.formatHoursMinutes
import util.logScreenView

class TelreFenActiveFragment : HiltTelreFenActiveFragment(R.layout.fragment_remote_charge_active) {

    /**
     * Resolved against the activity's ViewModelStore and default factory, so the instance outlives
     * this fragment.
     */
    private val viewModel by createViewModelLazy(
        ActivityTelreFenViewModel::class,
        ViewModelStoreOwnerProvider(this),
        ViewModelFactoryProvider(this)
    )
    lateinit var binding: ActivityTelreFenBinding
    lateinit var preferenceHelper: PreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val animation = TransitionInflater.from(requireContext())
        // Uses the platform move transition for shared elements entering this fragment.
        sharedElementEnterTransition = animation.inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and left unattached; the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate<ActivityTelreFenBinding>(inflater, R.layout.fragment_remote_charge_active, null, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner // allows binding to live data in binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferenceHelper = PreferenceHelper(sharedPreferences)

        // A stored 0 means no start has been recorded, so the current time becomes the start and
        // the elapsed time shows as 0 seconds.
        var telreFenStartTime =
            sharedPreferences.getLong("telreFenActiveStartTimestamp", 0)
        if (telreFenStartTime == 0L) {
            telreFenStartTime = System.currentTimeMillis()
        }
        // Whole seconds since the start; for example, a start 3,725,000 ms ago gives 3725.
        val timeElapsed = (System.currentTimeMillis() - telreFenStartTime) / 1000
        binding.costText.visibility = View.VISIBLE
        binding.costText.text = formatHoursMinutes(timeElapsed, requireContext())

        // Persisting the start lets a recreated view keep counting from the same moment instead of
        // restarting at zero.
        preferenceHelper.preferences.edit()
            .putLong("telreFenActiveStartTimestamp", telreFenStartTime).apply()

        // The timer coroutine runs in the view's lifecycle scope and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = TelreFenTimerContinuation(telreFenStartTime, this))

        // Two observers are registered on the same session LiveData, and both are removed when the
        // view lifecycle is destroyed.
        viewModel.activeRemoteSession.observe(viewLifecycleOwner, TelreFenSessionObserver.INSTANCE)

        // Queued on the view's message queue rather than run synchronously inside onViewCreated.
        view.post { hideBackArrow(requireActivity()) }

        binding.actionButton.setOnClickListener(MultiClickListener(this, 10))

        viewModel.activeRemoteSession.observe(viewLifecycleOwner, FragmentObserver(this, 2))

        binding.chargeImage.setOnClickListener(ClickHandler(this, 14))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen view.
        logScreenView(
            context,
            getString(R.string.ga_screen_remotecharging_active),
            getString(R.string.ga_screen_class_remotecharging)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
