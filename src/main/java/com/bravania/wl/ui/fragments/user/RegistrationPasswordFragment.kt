/*
 * Collects the password and its confirmation during registration and starts account creation only
 * when both checks pass. onViewCreated starts observers for the password, the match check and the
 * registration status, all bound to the view lifecycle. The apply button reads the current check
 * values from the activity-scoped RegistrationOTCViewModel and launches RegisterUserContinuation
 * in that view model's scope.
 */
package com.bravania.wl.ui.fragments.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bravania.bp.R
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
import app.databinding.RegistrationOtcBinding
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.registration.jobs.RegisterUserContinuation
import app.ui.observers.HiltPasswordFragmentBase
import app.ui.observers.PasswordObserver
import app.ui.observers.PasswordsMatchObserver
import app.ui.observers.RegisterStatusObserver
import util.toggleKeyboard

class RegistrationPasswordFragment(
    val isOnboarding: Boolean = false
) : HiltPasswordFragmentBase(R.layout.fragment_registration_password) {

    val viewModel: RegistrationOTCViewModel by activityViewModels()
    lateinit var binding: RegistrationOtcBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, using the same layout id that is passed to the base class.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_password, null, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resource id 0 removes the error icon from the confirm field.
        binding.confirmLayout.setErrorIconDrawable(0)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { PasswordObserver(this@RegistrationPasswordFragment).invoke() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { PasswordsMatchObserver(this@RegistrationPasswordFragment).invoke() }


        binding.applyButton.setOnClickListener() {

            // Registration starts only when isPasswordValid is true and passwordsMatch is exactly
            // true, so a null match value blocks it. It runs in the view model's scope, so leaving
            // the screen does not cancel it.
            if (viewModel.isPasswordValid.value && viewModel.passwordsMatch.value == true)
                viewModel.viewModelScope.launch(block = RegisterUserContinuation(viewModel))
        }

        // Focuses the confirm field before toggling the soft keyboard for it.
        binding.confirmInput.requestFocus()
        toggleKeyboard(requireContext())

        // Started with launch rather than launchWhenStarted, so it runs as soon as the view
        // exists.
        viewLifecycleOwner.lifecycleScope.launch { RegisterStatusObserver(this@RegistrationPasswordFragment).invoke() }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
