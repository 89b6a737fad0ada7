/*
 * A screen for entering an odometer reading. It inflates a data-binding layout bound to its own
 * OdometerInputViewModel and shares three view models with the hosting activity. onCreate prepares
 * preferenceHelper before any view exists. onViewCreated wires the click listeners, starts four
 * collectors tied to the view lifecycle, and leaves the submit and skip controls disabled at
 * first. submitOdometer combines the current reading, a preference value, the given text, the
 * capture method name and the card from telreFenViewModel into a StoreOdometerBody, passes it to
 * the view model and navigates up. It needs odometerValue and the card to be set beforehand.
 */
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
import app.databinding.OdometerInputBinding2
import app.viewmodel.ChargeSessionViewModel
import app.ui.base.ClickDispatcher
import app.ui.base.ClickHandler
import app.ui.click.MultiClickListener
import app.ui.cards.FragmentResultObserver
import app.ui.fragments.OdometerNotificationHiltBase
import app.ui.fragments.OdometerInputFragmentArgs
import app.ui.fragments.NotificationCheckStatusCollector
import app.ui.fragments.observeOdometerValueChanges
import app.ui.fragments.observeScannedOdometer
import app.ui.fragments.observeSkipOdometerStatus
import app.ui.handlers.DialogCancelListener
import app.ui.handlers.FragmentClickListener2
import util.hideBackArrow
import util.navigateUp
import util.setUnderline
import app.ui.util.FragmentUtils
import app.ui.util.disableButton
import preferences.PreferencesProvider
import preferences.PreferenceHelper
import androidx.core.content.ContextCompat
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
     * Only this field's name is sent with a stored reading, so whatever changes it before
     * submitOdometer decides the recorded method; until then it is manual.
     */
    var captureMethod: OdometerCaptureMethod =
        OdometerCaptureMethod.manual // Default to manual entry

    @JvmField
    var odometerValue: Int? = null
    var triggerSource: OdometerTriggerSource? = null
    var odometerInput: String? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceHelper: PreferenceHelper

    lateinit var binding: OdometerInputBinding2


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and without attaching; the fragment attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_odometer_input_notification, null, false)
        // With the view's lifecycle owner, LiveData bindings in the layout update only while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = odometerViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideBackArrow(requireActivity())
        odometerInput = ""
        binding.changeCardText.setUnderline()
        binding.odometerInput.requestFocus()

        FragmentUtils.hideKeyboard(requireActivity())
        // A missing or unknown trigger key falls back to timebased, so triggerSource is never null
        // after this line.
        triggerSource = OdometerTriggerSource.map[args.trigger] ?: OdometerTriggerSource.timebased
        binding.numberText.setOnClickListener(MultiClickListener(this, 8))
        binding.submitButton.setOnClickListener(ClickHandler(this, 5))
        binding.odometerIcon.setOnClickListener(app.ui.click.ClickDispatcher(this, 12))


        // Each collector gets its own coroutine, so one suspending collector cannot hold up the
        // others. Each runs only while the view is at least STARTED and is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            observeOdometerValueChanges(this@OdometerInputNotificationFragment)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            NotificationCheckStatusCollector(this@OdometerInputNotificationFragment).invokeSuspend()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
             observeScannedOdometer(this@OdometerInputNotificationFragment)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
             observeSkipOdometerStatus(this@OdometerInputNotificationFragment)
        }
        binding.submitButton.disableButton(requireContext())

        // Skip starts out greyed out and disabled
        val skipTextView = binding.numberText
        skipTextView.setTextColor(CompatHelpers.getColor(requireContext(), R.color.colorLightGrey))
        skipTextView.setEnabled(false)
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // rather than piling up across view recreations.
        telreFenViewModel.card.observe(viewLifecycleOwner, FragmentResultObserver(this, 1))
        binding.changeCardText.setOnClickListener(ClickDispatcher(this, 11))
    }


    /**
     * This runs before onCreateView and onViewCreated, so preferenceHelper is ready for anything
     * they trigger.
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
     * The card LiveData is read twice with !!, so a null card or a null odometerValue throws
     * before anything is stored.
     */
    fun submitOdometer(numberText: String) {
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
        // Navigates up right after handing over the body, without checking any result here.
        navigateUp()
    }

    companion object {
        const val defaultFlag = 0
    }
}
