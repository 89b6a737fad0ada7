/*
 * Hosts the card entry form bound to a fragment-scoped RegistrationCardViewModel and shares an
 * activity-scoped ChargeSessionViewModel. onCreate prepares that shared view model, the window's
 * soft input mode and the drawables and colors; onCreateView inflates and binds the layout;
 * onViewCreated starts five coroutines on the view lifecycle scope and wires eight click
 * listeners. Most listeners log an analytics event when the enableTransactionsGa flag is true and
 * then hand the click to a dispatcher built with this fragment and a number. viewCache holds the
 * loading overlay for the life of the view.
 */
package app.onboarding

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import app.databinding.RegistrationCardBaseBinding
import app.ui.util.addLayoutListener
import app.ui.util.addDigitsOnlyFilter
import app.ui.util.logEvent
import app.ui.util.logScreenView
import app.viewmodel.ChargeSessionViewModel
import com.bravania.bp.R
import com.bravania.wl.viewmodel.registration.RegistrationCardViewModel
import factory.ChargeSessionViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Card entry step of onboarding: register checks the card, login opens the login screen, skip
 * finishes onboarding, the expiry text opens the date picker, which cancel hides again.
 */
class RegistrationCardFragment2(
        val isOnboarding: Boolean = false
) : HiltBaseFragment() {

    /**
     * Created lazily on first access and bound into the layout in onCreateView.
     */
    val viewModel: RegistrationCardViewModel by viewModels()

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RegistrationCardBaseBinding

    lateinit var userViewModel: ChargeSessionViewModel

    @JvmField
    var invalidBackground: Drawable? = null
    @JvmField
    var normalBackground: Drawable? = null

    @JvmField
    var warningColor: Int? = null
    @JvmField
    var greyColor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val  currentActivity : FragmentActivity  = requireActivity()
        val  app :Application = currentActivity.application
        // Owned by the activity, so it outlives this fragment and is the same instance for any
        // fragment asking the activity's provider for this class; the factory is given the
        // Application.
        userViewModel = ViewModelProvider(currentActivity, ChargeSessionViewModelFactory(app))[ChargeSessionViewModel::class.java]

        // Set on the activity window, so the resize mode stays for the activity after this
        // fragment; resizing lets the keyboard change the window height that the layout listener
        // below reacts to.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        invalidBackground = ContextCompat.getDrawable(requireContext(), R.drawable.background_edit_text_invalid)
        normalBackground = ContextCompat.getDrawable(requireContext(), R.drawable.background_edit_text)
        warningColor = ContextCompat.getColor(requireContext(), R.color.colorWarningText)
        greyColor = ContextCompat.getColor(requireContext(), R.color.colorDarkGrey)
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_welcome_four, container, false)

        binding.setViewModel(viewModel)

        // Lets LiveData used in the layout's binding expressions be observed and refresh the
        // views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Started at once, whereas the four below run only while the view lifecycle is at least
        // STARTED and pause below it; all five are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = CardValidationStatusCollector(this, null) as suspend CoroutineScope.() -> Unit)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { ResponseStatusObserverCoroutine(this@RegistrationCardFragment2).observe() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CardAvailabilityObserverCoroutine(this@RegistrationCardFragment2).observe() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { FormValidObserverCoroutine(this@RegistrationCardFragment2).observe() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { ScannedNumberObserverCoroutine(this@RegistrationCardFragment2).observe() }

        // Each logging listener checks the enableTransactionsGa flag, so turning it off drops the
        // event but still forwards the click.
        binding.registerButton.setOnClickListener {
            if(resources.getBoolean(R.bool.enableTransactionsGa)) {
                logEvent(appContext = requireContext(),category = getString(R.string.ga_event_category_registration), LABEL = getString(R.string.ga_event_label_register_card_registration_card))
            }
            app.ui.click.ClickDispatcher4(this, 9).onClick(it)
        }
        binding.loginButton.setOnClickListener {
            if(resources.getBoolean(R.bool.enableTransactionsGa)) {
                logEvent(appContext = requireContext(),category = getString(R.string.ga_event_category_registration), LABEL = getString(R.string.ga_event_label_registerlogin_login))
            }
            app.ui.click.ClickDispatcher3(this, 9).onClick(it)
        }
        // This listener only logs and forwards nothing.
        binding.notRegisteredText.setOnClickListener {
            if(resources.getBoolean(R.bool.enableTransactionsGa)) {
                logEvent(appContext = requireContext(),category = getString(R.string.ga_event_category_registration), LABEL = getString(R.string.ga_event_label_register_entercard_back))
            }
        }
        binding.scanIcon.setOnClickListener {
            if(resources.getBoolean(R.bool.enableTransactionsGa)) {
                logEvent(appContext = requireContext(),category = getString(R.string.ga_event_category_registration), LABEL = getString(R.string.ga_event_label_register_card_registration_card))
            }
            app.ui.handlers.FragmentClickListener(this, 7).onClick(it)
        }

        // The only listener here that never logs an event.
        binding.expiryDateText.setOnClickListener{
            app.ui.click.ClickHandler(this, 12).onClick(it)
        }

        // Cancel and confirm are found by id inside cardLayout rather than through binding fields.
        binding.cardLayout.findViewById<AppCompatButton>(R.id.btn_registration_card_onboarding_cancel).setOnClickListener {
            if(resources.getBoolean(R.bool.enableTransactionsGa)) {
                logEvent(appContext = requireContext(),category = getString(R.string.ga_event_category_registration), LABEL = getString(R.string.ga_event_label_register_cardconfirmation_cancel))
            }
            app.ui.base.ClickDispatcher(this, 12).onClick(it)

        }
        binding.cardLayout.findViewById<AppCompatButton>(R.id.btn_registration_card_onboarding_confirm).setOnClickListener {
            if(resources.getBoolean(R.bool.enableTransactionsGa)) {
                logEvent(appContext = requireContext(),category = getString(R.string.ga_event_category_registration), LABEL = getString(R.string.ga_event_label_register_cardconfirmation_confirm))
            }

            app.ui.click.ClickDispatcher(this, 13).onClick(it)
        }

        binding.skipText.setOnClickListener {
            if(resources.getBoolean(R.bool.enableTransactionsGa)) {
                logEvent(appContext = requireContext(),
                    category = getString(R.string.ga_event_category_registration),
                    LABEL = getString(R.string.ga_event_label_registernoactiveplan_skip))
            }
            app.ui.base.ClickHandler(this, 6).onClick(it)
        }

        // When the keyboard changes the window height, the form scrolls to its bottom.
        activity?.window?.decorView?.viewTreeObserver?.let { observer ->
            observer.addLayoutListener(binding.scrollView) { ScrollToTopAction(this).invoke() }
        }
        addDigitsOnlyFilter(binding.numberInput)

    }

    override fun onResume() {
        super.onResume()
        // Re-enable the skip button when returning to this screen
        binding.skipText.isEnabled = true
        // Runs on every resume, so returning to this screen records another screen view.
        logScreenView(context,
                getString(R.string.ga_screen_registrationlogin_register_card_entry),
                getString(R.string.ga_screen_class_registrationlogin))


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied so getLoadingOverlay searches the recreated view instead of returning a detached
        // overlay.
        viewCache.clear()
    }

    /**
     * Returns null when no view exists; otherwise the overlay is found once and reused until
     * onDestroyView.
     */
    fun getLoadingOverlay(i:Int): View? = viewCache[R.id.cl_loading_overlay]
            ?: (view?.findViewById<View>(R.id.cl_loading_overlay)?.also { view ->
                viewCache[R.id.cl_loading_overlay] = view
            })

    companion object {
        const val DEFAULT_INT = 0
        const val INITIAL_STATE = 0
    }
    /**
     * Initialised during construction despite its position, so it exists before any lifecycle
     * method reads it.
     */
    private val viewCache = mutableMapOf<Int, View>()





}
