/*
 * A card-registration screen, built with data binding over a fragment-scoped
 * RegistrationCardViewModel and backed by a ChargeSessionViewModel shared across the activity.
 * onCreate resolves the shared view model, the window resize mode, drawables, colours and the
 * back-press callback before any view exists. onViewCreated starts coroutines tied to the view
 * lifecycle that collect response status, availability, form validity and scanned numbers. It then
 * gives each clickable view a listener built from this fragment and an integer, and adds a layout
 * listener that scrolls the card. Overlay lookups are cached in viewCache until onDestroyView
 * empties it.
 */
package com.bravania.wl.ui.fragments.user

import app.ui.util.addLayoutListener
import androidx.databinding.DataBindingUtil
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
import app.ui.click.ClickHandler
import app.ui.handlers.FragmentClickListener
import app.ui.observers.CardBackPressCallback
import app.ui.observers.collectRegistrationAvailability
import app.ui.observers.RegistrationCardFormValidObserver
import app.ui.observers.RegistrationCardFragmentBase
import app.ui.observers.RegistrationCardStatusCoroutine
import app.ui.observers.collectRegistrationResponseStatus
import app.ui.observers.collectRegistrationScannedNumber
import kotlinx.coroutines.CoroutineScope
import app.ui.observers.ScrollCardToBottomAction
import util.addDigitsOnlyFilter
import util.logScreenView
import util.setUnderline
import app.viewmodel.ChargeSessionViewModel
import app.databinding.RegistrationCardBinding
import factory.ApplicationViewModelFactory
import app.ui.util.FragmentUtils
import kotlinx.coroutines.launch

class RegistrationCardFragment :
    RegistrationCardFragmentBase(R.layout.fragment_registration_card) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created lazily by viewModels() on first access, which happens in onCreateView when it is
     * handed to the binding; it lives as long as the fragment, not its view.
     */
    val viewModel: RegistrationCardViewModel by viewModels()

    /**
     * Assigned only in onCreateView, so reading it earlier, for example in onCreate, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RegistrationCardBinding
    lateinit var chargeSessionViewModel: ChargeSessionViewModel
    /**
     * This and the next three fields stay null until onCreate resolves them from resources.
     */
    @JvmField
    var invalidBackground: Drawable? = null
    @JvmField
    var normalBackground: Drawable? = null
    @JvmField
    var warningColor: Int? = null
    @JvmField
    var darkGreyColor: Int? = null

    /** Cache of views looked up in the fragment's view, cleared when the view is destroyed. */
    val viewCache = LinkedHashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the activity as the store owner means every fragment in the same activity that
        // asks for ChargeSessionViewModel gets this same instance.
        chargeSessionViewModel = ViewModelProvider(
            requireActivity(),
            ApplicationViewModelFactory(requireActivity().application)
        ).get(ChargeSessionViewModel::class.java)
        // With ADJUST_RESIZE the window shrinks when the keyboard opens, which triggers the layout
        // listener added in onViewCreated.
        requireActivity().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        invalidBackground = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_edit_text_invalid
        )
        normalBackground = ContextCompat.getDrawable(requireContext(), R.drawable.background_edit_text)
        warningColor = ContextCompat.getColor(requireContext(), R.color.colorWarningText)
        darkGreyColor = ContextCompat.getColor(requireContext(), R.color.colorDarkGrey)

        PreferenceManager.getDefaultSharedPreferences(requireContext())

        // Bound to this fragment's lifecycle, so the callback only intercepts back presses while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, CardBackPressCallback(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<RegistrationCardBinding>(inflater, R.layout.fragment_registration_card, null, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each collector runs in its own coroutine because collecting suspends; all of them are
        // cancelled when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = RegistrationCardStatusCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        viewLifecycleOwner.lifecycleScope.launch {
            collectRegistrationResponseStatus()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectRegistrationAvailability()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            RegistrationCardFormValidObserver(this@RegistrationCardFragment).observe()
        }

        // Unlike the launches above, this block is paused whenever the view lifecycle falls below
        // CREATED and resumes when it returns.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            collectRegistrationScannedNumber()
        }

        binding.secondaryButton.setOnClickListener(ClickDispatcher(this, 15))
        binding.primaryButton.setOnClickListener(ClickDispatcher4(this, 15))
        binding.subtitleText.setOnClickListener(ClickHandler(this, 20))
        binding.logoImage.setOnClickListener(FragmentClickListener(this, 15))
        binding.titleText.setOnClickListener(ClickDispatcher2(this, 16))
        // The cancel and confirm buttons are found by id inside formLayout rather than through
        // binding fields.
        binding.formLayout.findViewById<AppCompatButton>(R.id.btn_registration_card_cancel).setOnClickListener(
            ClickDispatcher3(this, 15))
        binding.formLayout.findViewById<AppCompatButton>(R.id.btn_registration_card_confirm).setOnClickListener(
            app.ui.base.ClickHandler(this, 16))

        // If the activity, window or decor view is absent, no layout listener is added and the
        // card is never scrolled.
        activity?.window?.decorView?.viewTreeObserver?.let {
            it.addLayoutListener(binding.scrollContainer) { ScrollCardToBottomAction(this).invoke() }
        }
        addDigitsOnlyFilter(binding.emailField)
        binding.subtitleText.setUnderline()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one logs the screen view
        // again.
        context.logScreenView(
            getString(R.string.ga_screen_registrationlogin_register_card_entry),
            getString(R.string.ga_screen_class_registrationlogin)
        )
    }

    /**
     * Looks up cl_loading_overlay in viewCache first and falls back to findViewById. A null
     * result, before the view exists or when the overlay is absent, is not cached, so later calls
     * try again.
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
        // Cached views belong to the destroyed hierarchy; clearing them keeps findLoadingOverlay
        // from returning stale views after the view is inflated again.
        viewCache.clear()
    }

}
