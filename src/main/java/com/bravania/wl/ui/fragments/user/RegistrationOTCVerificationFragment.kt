/*
 * Shows the one-time-code step of registration and keeps the code's expiry timer, the resend
 * controls and the code check in step with an activity-scoped RegistrationOTCViewModel. onCreate
 * loads the stored send time into the view model, resumes its timer and starts three observer
 * jobs. onResume starts collecting the timer state and launches InsertPendingUserContinuation. The
 * apply button hands the entered code to comparePendingUserToOTC. onDestroy cancels the view
 * model's timer.
 */
package com.bravania.wl.ui.fragments.user

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.google.android.material.textfield.TextInputLayout
import com.bravania.bp.BuildConfig
import com.bravania.bp.R
import com.bravania.wl.domain.RegisterBody
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
import app.databinding.RegistrationOtpBinding
import app.registration.jobs.InsertPendingUserContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import preferences.PreferenceHelper
import app.ui.observers.CodeExpiredObserverJob
import app.ui.observers.OtcStatusObserver
import app.ui.observers.OtpIsValidObserverJob
import app.ui.observers.RemainingTimeObserverJob
import util.showToast

/**
 * isOnboarding marks onboarding as complete in onResume, tints the edit icon for one build flavor
 * and is passed on to the edit-mail fragment.
 */
class RegistrationOTCVerificationFragment(
    val isOnboarding: Boolean = false
) : Fragment() {

    /**
     * Scoped to the host activity, so its state outlives this fragment and is shared with other
     * fragments of that activity that use activityViewModels.
     */
    val viewModel: RegistrationOTCViewModel by activityViewModels()
    /**
     * Set in onCreate and read again in onResume, which the lifecycle always runs later.
     */
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Holds the collector started in onResume, so the next onResume can cancel it instead of
     * stacking a second one.
     */
    var job: Job? = null
    // While true, the continue button stays on this screen.
    @JvmField var navigationDisabled = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val preference = PreferenceManager.getDefaultSharedPreferences(requireContext())

        preferenceHelper = PreferenceHelper(preference)
        // the registration body must already be set at this point
        val registerBody: RegisterBody = viewModel.registerBody.value!!

        val startTime = preferenceHelper.otpSentTime
        // The stored send time is handed over before resumeOtpTimer, so this order is kept.
        viewModel.setOtpSentTime(startTime)

        viewModel.resumeOtpTimer()

        // These observers wait until the fragment is at least STARTED and are bound to the
        // fragment's lifecycle, not the view's, so they keep running until onDestroy.
        lifecycleScope.launchWhenStarted { RemainingTimeObserverJob(this@RegistrationOTCVerificationFragment) }
        lifecycleScope.launchWhenStarted { CodeExpiredObserverJob(this@RegistrationOTCVerificationFragment) }
        lifecycleScope.launchWhenStarted { OtcStatusObserver(this@RegistrationOTCVerificationFragment).invoke() }
    }

    /**
     * When isOtpExpired is true, the countdown row is hidden, the resend row and link are shown,
     * and a long toast asks for a new code. When it is false, the visibilities are reversed and no
     * toast is shown. Lookups go through view?, so the visibility changes do nothing while there
     * is no view.
     */
    fun updateOtpTimerVisibility(isOtpExpired: Boolean) {
        if (isOtpExpired) {
            view?.findViewById<LinearLayout>(R.id.ll_otp_timer)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.ll_otp_request_again)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_request_again)?.visibility = View.VISIBLE
            showToast(context, getString(R.string.otp_expired_toast_resend), Toast.LENGTH_LONG)
        } else {
            view?.findViewById<LinearLayout>(R.id.ll_otp_timer)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.ll_otp_request_again)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.tv_request_again)?.visibility = View.GONE
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        val binding: RegistrationOtpBinding = DataBindingUtil.inflate(
            inflater,
            com.bravania.bp.R.layout.fragment_registration_otc_verification,
            container, false)

        binding.viewModel = viewModel

        // Binding to the view lifecycle stops layout updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        job?.cancel()
        // Each emitted timer state is passed straight to updateOtpTimerVisibility.
        job = lifecycleScope.launchWhenStarted {
            viewModel.isOtpTimerRunning.collect() {
                updateOtpTimerVisibility(it)
            }
        }

        if (isOnboarding) {
            // Marks onboarding done as soon as this screen resumes in onboarding mode, and apply
            // writes the change asynchronously.
            val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
            editor.putBoolean("completed_onboarding", true)
            editor.apply()
        }

        val sentTime = preferenceHelper.otpSentTime

        // A stored time of 0 counts as not yet sent, so the current time is saved. An existing
        // time is kept, so re-entering the screen does not reset it.
        if (sentTime == 0L) {
            preferenceHelper.otpSentTime = System.currentTimeMillis()
        }

        // Runs in the view model's scope, so the insertion is not cancelled when this fragment
        // stops. It is launched again on every resume.
        viewModel.viewModelScope.launch(block = InsertPendingUserContinuation(viewModel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isOnboarding && BuildConfig.FLAVOR == "aral") {
            requireView().findViewById<ImageView>(R.id.iv_edit_email)
                .setColorFilter(Color.parseColor("#0064CC"))
        }

        requireView().findViewById<AppCompatButton>(R.id.btn_apply_otc).setOnClickListener() {

            // No result is read here, because the check runs inside the view model.
            viewModel.comparePendingUserToOTC()

        }

        requireView().findViewById<ImageView>(R.id.iv_edit_email).setOnClickListener() {

            // Pops the current back-stack entry first, then replaces the onboarding container with
            // the edit-mail fragment and records it under the name RegisterEmail.
            activity?.supportFragmentManager?.popBackStack()
            activity?.supportFragmentManager?.beginTransaction()?.replace(
                R.id.onboarding_container, RegistrationEditMailFragment(
                    isOnboarding
                )
            )?.addToBackStack("RegisterEmail")?.commit()
        }

        // Tied to the view lifecycle, so this observer ends with the view, unlike the observers
        // started in onCreate.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            OtpIsValidObserverJob(this@RegistrationOTCVerificationFragment)
        }


        requireView().findViewById<ImageView>(R.id.iv_otp_info).setOnClickListener() {

            val toast = Toast(requireContext())
            // The custom toast layout is inflated without a parent.
            toast.view = LayoutInflater.from(requireContext()).inflate(R.layout.custom_toast, null)
            toast.duration = Toast.LENGTH_LONG
            toast.show()

        }

        requireView().findViewById<TextView>(R.id.tv_otc_following_email).setOnClickListener() {
            // Each tap starts another RemainingTimeObserverJob in the fragment's scope.
            lifecycleScope.launch { RemainingTimeObserverJob(this@RegistrationOTCVerificationFragment) }
        }


        // The error text and the error outline of the code field both use colorWarning.
        requireView().findViewById<TextInputLayout>(R.id.til_otp)
            .setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorWarning)))

        requireView().findViewById<TextInputLayout>(R.id.til_otp).boxStrokeErrorColor =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorWarning))
        requireView().findViewById<TextView>(R.id.tv_request_again).setOnClickListener() {
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer belongs to the activity-scoped view model, so it is cancelled here explicitly
        // rather than ending with the fragment.
        viewModel.otpTimer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
