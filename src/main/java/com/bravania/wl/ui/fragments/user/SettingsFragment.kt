/*
 * Runs a settings screen where the user picks metric or imperial distance units and turns data
 * sharing on or off. onCreate builds the PreferenceHelper, starts the attribute fetch on the
 * activity-scoped ChargeSessionViewModel and seeds its unit system from the stored preference.
 * onCreateView checks every required view and builds the binding. onViewCreated wires the
 * listeners, turns a placeholder in the disclaimer into a privacy-policy span and starts two
 * observers. The unit setters update the label and the preference, then push the user's attributes
 * through ActivityUserViewModel, so preferenceHelper and binding must both exist before any setter
 * runs.
 */
package com.bravania.wl.ui.fragments.user

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bravania.bp.R
import com.bravania.wl.domain.UnitSystem
import com.bravania.wl.domain.UserAttributesBody
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import app.viewmodel.ChargeSessionViewModel
import app.viewmodel.UserGetAttributesRoutine
import com.bravania.wl.domain.Vehicle
import app.databinding.SwitchRowBinding
import app.ui.click.ClickDispatcher
import app.ui.click.MultiClickListener
import app.ui.observers.DataPrivacyLinkSpan
import app.ui.observers.DistanceUnitObserver
import app.ui.observers.HiltSettingsFragmentBase
import app.ui.observers.SettingsDataShareListener
import app.ui.observers.SettingsViewModelObserver
import util.showToast
import preferences.PreferencesProvider
import preferences.PreferenceHelper
import kotlinx.coroutines.launch
import java.util.Locale
import androidx.activity.n_2

class SettingsFragment : HiltSettingsFragmentBase(R.layout.fragment_settings) {

    /**
     * Shared with the host activity, so the unit system and connectorFlow seen here are the
     * activity's and outlive this fragment.
     */
    internal val settingsViewModel: ChargeSessionViewModel by activityViewModels()

    internal val userViewModel: ActivityUserViewModel by activityViewModels()

    /**
     * Assigned in onCreate; onViewCreated, the unit setters and saveUserAttributes all read it and
     * would throw before that.
     */
    internal lateinit var preferenceHelper: PreferenceHelper

