/*
 * Shows the registration one-time-code screen and binds its views to a RegistrationOTCViewModel
 * shared with the host activity. onCreate restores the onboarding flag and fixes the time the code
 * was sent, persisting it in preferences so the countdown survives recreation. onViewCreated
 * restores form state from the saved bundle, styles the texts, and wires the collectors, the
 * observer and the click listeners, each of which is given this fragment. onSaveInstanceState and
 * the restore code must agree on the keys isOnboarding, confirmPassword and registerBody. The view
 * model's timer is cancelled in onPause and resumed in onResume, so it runs only while the
 * fragment is resumed.
 */
package com.bravania.wl

import kotlinx.coroutines.Job
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.click.BaseHiltFragment
import app.ui.click.ClickDispatcher
import app.ui.click.ClickDispatcher2
import app.ui.click.ClickDispatcher3
import app.ui.click.ClickDispatcher4
import app.ui.click.ClickHandler
import app.ui.click.CodeExpiredCollector
import app.ui.click.EditMailSpan
import app.ui.click.MultiClickListener
import app.ui.click.ObserverDispatcher
import app.ui.click.OtpValidCollector
import app.ui.click.RemainingTimeCollector
import app.ui.click.ResendCodeStatusCollector
import app.ui.click.VerifyOtpStatusCollector
import com.bravania.bp.R
import com.bravania.wl.domain.LoginSource
import com.bravania.wl.domain.RegisterBody
import com.bravania.wl.ui.MainActivity
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
import app.databinding.RegisterOtpLayoutBindingBase
import androidx.databinding.DataBindingUtil
import preferences.PreferenceHelper
import preferences.PreferencesProvider
import app.ui.util.disableButton
import util.hideToolbar
import util.prependBullet
import util.setUnderline

class RegistrationOtpFragment(isOnboarding: Boolean = false) :
    BaseHiltFragment(R.layout.fragment_registration_otp) {

    /** Kept in the saved state: a recreated fragment is built with the default false. */
    var isOnboarding = isOnboarding
        private set

    /**
     * Assigned in onCreate and again in onViewCreated, both times from the default shared
     * preferences.
     */
    lateinit var preferenceHelper: PreferenceHelper

    lateinit var binding: RegisterOtpLayoutBindingBase
    /**
     * Scoped to the activity, so its values outlive this fragment and are shared with the
     * activity's other fragments.
     */
    val viewModel by activityViewModels<RegistrationOTCViewModel>()
    /**
     * Set in onViewCreated from the stored login source; it stays null until then.
     */
    var loginSource: LoginSource? = null
    /** The job that hides the following-e-mail hint (ClickDispatcher4). */
    var viewState: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_otp, null, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isOnboarding", isOnboarding)
        outState.putString("confirmPassword", viewModel.confirmPasswordInput.value)
        outState.putParcelable("registerBody", viewModel.registerBody.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on recreation: the bundle values replace whatever the activity-scoped view
        // model holds, and updatePasswordsMatch is called after the confirm password is set so
        // that the match state reflects it.
        savedInstanceState?.let { bundle ->
            viewModel.confirmPasswordInput.value = bundle.getString("confirmPassword")!!
            viewModel.updatePasswordsMatch()
            viewModel.registerBody.value = bundle.getParcelable<RegisterBody>("registerBody")!!
        }

        preferenceHelper = PreferenceHelper(PreferencesProvider.getDefaultSharedPreferences(requireContext()))
        // Login source, falling back to REGISTER
        loginSource = preferenceHelper.loginSource ?: LoginSource.REGISTER

        // Each view creation, including one after recreation, starts with an empty code input.
        binding.otpInput.clearAllDigits()

        // Apply custom style
        binding.applyButton.disableButton(requireContext())

        binding.titleText.setUnderline()
        binding.infoText.setUnderline()

        binding.timerText.prependBullet()
        binding.welcomeText.prependBullet()
        binding.editEmailText.prependBullet()

        // make the confirm email text support links
        binding.timerText.movementMethod = LinkMovementMethod.getInstance()

        // Append a clickable "edit email" part to the confirm email text
        val editMailText = requireContext().getString(R.string.common_edit_email)
        // For example, timer text "Code sent" and edit text "Edit" give "Code sent (Edit)",
        // startIndex 11 and a span from 11 up to 15; indexOf finds the first occurrence of the
        // edit text.
        val fullText = "${binding.timerText.text} ($editMailText)"
        val startIndex = fullText.indexOf(editMailText)
        val spannableString = SpannableString(fullText)
        spannableString.setSpan(
            EditMailSpan(this),
            startIndex,
            startIndex + editMailText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.timerText.text = spannableString

        // launchWhenStarted suspends each collector while the view is below STARTED and cancels it
        // when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { RemainingTimeCollector(this@RegistrationOtpFragment).collect() }
        viewModel.appUser.observe(viewLifecycleOwner, ObserverDispatcher(this, 0))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CodeExpiredCollector(this@RegistrationOtpFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { ResendCodeStatusCollector(this@RegistrationOtpFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { OtpValidCollector(this@RegistrationOtpFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { VerifyOtpStatusCollector(this@RegistrationOtpFragment).collect() }

        // listener
        binding.applyButton.setOnClickListener(ClickDispatcher3(this, 0))
        binding.otpInput.findViewById<TextView>(R.id.tv_otp_input_component_request_again).setOnClickListener(ClickDispatcher(this, 0))
        binding.titleText.setOnClickListener(MultiClickListener(this, 0))
        binding.requestAgainButton.setOnClickListener(ClickDispatcher2(this, 0))
        binding.infoText.setOnClickListener(ClickHandler(this, 0))
        binding.codeExpiredText.setOnClickListener(ClickDispatcher4(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is absent, the current value is kept.
        savedInstanceState?.let { isOnboarding = it.getBoolean("isOnboarding", isOnboarding) }

        // Initialize PreferenceHelper
        preferenceHelper = PreferenceHelper(PreferencesProvider.getDefaultSharedPreferences(requireContext()))

        // Get the last known OTP sent time from SharedPreferences
        var otpSentTime = preferenceHelper.otpSentTime
        // A value of 0 means no send time is stored. A stored value, say 1_000, is kept, so a
        // recreated screen continues the countdown instead of restarting it.
        if (otpSentTime == 0L) {
            // Only set the OTP sent time if it hasn't been set before
            otpSentTime = System.currentTimeMillis()
        }
        viewModel.setOtpSentTime(otpSentTime)
        preferenceHelper.otpSentTime = otpSentTime
    }

    override fun onPause() {
        super.onPause()
        viewModel.otpTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        // When not onboarding, the host must be MainActivity for the cast to succeed.
        viewModel.resumeOtpTimer()
        // Hide the toolbar when returning to this fragment
        if (!isOnboarding) {
            (requireActivity() as MainActivity).hideToolbar()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
