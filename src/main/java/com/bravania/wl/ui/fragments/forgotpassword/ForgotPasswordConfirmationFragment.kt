/*
 * Handles the password confirmation step. Each edit of the confirmation field is compared with the
 * new password to update a match flag. Collectors started with the view react to that flag and to
 * the confirmation status. A fragment result under "forgotPasswordData" is passed to an email
 * handler. The onboarding flag survives recreation by being written in onSaveInstanceState and
 * read back in onCreate.
 */
package com.bravania.wl.ui.fragments.forgotpassword

import app.forgotpassword2.ConfirmationEmailHandler
import app.forgotpassword2.ConfirmationStatusCollector
import app.forgotpassword2.PasswordsMatchCollector
import app.ui.click.ClickDispatcher3
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bravania.bp.R
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordConfirmationViewModel
import app.databinding.ForgotPasswordConfirmationBinding
import app.forgotpassword2.ConfirmationFragmentBase
import util.toggleKeyboard

class ForgotPasswordConfirmationFragment(isOnboarding: Boolean = false) :
    ConfirmationFragmentBase(R.layout.fragment_forgot_password_confirmation) {
    /**
     * Settable only inside the class, so onCreate can replace the constructor value with the saved
     * one.
     */
    var isOnboarding = isOnboarding
        private set
    val viewModel: ForgotPasswordConfirmationViewModel by viewModels()
    lateinit var binding: ForgotPasswordConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment is built through the no-argument constructor, so the default of
        // false would otherwise replace a saved true. The current value is the fallback when the
        // key is absent.
        savedInstanceState?.let { isOnboarding = it.getBoolean("isOnboarding", isOnboarding) }
        // Registered in onCreate so the listener exists before a result under this key can be
        // delivered.
        setFragmentResultListener("forgotPasswordData", ConfirmationEmailHandler(this) as (String, Bundle) -> Unit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ForgotPasswordConfirmationBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resource id 0 removes the error icon from the confirmation field.
        binding.confirmPasswordLayout.setErrorIconDrawable(0)
        viewModel.confirmPassword.observe(viewLifecycleOwner, this::onConfirmPasswordChange)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { PasswordsMatchCollector.collect(this@ForgotPasswordConfirmationFragment) }
        binding.applyButton.setOnClickListener(ClickDispatcher3(this, 7))
        binding.confirmPasswordInput.requestFocus()
        // Focus is requested first so the keyboard opens on the confirmation input.
        toggleKeyboard(requireContext())

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { ConfirmationStatusCollector.collect(this@ForgotPasswordConfirmationFragment) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isOnboarding", isOnboarding)
    }

    /** A change of the confirmation re-checks whether both passwords match. */
    private fun onConfirmPasswordChange(confirmPassword: String?) {
        // Example: new password "abc1" with confirmation "abc" gives false, and typing the final
        // "1" makes it true. Only changes to the confirmation trigger this check.
        viewModel.passwordsMatch.value = confirmPassword == viewModel.newPassword.value
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
