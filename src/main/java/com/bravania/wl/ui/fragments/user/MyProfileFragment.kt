/*
 * Lets the user edit their first and last name through a fragment-scoped MyProfileViewModel, while
 * the e-mail is shown only. onCreateView inflates the data-binding layout. onViewCreated fills the
 * fields and the view model's name values from currentUser, then mirrors every edit into the view
 * model and recomputes the save state. It then starts the UserChangedObserver and
 * MyProfileStatusJob coroutines. The save button starts disabled and is wired to
 * FragmentClickListener.
 */
package com.bravania.wl.ui.fragments.user

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.MyProfileBinding
import app.ui.handlers.FragmentClickListener
import app.ui.observers.MyProfileFragmentBase
import app.ui.observers.MyProfileStatusJob
import app.ui.observers.ScrollToTopAction
import app.ui.observers.UserChangedObserver
import app.ui.util.addLayoutListener
import com.bravania.bp.R
import com.bravania.wl.viewmodel.accountmanagement.MyProfileViewModel
import kotlinx.coroutines.launch

/** My profile: shows the e-mail and lets the user change the first and last name. */
class MyProfileFragment : MyProfileFragmentBase() {

    /**
     * viewModels scopes the model to this fragment, so the profile state is not shared with the
     * activity.
     */
    val viewModel: MyProfileViewModel by viewModels()

    lateinit var binding: MyProfileBinding

    /** The names sent with the last save. */
    var firstName: String? = null

    var lastName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false)
        // The viewLifecycleOwner already exists when onCreateView runs, so LiveData bound in the
        // layout updates only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's emailInput is the last-name field; the e-mail field is shown only.
        viewModel.currentUser.value?.let { user ->
            view.findViewById<android.widget.EditText>(R.id.et_my_profile_email).setText(user.email)
            binding.nameInput.setText(user.firstName)
            binding.emailInput.setText(user.lastName)
            // The text watchers are added only after these setText calls, so filling the fields
            // does not run them; the view model gets the loaded names directly instead.
            viewModel.firstName.value = user.firstName
            viewModel.lastName.value = user.lastName
        }
        // isLoading enables the save button: only a changed, complete name can be saved.
        binding.nameInput.doAfterTextChanged {
            viewModel.firstName.value = it.toString()
            // The save state is recomputed after every edit of either field, from the view model's
            // current values.
            viewModel.isLoading.value = viewModel.hasUnsavedChanges()
        }
        // The last-name field goes through emailInput, so its text lands in viewModel.lastName.
        binding.emailInput.doAfterTextChanged {
            viewModel.lastName.value = it.toString()
            viewModel.isLoading.value = viewModel.hasUnsavedChanges()
        }
        // When the keyboard changes the window height, the form scrolls to its bottom.
        activity?.window?.decorView?.viewTreeObserver?.also {
            // The listener sits on the whole window's decor view tree and is given
            // scrollContainer; the action runs on this fragment.
            it.addLayoutListener(binding.scrollContainer) { ScrollToTopAction(this).invoke() }
        }
        // Called after the watchers are attached, so the button stays disabled until an edit
        // recomputes the save state.
        disableSubmitButton()
        binding.submitButton.setOnClickListener(FragmentClickListener(this, 14))
        viewLifecycleOwner.lifecycleScope.launch { UserChangedObserver(this@MyProfileFragment).invoke() }
        // Both coroutines run in the view lifecycle scope and are cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { MyProfileStatusJob() }
    }

    /**
     * Turns the save button off and gives it the light-grey tint; it needs binding, so it can only
     * be called after onCreateView.
     */
    fun disableSubmitButton() {
        binding.submitButton.isEnabled = false
        binding.submitButton.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorLightGrey))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
