/*
 * Collects the registrant's e-mail, first and last name and consent into
 * RegistrationUserViewModel.registerBody, starting from the card number and expiry date passed in
 * the arguments. onCreateView inflates the layout and binds it to the view model. onViewCreated
 * merges the arguments into the body, attaches focus listeners and text watchers to the three
 * fields, and wires the submit, edit and confirm buttons. It then starts coroutines that watch the
 * body, the form's validity and the e-mail's validity. Each text change runs updateBody, which
 * rewrites the body from every field and then re-checks whether registration may be sent.
 */
package com.bravania.wl.ui.fragments.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.RegistrationBinding
import app.ui.click.ClickDispatcher4
import app.ui.observers.EmailFocusListener
import app.ui.observers.FirstNameFocusListener
import app.ui.observers.LastNameFocusListener
import app.ui.observers.RegistrationUserBodyObserver
import app.ui.observers.RegistrationUserFormValidObserver
import app.ui.observers.ScrollToBottomAction
import app.ui.observers.RegistrationUserFragmentArgs
import app.ui.observers.HiltUserFragmentBase
import app.ui.observers.observeRegistrationEmailValid
import app.ui.util.addLayoutListener
import com.bravania.bp.R
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
import com.bravania.wl.viewmodel.registration.RegistrationUserViewModel
import kotlinx.coroutines.launch

/**
 * Registration, user data: e-mail, first and last name and the data-privacy consent for the
 * card entered before (arguments cardNumber and expiryDate); confirming the e-mail goes on to the
 * password.
 */
class RegistrationUserFragment(
    @JvmField val isOnboarding: Boolean = false
) : HiltUserFragmentBase() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RegistrationBinding

    /**
     * Scoped to this fragment, so the form state ends when the fragment is destroyed.
     */
    val userViewModel: RegistrationUserViewModel by viewModels()

    /**
     * Activity-scoped and lazy: the model is fetched from the activity only when .value is first
     * read.
     */
    @JvmField
    val otcViewModel: Lazy<RegistrationOTCViewModel> = activityViewModels()

    /**
     * requireArguments throws IllegalStateException when the fragment was created without an
     * arguments bundle.
     */
    fun getNavArgs(): RegistrationUserFragmentArgs = RegistrationUserFragmentArgs.fromBundle(requireArguments())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_user, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The binding's consent box writes both acceptance flags into this model's body.
        binding.setViewModel(userViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = getNavArgs()
        // Calling copy on a null value gives null, so the card data is merged only when
        // registerBody already holds a body.
        userViewModel.registerBody.value = userViewModel.registerBody.value?.copy(cardNumber = args.cardNumber, expiryDate = args.expiryDate)

        binding.emailInput.onFocusChangeListener = EmailFocusListener(this)
        binding.firstNameInput.onFocusChangeListener = FirstNameFocusListener(this)
        binding.lastNameInput.onFocusChangeListener = LastNameFocusListener(this)
        // All three watchers call the same updateBody, so the body always reflects every field,
        // not just the one being typed in.
        binding.emailInput.doAfterTextChanged { updateBody() }
        binding.firstNameInput.doAfterTextChanged { updateBody() }
        binding.lastNameInput.doAfterTextChanged { updateBody() }

        // When the keyboard changes the window height, the form scrolls to its bottom.
        activity?.window?.decorView?.viewTreeObserver?.also {
            it.addLayoutListener(binding.scrollView) { ScrollToBottomAction(this).invoke() }
        }
        binding.btnSubmit.setOnClickListener(ClickDispatcher4(this, 17))
        view.findViewById<Button>(R.id.btn_fragment_registration_user_edit).setOnClickListener(app.ui.click.ClickDispatcher(this, 18))
        view.findViewById<Button>(R.id.btn_fragment_registration_user_yes).setOnClickListener(app.ui.base.ClickDispatcher(this, 16))

        // launchWhenStarted pauses these two while the view is below STARTED; the e-mail check
        // below uses plain launch and keeps running while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { RegistrationUserBodyObserver(this@RegistrationUserFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { RegistrationUserFormValidObserver(this@RegistrationUserFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch { observeRegistrationEmailValid() }
    }

    /** Copies the form into the register body and re-checks whether it can be sent. */
    private fun updateBody() {
        // emailInput is updated even when registerBody is null and the copy below leaves it null.
        userViewModel.emailInput.value = binding.emailInput.text.toString()
        // Both acceptance flags take the state of the one checkbox, so checking it accepts both at
        // once.
        userViewModel.registerBody.value = userViewModel.registerBody.value?.copy(
            email = binding.emailInput.text.toString(),
            firstName = binding.firstNameInput.text.toString(),
            lastName = binding.lastNameInput.text.toString(),
            TC_accepted_app = binding.checkBox.isChecked,
            DPS_accepted_app = binding.checkBox.isChecked
        )
        // Runs after the body is written, so the check sees the new field values.
        userViewModel.updateRegisterEnabled()
    }

    companion object {
        const val DEFAULT_STABILITY = 0
    }
}
