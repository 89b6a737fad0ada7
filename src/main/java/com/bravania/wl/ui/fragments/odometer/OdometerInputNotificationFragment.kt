package com.bravania.wl.ui.fragments.odometer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bravania.bp.R
import com.bravania.wl.domain.OdometerCaptureMethod
import com.bravania.wl.domain.OdometerTriggerSource
import com.bravania.wl.domain.StoreOdometerBody
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.odometer.OdometerInputViewModel
import databinding.OdometerInputBinding
import app.viewmodel.ChargeSessionViewModel
import listeners.ClickDispatcher
import app.ui.base.ClickHandler
import click.ClickCallback
import app.ui.click.MultiClickListener
import observers.CardChangeObserver
import app.ui.fragments.OdometerNotificationHiltBase
import app.ui.fragments.OdometerInputFragmentArgs
import odometer.notificationCheckStatusCollector
import odometer.odometerValueChangeCoroutine
import odometer.scannedOdometerCoroutine
import odometer.skipOdometerStatusCoroutine
import app.ui.handlers.DialogCancelListener
import app.ui.handlers.FragmentClickListener2
import util.hideBackArrow
import util.navigateUp
import util.setStrikeThrough
import helpers.FragmentUtils
import helpers.disableWhenNotValid
import prefs.PreferencesProvider
import preferences.PreferenceHelper
import compat.CompatHelpers

class OdometerInputNotificationFragment : OdometerNotificationHiltBase(
    R.layout.fragment_odometer_input_notification
) {
    val sharedViewModel by activityViewModels<ChargeSessionViewModel>()
    val telreFenViewModel by activityViewModels<ActivityTelreFenViewModel>()
    val userViewModel by activityViewModels<ActivityUserViewModel>()
    val odometerViewModel by viewModels<OdometerInputViewModel>()
    val args by navArgs<OdometerInputFragmentArgs>()
    val cardObserver = FragmentClickListener2(this, 1)
    val emptyCallback = DialogCancelListener.ODOMETER_DISMISS
    /**
     * captureMethod.name is what goes into StoreOdometerBody, so the enum constant names are the
     * values sent.
     */
    var captureMethod: OdometerCaptureMethod =
        OdometerCaptureMethod.manual // Default to manual entry

    var odometerValue: Int? = null
    var triggerSource: OdometerTriggerSource? = null
    var odometerInput: String? = null
    lateinit var preferenceHelper: PreferenceHelper

    lateinit var binding: OdometerInputBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_odometer_input_notification, null, false)
        binding.lifecycleOwner = this
        binding.viewModel = odometerViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideBackArrow(requireActivity())
        odometerInput = ""
        binding.tvChargeCardSelectChangeCard.setStrikeThrough()
        binding.odometerInput.requestFocus()

        FragmentUtils.configureActivity(requireActivity())
        // An unknown or absent trigger key falls back to timebased rather than leaving
        // triggerSource null.
        triggerSource = OdometerTriggerSource.map[args.trigger] ?: OdometerTriggerSource.timebased
        binding.tvOdometerInputSkip.setOnClickListener(MultiClickListener(this, 8))
        binding.btnOdometerInputSave.setOnClickListener(ClickHandler(this, 5))
        binding.odometerIcon.setOnClickListener(ClickCallback(this, 12))


        // Each collector gets its own coroutine so they run side by side. Called one after another
        // in a single launch, a later one would never start while an earlier one is still
        // suspended.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            odometerValueChangeCoroutine()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            notificationCheckStatusCollector()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
             scannedOdometerCoroutine()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
             skipOdometerStatusCoroutine()
        }
        binding.btnOdometerInputSave.disableWhenNotValid(requireContext())

        // Skip starts out greyed out and disabled
        val skipTextView = binding.tvOdometerInputSkip
        skipTextView.setTextColor(CompatHelpers.getColor(requireContext(), R.color.colorLightGrey))
        skipTextView.setEnabled(false)
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and a recreated
        // view doesn't register a second one.
        telreFenViewModel.card.observe(viewLifecycleOwner, CardChangeObserver(this, 1))
        binding.tvChargeCardSelectChangeCard.setOnClickListener(ClickDispatcher(this, 11))
    }


    /**
     * Built here, before any view exists, because submitOdometer reads it; touching the lateinit
     * earlier throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = PreferencesProvider.getDefaultSharedPreferences(requireContext())
        preferenceHelper = PreferenceHelper(prefs)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Throws if odometerValue is still null or no card has been observed yet. Call only after both
     * are set.
     */
    fun submitOdometer(numberText: String?) {
        odometerViewModel.storeOdometer(
            StoreOdometerBody(
                odometerValue!!,
                preferenceHelper.preferenceValue,
                numberText,
                captureMethod.name,
                telreFenViewModel.card.value!!.cardNumber,
                telreFenViewModel.card.value!!.expiryDate
            )
        )
        // Leaves the screen as soon as storeOdometer returns; nothing here waits on or reacts to
        // the store result.
        navigateUp()
    }
}
