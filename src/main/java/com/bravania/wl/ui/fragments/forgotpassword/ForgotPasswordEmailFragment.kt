/*
 * Shows the email step of a password reset and hands the entered email to the next step. The
 * layout is bound to ForgotPasswordEmailViewModel. Tapping the confirm button publishes the email
 * as the "forgotPasswordData" fragment result, then moves on. During onboarding it adds a
 * confirmation fragment; otherwise it follows a navigation action. The onboarding flag comes from
 * the constructor and is kept in the saved state, because a fragment the system recreates is built
 * with the default false.
 */
package com.bravania.wl.ui.fragments.forgotpassword

import app.forgotpassword2.EmailStatusCollector
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bravania.bp.R
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordEmailViewModel
import app.databinding.ForgotPasswordEmailBinding
import app.forgotpassword2.EmailFragmentBase
import app.ui.util.addOnboardingFragment
import app.ui.util.navigateSafely

class ForgotPasswordEmailFragment(private val isOnboarding: Boolean = false) : EmailFragmentBase(R.layout.fragment_forgot_password_email) {

    val viewModel: ForgotPasswordEmailViewModel by viewModels()
    lateinit var binding: ForgotPasswordEmailBinding

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Mutable copy of the constructor flag. onCreate restores it and onSaveInstanceState stores
     * it, both under the same key.
     */
    private var onboarding = isOnboarding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation savedInstanceState is null, so the constructor value stays. After
        // recreation the saved value wins, and a missing key falls back to the current value.
        onboarding = savedInstanceState?.getBoolean("forgotPasswordEmail.isOnboarding", onboarding) ?: onboarding
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("forgotPasswordEmail.isOnboarding", onboarding)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToRoot false; the fragment's container attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate<ForgotPasswordEmailBinding>(inflater, R.layout.fragment_forgot_password_email, null, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks the confirm button up once in the fragment's view and caches it
        val confirmButton = viewCache[R.id.btn_forgot_password_email_confirm]
            ?: this.view?.findViewById<View>(R.id.btn_forgot_password_email_confirm)?.also {
                viewCache[R.id.btn_forgot_password_email_confirm] = it
            }
        (confirmButton as AppCompatButton).setOnClickListener {
            navigateNext()
        }

        // The collection runs only while the view is at least STARTED and ends with the view's
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { EmailStatusCollector.collect(this@ForgotPasswordEmailFragment) }
    }

    fun navigateNext() {
        val email = viewModel.email.value
        // The result goes out before navigating. The email may be null if the view model holds no
        // value.
        setFragmentResult("forgotPasswordData", bundleOf("confirmedEmail" to email))
        if (onboarding) {
            // During onboarding the confirmation screen is added with its own onboarding flag set
            // to true, and the navigation graph is bypassed.
            addOnboardingFragment(
                ForgotPasswordConfirmationFragment(true),
                "forgotPasswordConfirmation"
            )
            return
        }
        navigateSafely(R.id.action_forgot_password_email_fragment_to_forgot_password)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached button belongs to the view just destroyed. Clearing the cache makes the next
        // view look its button up afresh instead of reusing a detached one.
        viewCache.clear()
    }
}
