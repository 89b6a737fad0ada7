/*
 * Runs the change-password form. Its layout is data-bound to a fragment-scoped
 * ChangePasswordViewModel, and onViewCreated wires observers for the new password, the match
 * state, the submit flag and the loading state. It also adds a layout listener that scrolls the
 * form and a coroutine that follows the change status. The save button starts disabled and gets
 * the primary tint only while isSubmitEnabled holds true. disableSubmitButton restores the grey,
 * disabled state for both the start-up path and the observer.
 */
package com.bravania.wl.ui.fragments.user

import androidx.databinding.DataBindingUtil
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.observers.ChangePasswordStatusObserver
import app.ui.util.addLayoutListener
import app.databinding.ChangePasswordBinding
import app.ui.base.UiStateObserver
import app.ui.click.ClickDispatcher3
import app.ui.util.FragmentUtils
import app.ui.fragments.FragmentResultObserver
import app.ui.handlers.SwitchingLiveDataObserver
import app.ui.observers.ChangePasswordFragmentBase
import app.ui.observers.ChangePasswordScrollToBottomAction
import app.ui.util.logScreenView
import com.bravania.bp.R
import com.bravania.wl.viewmodel.accountmanagement.ChangePasswordViewModel
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat

class ChangePasswordFragment :
    ChangePasswordFragmentBase(R.layout.fragment_change_password) {

    /**
     * Set in onCreateView; every later step, including disableSubmitButton, needs it to be
     * initialized first.
     */
    lateinit var binding: ChangePasswordBinding
    /**
     * ownerProducer returns this fragment, so the view model lives and is cleared with the
     * fragment rather than being shared with the activity.
     */
    val viewModel: ChangePasswordViewModel by viewModels(
        ownerProducer = { this }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireNotNull(this.activity).application
        requireActivity().apply {
            // adjustResize shrinks the activity window above the soft keyboard instead of letting
            // the keyboard cover the form.
            this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ChangePasswordBinding>(inflater, R.layout.fragment_change_password, null, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update; with the
        // view owner they stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disable submit button
        disableSubmitButton()

        // Hide the default error icons
        binding.confirmPasswordLayout.setErrorIconDrawable(0)
        binding.currentPasswordLayout.setErrorIconDrawable(0)
        binding.passwordLayout.setErrorIconDrawable(0)

        activity?.window?.decorView?.viewTreeObserver?.also {
            // Registered on the whole activity window's view tree rather than on the fragment's
            // own view, so layout changes anywhere in the window reach it.
            it.addLayoutListener(binding.scrollView) { ChangePasswordScrollToBottomAction(this).invoke() }
        }

        viewLifecycleOwner.lifecycleScope.launch { ChangePasswordStatusObserver(this@ChangePasswordFragment)() }

        binding.saveButton.setOnClickListener(ClickDispatcher3(this, 14))

        viewModel.newPassword.observe(viewLifecycleOwner, SwitchingLiveDataObserver(this, 5))

        viewModel.passwordsMatch.observe(
            viewLifecycleOwner,
            FragmentResultObserver(this, 2),
        )

        viewModel.isSubmitEnabled.observe(viewLifecycleOwner) { enabled ->
            if (enabled == true) {
                binding.saveButton.isEnabled = true
                binding.saveButton.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            } else {
                disableSubmitButton()
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner, UiStateObserver(this, 4))
    }

    fun disableSubmitButton() {
        binding.saveButton.apply {
            isEnabled = false
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(),
                    R.color.colorLightGrey
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenView(
            context,
            getString(R.string.ga_screen_account_password),
            getString(R.string.ga_screen_class_account)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
