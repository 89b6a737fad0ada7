/*
 * Screen for entering an odometer reading. onCreate builds the preference helper, onCreateView
 * inflates the binding and attaches the fragment-scoped view model, and onViewCreated resolves the
 * trigger source from the navigation arguments, wires the three buttons, starts four collectors
 * and observes the session start body. submitOdometer sends the value one of two ways depending on
 * the trigger source. It needs odometer, triggerSource and the selected card to be set before it
 * is called, and it fails with an exception if any of them is missing.
 */
package com.bravania.wl.ui.fragments.odometer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import app.ui.fragments.OdometerInputFragmentArgs
import app.ui.fragments.OdometerInputHiltBase
import app.ui.fragments.FragmentResultObserver
import app.ui.fragments.CheckStatusCollector
import app.ui.fragments.ScannedValueCollector
import app.ui.fragments.SkipStatusCollector
import app.ui.fragments.ValueChangeCollector
import util.navigateUp
import app.ui.click.ClickDispatcher
import app.ui.click.ClickHandler
import app.ui.handlers.MenuLogoutListener
import app.ui.handlers.MenuDialogListener
import app.viewmodel.ChargeSessionViewModel
import app.databinding.FragmentOdometerInputBinding
import app.ui.util.FragmentUtils
import app.ui.util.disableButton
import preferences.PreferencesProvider
import preferences.PreferenceHelper

class OdometerInputFragment : OdometerInputHiltBase(R.layout.fragment_odometer_input) {


    /**
     * Assigned in onCreateView, so any access before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOdometerInputBinding

    /**
     * Built in onCreate, so it is ready for onViewCreated and submitOdometer.
     */
    lateinit var preferenceHelper: PreferenceHelper

    var inputValue : String? = null

    @JvmField
    var odometer: Int? = null

    val chargeSessionViewModel: ChargeSessionViewModel by activityViewModels()
    private val telreFenViewModelHolder: ActivityTelreFenViewModel by activityViewModels()
    private val userViewModelHolder: ActivityUserViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the three activity-scoped view models, so its state ends
     * with the fragment.
     */
    private val odometerViewModelHolder: OdometerInputViewModel by viewModels()

    private val navArgsHolder by navArgs<OdometerInputFragmentArgs>()

    val captureListener = MenuLogoutListener(
        this, 1
    )

    val dispatcher = MenuDialogListener.ODOMETER_DISMISS
    /**
     * Defaults to manual, and its name string is sent in both submit branches.
     */
    var captureMethod: OdometerCaptureMethod = OdometerCaptureMethod.manual
    lateinit var triggerSource: OdometerTriggerSource
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset to an empty string each time the view is recreated.
        inputValue = ""
        binding.etOdometerInput.requestFocus()
        FragmentUtils.hideKeyboard(requireActivity())
        // Unknown trigger types fall back to the time based flow
        triggerSource = navArgsHolder.trigger.let {
            OdometerTriggerSource.map[it] ?: OdometerTriggerSource.timebased
        }
        binding.btnOdometerInputClose.setOnClickListener(ClickDispatcher(this, 11))
        binding.btnOdometerInputContinue.setOnClickListener(ClickHandler(this, 11))
        binding.btnOdometerInputSkip.setOnClickListener(app.ui.base.ClickDispatcher(this, 10))
        // Each collector gets its own coroutine so that one suspended collection cannot block the
        // others. launchWhenStarted pauses them below STARTED, and the view lifecycle scope
        // cancels them when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ValueChangeCollector(this@OdometerInputFragment).invokeSuspend()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            CheckStatusCollector(this@OdometerInputFragment).invokeSuspend()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ScannedValueCollector(this@OdometerInputFragment).invokeSuspend()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            SkipStatusCollector(this@OdometerInputFragment).invokeSuspend()
        }
        getTelreFenViewModel().sessionStartBody.observe(
            viewLifecycleOwner,
            FragmentResultObserver(this, 0)
        )
        // Continue starts disabled on every view creation.
        binding.btnOdometerInputContinue.disableButton(requireContext())
    }

    fun submitOdometer(odometerValue: String) {
        // Only remotecharging and timebased do anything, so any other trigger source makes this a
        // no-op. The remote branch reads the card from the activity-scoped view model, which
        // throws if that card is null.
        if (triggerSource == OdometerTriggerSource.remotecharging) {
            getTelreFenViewModel().startRemoteSession(odometer!!,
                odometerValue,
                captureMethod.name,
                getTelreFenViewModel().card.value!!.cardNumber, getTelreFenViewModel().card.value!!.expiryDate
            )
        } else if (triggerSource == OdometerTriggerSource.timebased) {
            // The time-based branch takes its card from the user view model's selectedCard
            // instead, also dereferenced with !!.
            getOdometerInputViewModel().storeOdometer(
                StoreOdometerBody(
                    odometer!!,
                    preferenceHelper.getSessionId(),
                    odometerValue,
                    captureMethod.name,
                    userViewModelHolder.selectedCard.value!!.cardNumber,
                    userViewModelHolder.selectedCard.value!!.expiryDate
                )
            )
            // The session id was already read into the body above, so removing it afterwards does
            // not affect the stored reading.
            this.navigateUp()
            preferenceHelper.removeSessionIdData()
        }
    }

    fun getTelreFenViewModel() = telreFenViewModelHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOdometerInputBinding.inflate(inflater)
        // Binding to the view lifecycle keeps layout observers from updating a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = getOdometerInputViewModel()
        return binding.root
    }
    fun getOdometerInputViewModel() = odometerViewModelHolder
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences = PreferencesProvider.getSharedPreferences(requireContext())
        preferenceHelper = PreferenceHelper(sharedPreferences)
    }

    companion object {
        const val defaultFlag = 0
    }
}