    /**
     * Assigned only in onCreateView after every required view is found, so code that runs after
     * onCreateView returns can rely on it.
     */
    lateinit var binding: SwitchRowBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceHelper = PreferenceHelper(PreferencesProvider.getSharedPreferences(requireContext()))
        val mLogoutWorker = settingsViewModel
        // The same routine is launched again from onViewCreated.
        mLogoutWorker.coroutineScope.launch(block = UserGetAttributesRoutine(mLogoutWorker))
        // Seeds the view model with the stored unit system so observers start from the saved
        // choice.
        settingsViewModel.unitSystem.value = preferenceHelper.unitSystem
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_settings, null, false)
        // Report the first required view that is missing from the layout.
        var missingId = R.id.ll_share
        // missingId is set before each lookup, so when a lookup fails it holds the ID of the view
        // that was not found.
        val container = ViewBindings.findChildViewById<View>(view, R.id.ll_share) as LinearLayout?
        if (container != null) {
            missingId = R.id.s_settings_unit_selector
            val switchControl = ViewBindings.findChildViewById<View>(view, R.id.s_settings_unit_selector) as Switch?
            if (switchControl != null) {
                missingId = R.id.tv_settings_account_privacy
                // Some views are only checked for presence and are not kept in the binding.
                if ((ViewBindings.findChildViewById<View>(view, R.id.tv_settings_account_privacy) as TextView?) != null) {
                    missingId = R.id.tv_settings_distance_units
                    if ((ViewBindings.findChildViewById<View>(view, R.id.tv_settings_distance_units) as TextView?) != null) {
                        missingId = R.id.tv_settings_header
                        if ((ViewBindings.findChildViewById<View>(view, R.id.tv_settings_header) as TextView?) != null) {
                            missingId = R.id.tv_settings_preferences
                            if ((ViewBindings.findChildViewById<View>(view, R.id.tv_settings_preferences) as TextView?) != null) {
                                missingId = R.id.tv_settings_share_disclaimer
                                val titleText = ViewBindings.findChildViewById<View>(view, R.id.tv_settings_share_disclaimer) as TextView?
                                if (titleText != null) {
                                    missingId = R.id.tv_settings_share_use
                                    if ((ViewBindings.findChildViewById<View>(view, R.id.tv_settings_share_use) as TextView?) != null) {
                                        missingId = R.id.tv_settings_units
                                        val subtitleText = ViewBindings.findChildViewById<View>(view, R.id.tv_settings_units) as TextView?
                                        if (subtitleText != null) {
                                            missingId = R.id.tv_settings_units_explanation
                                            if ((ViewBindings.findChildViewById<View>(view, R.id.tv_settings_units_explanation) as TextView?) != null) {
                                                // Only five views are kept: the root, the share row,
                                                // the switch, the share disclaimer as titleText and
                                                // the units label as subtitleText.
                                                binding = SwitchRowBinding(
                                                    view as ConstraintLayout,
                                                    container,
                                                    switchControl,
                                                    titleText,
                                                    subtitleText
                                                )
                                                return view
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; if tv_settings_header is absent, for example, the
        // message names tv_settings_header.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // A null or METRICAL preference falls to metric; either branch also saves the
            // preference and sends the attributes, so opening the screen triggers a backend
            // update.
            when (preferenceHelper.unitSystem) {
                UnitSystem.IMPERIAL -> setImperialUnits()
                else -> {
                    setMetricUnits()
                }
            }
            switchControl.isChecked = preferenceHelper.isShareDataEnabled
            subtitleText.setOnClickListener(ClickDispatcher(this@SettingsFragment, 19))
            switchControl.setOnCheckedChangeListener(SettingsDataShareListener(this@SettingsFragment))
            container.setOnClickListener(MultiClickListener(this@SettingsFragment, 17))
            requireContext().apply {
                // Without LinkMovementMethod, clickable spans in the disclaimer would not receive
                // taps.
                titleText.movementMethod = LinkMovementMethod.getInstance()
                val spanText = titleText.text
                val privacyKey = getString(R.string.common_privacy_policy).lowercase()
                // The disclaimer must contain the literal placeholder; otherwise indexOf gives -1
                // and replaceRange throws. The backslash keeps Kotlin from treating it as a string
                // template.
                val key = spanText.indexOf("\${common_privacy_policy}")
                // Example: in "Read our ${common_privacy_policy}." the key is 9, so characters 9
                // to 33 (the placeholder is 24 long) become the lowercased privacy policy title.
                val spanText0 = spanText.replaceRange(
                    startIndex = key,
                    endIndex = key + "\${common_privacy_policy}".length,
                    replacement = privacyKey
                )
                // The span ends at key plus the replacement's length, not the placeholder's; for a
                // 14-character title "privacy policy" it covers 9 to 23.
                SpannableString(spanText0).apply {
                    setSpan(
                        DataPrivacyLinkSpan(this@SettingsFragment),
                        key,
                        key + privacyKey.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    titleText.text = this
                }
            }
        }


        // launchWhenStarted ties the observer to the view lifecycle and suspends it while the view
        // is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { DistanceUnitObserver(this@SettingsFragment).invoke() }


        val viewModel = settingsViewModel
        viewModel.coroutineScope.launch(block = UserGetAttributesRoutine(viewModel))


        viewLifecycleOwner.lifecycleScope.launchWhenStarted { SettingsViewModelObserver(this@SettingsFragment).invoke() }
    }

    /**
     * Any exception, including the one `!!` throws when no unit system is stored, is caught and
     * shown as a generic server-error toast.
     */
    internal fun saveUserAttributes() {
        try {
            userViewModel.setUserAttributes(
                UserAttributesBody(
                    // Left out (null) while no vehicle is known here: the text "null" would clear
                    // the user's vehicle at the backend.
                    vehicleId = (settingsViewModel.connectorFlow.value as Vehicle?)?.vehicleID?.toString(),
                    provider = "bp",
                    // "metric" or "imperial", the strings SettingsViewModelObserver reads back.
                    systemsOfUnits = preferenceHelper.unitSystem?.unit!!.lowercase(Locale.ROOT),
                    language = Locale.getDefault().language,
                )
            )
        } catch (e: Exception) {
            // The toast uses the nullable context, not requireContext.
            showToast(
                context,
                text = getString(R.string.common_status_500),
                duration = Toast.LENGTH_SHORT
            )
        }
    }


    /**
     * Runs from onViewCreated when metric is stored; updates the label, then the preference, then
     * the backend.
     */
    internal fun setMetricUnits() {
        requireContext().apply {
            val metersString = getString(R.string.common_meters)
            binding.subtitleText.text = metersString
            // Must come before saveUserAttributes, which reads the unit from the preference.
            preferenceHelper.unitSystem = UnitSystem.METRICAL
            saveUserAttributes()
        }
    }


    internal fun setImperialUnits() {
        requireContext().apply {
            val milesString = getString(R.string.common_miles)
            binding.subtitleText.text = milesString
            // Written before saveUserAttributes so the request carries "imperial".
            preferenceHelper.unitSystem = UnitSystem.IMPERIAL
            saveUserAttributes()
        }
    }

    companion object {
        const val initialValue = 0
    }
}
