/*
 * Runs the one-time-code step of a password reset. It receives the credentials as the
 * "forgotPasswordData2" fragment result, handled by OtpCredentialsHandler. A countdown kept in the
 * view model controls when a new code may be requested. onCreate stamps the last resend time only
 * on first creation, and onViewCreated builds and starts a timer from the remaining cooldown.
 * Several observer objects and click dispatchers take this fragment as their argument. When the
 * view model reports a logged-in user, the flow ends by a route chosen from the onboarding flag
 * and the stored login source. The timer is cancelled when the view goes and again when the
 * fragment is destroyed.
 */
package com.bravania.wl.ui.fragments.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import com.bravania.wl.domain.LoginSource
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel
import app.databinding.ForgotPasswordOtpBinding
import app.forgotpassword2.OtpCredentialsHandler
import app.forgotpassword2.OtpFragmentBase
import kotlinx.coroutines.Job
import forgotpassword.jobs.OtpCountDownTimer
import app.ui.util.prependBullet
import app.ui.util.setUnderline
import app.ui.util.disableButton
import app.ui.util.finishOnboarding
import app.ui.util.popBackStackTo
import app.forgotpassword2.CodeExpiredObserver
import app.forgotpassword2.OtpValidObserver
import app.forgotpassword2.RemainingTimeObserver
import app.forgotpassword2.ResendCodeStatusObserver
import app.forgotpassword2.ResetPasswordStatusObserver
import app.forgotpassword2.UserVehicleObserver
import app.ui.click.ClickDispatcher2
import app.ui.click.ClickDispatcher4
import app.ui.click.MultiClickListener
import preferences.PreferenceHelper

class ForgotPasswordOTPFragment(private val isOnboarding: Boolean = false) : OtpFragmentBase(R.layout.fragment_forgot_password_otp) {

    val viewModel : ForgotPasswordOTPViewModel by viewModels()
    val userVM : ActivityUserViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated before appUser is observed, so observeAppUser always reads an
     * initialized value.
     */
    private lateinit var loginSource: LoginSource
    lateinit var binding: ForgotPasswordOtpBinding
    var job: Job? = null

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Restored in onCreate under "isOnboarding" because a recreated fragment gets the default
     * false.
     */
    private var onboarding = isOnboarding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { onboarding = it.getBoolean("isOnboarding", onboarding) }
        // Registered in onCreate, so the listener is already in place when the result from the
        // previous screen is delivered.
        setFragmentResultListener("forgotPasswordData2", OtpCredentialsHandler(this) as (String, Bundle) -> Unit)
        // The ViewModel survives recreation, so this timestamp is set only on the first creation.
        if (savedInstanceState == null) viewModel.lastResendTime.value = System.currentTimeMillis()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isOnboarding", onboarding)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ForgotPasswordOtpBinding.inflate(inflater)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to REGISTER when no value is stored.
        loginSource = PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(requireContext())).loginSource ?: LoginSource.REGISTER
        binding.tvForgotPasswordOtpNotReceived.setUnderline()
        // Every new view starts with an empty code, even when the fragment was only recreated.
        binding.otpInput.clearAllDigits()

        // The apply button starts disabled each time the view is created.
        binding.btnForgotPasswordOtpApply.disableButton(requireContext())

        binding.tvForgotPasswordOtpConfirmEmail.prependBullet()
        binding.tvForgotPasswordOtpSpamFolder.prependBullet()
        binding.tvForgotPasswordOtpIssuePersist.prependBullet()

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { ResetPasswordStatusObserver(this@ForgotPasswordOTPFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { RemainingTimeObserver(this@ForgotPasswordOTPFragment).observe() }
        // Observed with the view's lifecycle, so the routing in observeAppUser runs only while the
        // view exists.
        viewModel.appUser.observe(viewLifecycleOwner) { observeAppUser() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CodeExpiredObserver(this@ForgotPasswordOTPFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { ResendCodeStatusObserver(this@ForgotPasswordOTPFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { OtpValidObserver(this@ForgotPasswordOTPFragment).observe() }

        binding.tvForgotPasswordOtpNotReceived.setOnClickListener(ClickDispatcher4(this, 6))

        // btnOk and emailText get the same listener type with the same argument.
        binding.btnOk.setOnClickListener(MultiClickListener(this, 6))

        binding.btnForgotPasswordOtpApply.setOnClickListener(ClickDispatcher2(this, 8))

        // The request-again text lives inside the OTP input component, so it is found through that
        // component's view tree.
        binding.otpInput.findViewById<TextView>(R.id.tv_otp_input_component_request_again).setOnClickListener(app.ui.click.ClickHandler(this, 8))

        binding.emailText.setOnClickListener(MultiClickListener(this, 6))

        viewModel.apply {
            // Resend stays off while the countdown runs.
            isResendEnabled.value = false // Disable resend initially
            // The timer starts from the remaining cooldown, not a fixed length. A new timer
            // replaces the one cancelled in onDestroyView.
            remainingTime = getRemainingCooldown()
            otpTimer = OtpCountDownTimer(this, remainingTime)
            otpTimer.start()
        }
    }

    /**
     * The reset logs the user in: the flow then closes with the login that opened it (a login for
     * the vehicles goes on to them, the onboarding ends).
     */
    private fun observeAppUser() {
        // A null user triggers no navigation, so clearing the user leaves the screen in place.
        if (viewModel.appUser.value == null) return
        when {
            onboarding -> finishOnboarding()
            // A vehicle login does not navigate here. It starts one more observer tied to the view
            // lifecycle.
            loginSource == LoginSource.VEHICLE -> viewLifecycleOwner.lifecycleScope.launchWhenStarted { UserVehicleObserver(this@ForgotPasswordOTPFragment).observe() }
            else -> popBackStackTo(R.id.login, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is stopped when the fragment is destroyed and also when its view goes away.
        viewModel.otpTimer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.otpTimer.cancel()
        // The cached views belong to the destroyed view and must not outlive it.
        viewCache.clear()
    }
}
