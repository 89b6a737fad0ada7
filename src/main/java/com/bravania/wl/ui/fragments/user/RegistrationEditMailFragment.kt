/*
 * Drives a registration screen: it takes the pending registration data from an activity-wide view
 * model, inflates a data-bound layout tied to a fragment-scoped view model, and starts two
 * observer coroutines once the view is started. The submit button starts disabled and is switched
 * through enableSubmitButton and disableSubmitButton, which set its tint and enabled state
 * together. A view cache, emptied in onDestroyView, stores the loading overlay lookup.
 */
package com.bravania.wl.ui.fragments.user

import androidx.databinding.DataBindingUtil
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import com.bravania.wl.domain.RegisterBody
import com.bravania.wl.viewmodel.registration.RegistrationEditMailViewModel
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
import app.ui.observers.EmailValidObserver
import app.ui.observers.HiltEditMailFragmentBase
import app.ui.observers.RegistrationStatusObserver
import preferences.PreferenceHelper
import app.ui.click.MultiClickListener
import app.databinding.RegistrationEditMailBinding

class RegistrationEditMailFragment(val onboarding: Boolean = false) : HiltEditMailFragmentBase() {

    /**
     * Scoped to the host activity, so its registerBody is shared with that activity; onCreate
     * needs it set before this fragment is created.
     */
    val otcViewModel: RegistrationOTCViewModel by activityViewModels()

    val editMailViewModel: RegistrationEditMailViewModel by viewModels()

    lateinit var viewBinding: RegistrationEditMailBinding
    lateinit var preferenceStore: PreferenceHelper

    private val viewCache = mutableMapOf<Int, View?>()

    lateinit var registerBody: RegisterBody

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferenceStore = PreferenceHelper(sharedPrefs)

        // should throw NullPointer Exception when current state is null
        registerBody = otcViewModel.registerBody.value!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the fragment manager attaches the returned root;
        // viewBinding is lateinit, so enable or disable calls made before this line throw.
        viewBinding = DataBindingUtil.inflate<RegistrationEditMailBinding>(inflater, R.layout.fragment_registration_edit_email, null, false)
        viewBinding.viewModel = editMailViewModel

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // start email check
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            EmailValidObserver(this@RegistrationEditMailFragment)()
        }

        viewBinding.button.setOnClickListener(MultiClickListener(this, 16))

        // check for request in response
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            RegistrationStatusObserver(this@RegistrationEditMailFragment)()
        }

        // The button starts disabled; enableSubmitButton is the only shown way to turn it back on.
        disableSubmitButton()
    }

    // the id argument is ignored; the loading overlay is always looked up
    fun findLoadingOverlay(flags: Int) = viewCache[R.id.cl_loading_overlay] ?: view?.findViewById<View?>(
        R.id.cl_loading_overlay
    )?.also {
        // Only a found view is stored, so a miss is looked up again on the next call; before
        // onCreateView or after onDestroyView, view is null and the result is null.
        viewCache[R.id.cl_loading_overlay] = it
    }

    fun disableSubmitButton() {
        // requireContext throws if the fragment is detached, so both toggles must run while
        // attached.
        viewBinding.button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorLightGrey))
        viewBinding.button.isEnabled = false
    }

    fun enableSubmitButton() {
        viewBinding.button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        viewBinding.button.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the cached overlay so a recreated view never gets the one from the destroyed
        // hierarchy.
        viewCache.clear()
    }
}
