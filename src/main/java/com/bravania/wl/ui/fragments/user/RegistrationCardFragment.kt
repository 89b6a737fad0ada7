package com.bravania.wl.ui.fragments.user

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import com.bravania.wl.viewmodel.registration.RegistrationCardViewModel
import app.ui.base.ClickDispatcher
import app.ui.click.ClickDispatcher2
import app.ui.click.ClickDispatcher3
import app.ui.click.ClickDispatcher4
import click.ClickHandler
import app.ui.handlers.FragmentClickListener
import app.ui.observers.CardBackPressCallback
import app.ui.observers.RegistrationAvailabilityCollector
import app.ui.observers.RegistrationCardFormValidObserver
import app.ui.observers.RegistrationCardFragmentBase
import app.ui.observers.RegistrationCardStatusCoroutine
import app.ui.observers.RegistrationResponseStatusCollector
import app.ui.observers.RegistrationScannedNumberCollector
import app.ui.observers.ScrollCardToBottomAction
import util.addDigitsOnlyFilter
import util.logScreenView
import util.setStrikeThrough
import app.viewmodel.ChargeSessionViewModel
import app.databinding.RegistrationCardBinding
import factory.ApplicationViewModelFactory
import helpers.FragmentUtils
import kotlinx.coroutines.launch

class RegistrationCardFragment :
    RegistrationCardFragmentBase(R.layout.fragment_registration_card) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: RegistrationCardViewModel by viewModels()

    lateinit var binding: RegistrationCardBinding
    lateinit var chargeSessionViewModel: ChargeSessionViewModel
    var invalidBackground: Drawable? = null
    var normalBackground: Drawable? = null
    var warningColor: Int? = null
    var darkGreyColor: Int? = null

    /** Cache of views looked up in the fragment's view, cleared when the view is destroyed. */
    val viewCache = LinkedHashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than this fragment, so the same ChargeSessionViewModel
        // instance is shared with other fragments of that activity.
        chargeSessionViewModel = ViewModelProvider(
            requireActivity(),
            ApplicationViewModelFactory(requireActivity().application)
        ).get(ChargeSessionViewModel::class.java)
        // With ADJUST_RESIZE, the soft keyboard shrinks the window, which triggers the global
        // layout listener registered in onViewCreated.
        requireActivity().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Drawables and colours are resolved once here and kept in fields for reuse after the view
        // exists.
        invalidBackground = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_edit_text_invalid
        )
        normalBackground = ContextCompat.getDrawable(requireContext(), R.drawable.background_edit_text)
        warningColor = ContextCompat.getColor(requireContext(), R.color.colorWarningText)
        darkGreyColor = ContextCompat.getColor(requireContext(), R.color.colorDarkGrey)

        PreferenceManager.getDefaultSharedPreferences(requireContext())

        // Passing the fragment as lifecycle owner ties the callback to its lifecycle, so the
        // callback is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, CardBackPressCallback(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RegistrationCardBinding.inflate(inflater)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collectors run in the view lifecycle scope, so they are cancelled in onDestroyView and
        // never touch a binding from a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.accessTokenValid.collect(RegistrationCardStatusCoroutine(this@RegistrationCardFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.registrationCardState.collect(RegistrationResponseStatusCollector(this@RegistrationCardFragment))
        }
        // Each collector on registrationCardState is separate and receives every emission on its
        // own.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.registrationCardState.collect(RegistrationAvailabilityCollector(this@RegistrationCardFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.registrationCardState.collect(RegistrationCardFormValidObserver(this@RegistrationCardFragment))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.scannedNumber.collect(RegistrationScannedNumberCollector(this@RegistrationCardFragment))
        }

        binding.secondaryButton.setOnClickListener(ClickDispatcher(this, 15))
        binding.primaryButton.setOnClickListener(ClickDispatcher4(this, 15))
        binding.tvRegistrationCardNotRegistered.setOnClickListener(ClickHandler(this, 20))
        binding.logoImage.setOnClickListener(FragmentClickListener(this, 15))
        binding.titleText.setOnClickListener(ClickDispatcher2(this, 16))
        binding.formLayout.findViewById<AppCompatButton>(R.id.btn_registration_card_cancel).setOnClickListener(
            ClickDispatcher3(this, 15))
        binding.formLayout.findViewById<AppCompatButton>(R.id.btn_registration_card_confirm).setOnClickListener(
            base.ClickHandler(this, 16))

        // The chain skips registration when the fragment has no activity or window.
        activity?.window?.decorView?.viewTreeObserver?.let {
            FragmentUtils.addOnGlobalLayoutListener(it, binding.svRegistrationCard, ScrollCardToBottomAction(this))
        }
        binding.etCardNumber.addDigitsOnlyFilter()
        binding.tvRegistrationCardNotRegistered.setStrikeThrough()
    }

    override fun onResume() {
        super.onResume()
        context.logScreenView(
            getString(R.string.ga_screen_registrationlogin_register_card_entry),
            getString(R.string.ga_screen_class_registrationlogin)
        )
    }

    /**
     * Looks up the loading overlay once per view and reuses it from viewCache afterwards. Returns
     * null, and caches nothing, while the fragment has no view.
     */
    fun findLoadingOverlay(id: Int): View? {
        var overlay = viewCache[R.id.cl_loading_overlay]
        if (overlay == null) {
            overlay = view?.findViewById(R.id.cl_loading_overlay) ?: return null
            viewCache[R.id.cl_loading_overlay] = overlay
        }
        return overlay
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so they must be dropped here. A
        // recreated view would otherwise be served stale views from findLoadingOverlay.
        viewCache.clear()
    }

}
