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
import utils.prependBullet
import utils.setStrikeThrough
import views.applyColoredBackground

class ForgotPasswordOTPFragment(private val isOnboarding: Boolean = false) : OtpFragmentBase(R.layout.fragment_forgot_password_otp) {

    val viewModel : ForgotPasswordOTPViewModel by viewModels()
    private val userVM : ActivityUserViewModel by activityViewModels()
    private lateinit var loginSource: LoginSource
    private lateinit var binding: ForgotPasswordOtpBinding
    private var job: Job? = null

    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener on "forgotPasswordData2" is in place before any
        // result arrives.
        setFragmentResultListener("forgotPasswordData2", OtpCredentialsHandler(this))
        // The ViewModel survives recreation but onCreate runs again, so this timestamp is reset
        // each time the fragment is recreated.
        viewModel.lastResendTime.value = System.currentTimeMillis()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ForgotPasswordOtpBinding.inflate(inflater)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val loginSourceString = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(
            "loginSource",
            null
        )
        // Falls back to REGISTER when no value is stored or the lookup returns null.
        loginSource = LoginSource.getLoginSource(loginSourceString) ?: LoginSource.REGISTER
        binding.tvForgotPasswordOtpNotReceived.setStrikeThrough()
        binding.otpInput.setUp()

        binding.btnForgotPasswordOtpApply.applyColoredBackground(requireContext())

        binding.tvForgotPasswordOtpConfirmEmail.prependBullet()
        binding.tvForgotPasswordOtpSpamFolder.prependBullet()
        binding.tvForgotPasswordOtpIssuePersist.prependBullet()

        // Each collector runs only while the view is at least STARTED and is cancelled with the
        // view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { observeResetPassword() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { observeRemainingTimeAndResendability() }
        // Bound to viewLifecycleOwner so the observer is removed in onDestroyView and not added
        // twice when the view is recreated.
        viewModel.appUser.observe(viewLifecycleOwner) { observeAppUser() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { observeCodeExpired() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { observeResendCodeStatus() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { observeOtpValid() }

        binding.tvForgotPasswordOtpNotReceived.setOnClickListener {
            binding.tvForgotPasswordOtpNotReceived.strikeThroughView()
        }

        binding.btnOk.setOnClickListener {
            committingOnOk()
        }

        binding.btnForgotPasswordOtpApply.setOnClickListener {
            resetPassword()
        }

        binding.otpInput.findViewById<TextView>(R.id.tv_otp_input_component_request_again).setOnClickListener {
            resendCode()
        }

        binding.emailText.setOnClickListener {
            committingOnOk()
        }

        viewModel.apply {
            // Resend stays disabled until the countdown, started from the remaining cooldown,
            // allows it.
            isResendEnabled.value = false // Disable resend initially
            remainingTime = getRemainingCooldown()
            otpTimer = OtpCountDownTimer(this, remainingTime)
            otpTimer.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is stopped only when the fragment is destroyed, not when just its view goes
        // away.
        viewModel.otpTimer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
