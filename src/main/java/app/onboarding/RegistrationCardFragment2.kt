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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import app.databinding.RegistrationCardBaseBinding
import app.ui.common.FragmentUtils
import app.ui.util.addDigitsOnlyFilter
import app.ui.util.logEvent
import app.ui.util.logScreenView
import app.viewmodel.ChargeSessionViewModel
import com.bravania.bp.R
import com.bravania.wl.viewmodel.registration.RegistrationCardViewModel
import kotlinx.coroutines.launch

/**
 * Card entry step of onboarding. Confirm and skip both lead to the charging session with the
 * argument true, while cancel and the expiry text return to the previous destination.
 */
class RegistrationCardFragment2(
        private val enabled: Boolean = false
) : HiltBaseFragment() {

private  val  registrationViewModel : RegistrationCardViewModel by viewModels()

    lateinit var binding: RegistrationCardBaseBinding

    private  lateinit var  cardViewModel: ChargeSessionViewModel

    private var invalidBackground: Drawable? = null
    private var normalBackground: Drawable? = null

    private var warningColor: Int? = null
    private var greyColor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val  currentActivity : FragmentActivity  = requireActivity()
        val  app :Application = currentActivity.application
        // Scoped to the activity rather than this fragment, so other fragments of the same
        // activity that use the same factory receive this same ChargeSessionViewModel.
        cardViewModel  = ViewModelProvider(currentActivity,b2.b_2(app))[ChargeSessionViewModel::class.java]

        // With ADJUST_RESIZE the keyboard shrinks the window instead of covering it. The decor
        // view then changes height, which the scroll-to-top listener below reacts to.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        invalidBackground = ContextCompat.getDrawable(requireContext(), R.drawable.background_edit_text_invalid)
        normalBackground = ContextCompat.getDrawable(requireContext(), R.drawable.background_edit_text)
        warningColor = ContextCompat.getColor(requireContext(), R.color.colorWarningText)
        greyColor = ContextCompat.getColor(requireContext(), R.color.colorDarkGrey)
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegistrationCardBaseBinding.inflate(inflater)

        binding.viewModel = this.getViewModel()

        // Without a lifecycle owner, LiveData expressions in the layout are not observed and the
        // bound views do not update.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Plain launch keeps collecting card validation status while the view is stopped. The
        // launchWhenStarted observers below suspend below STARTED. All of them are cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = CardValidationStatusCollector(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(ResponseStatusObserverCoroutine(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(CardAvailabilityObserverCoroutine(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(FormValidObserverCoroutine(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(ScannedNumberObserverCoroutine(this))

        binding.registerButton.setOnClickListener {
            if(resources.getBoolean(R.bool.enableTransactionsGa)) {
                logEvent(appContext = requireContext(),category = getString(R.string.ga_event_category_registration), LABEL = getString(R.string.ga_event_label_register_card_registration_card))
            }
        }
        binding.loginButton.setOnClickListener {
            if(resources.getBoolean(R.bool.enableTransactionsGa)) {
                logEvent(appContext = requireContext(),category = getString(R.string.ga_event_category_registration), LABEL = getString(R.string.ga_event_label_registerlogin_login))
            }
        }
        binding.notRegisteredText.setOnClickListener {
            if(resources.getBoolean(R.bool.enableTransactionsGa)) {
                logEvent(appContext = requireContext(),category = getString(R.string.ga_event_category_registration), LABEL = getString(R.string.ga_event_label_register_entercard_back))
            }
        }
        binding.scanIcon.setOnClickListener {
            if(resources.getBoolean(R.bool.enableTransactionsGa)) {
                logEvent(appContext = requireContext(),category = getString(R.string.ga_event_category_registration), LABEL = getString(R.string.ga_event_label_register_card_registration_card))
            }
        }

        binding.expiryDateText.setOnClickListener{
            this.findNavController().popBackStack()
        }

        binding.cardLayout.findViewById<AppCompatButton>(R.id.btn_registration_card_onboarding_cancel).setOnClickListener {
            if(resources.getBoolean(R.bool.enableTransactionsGa)) {
                logEvent(appContext = requireContext(),category = getString(R.string.ga_event_category_registration), LABEL = getString(R.string.ga_event_label_register_cardconfirmation_cancel))
            }
            NavHostFragment.findNavController(this).popBackStack()

        }
        binding.cardLayout.findViewById<AppCompatButton>(R.id.btn_registration_card_onboarding_confirm).setOnClickListener {
            if(resources.getBoolean(R.bool.enableTransactionsGa)) {
                logEvent(appContext = requireContext(),category = getString(R.string.ga_event_category_registration), LABEL = getString(R.string.ga_event_label_register_cardconfirmation_confirm))
            }

            // Confirm and skip take the same route with the same argument, so charging-session
            // handling cannot tell them apart.
            this.findNavController().navigate(RegistrationCardFragment2Directions.cardEntryToChargingSession(true))
        }

        binding.skipText.setOnClickListener {
            if(resources.getBoolean(R.bool.enableTransactionsGa)) {
                logEvent(appContext = requireContext(),
                    category = getString(R.string.ga_event_category_registration),
                    LABEL = getString(R.string.ga_event_label_registernoactiveplan_skip))
            }
             this.findNavController().navigate(RegistrationCardFragment2Directions.cardEntryToChargingSession(true))
        }

        // The height callback is empty, so only the listener's scroll-to-top behaviour applies.
        activity?.window?.decorView?.viewTreeObserver?.let { observer ->
            FragmentUtils.addScrollToTopListener(observer, binding.svRegistrationCard,
                    onHeightChanged = { _, _, _ -> })
        }
        // Restricts card number input to digits, including pasted text.
        binding.etCardNumber.addDigitsOnlyFilter()

    }

    override fun onResume() {
        super.onResume()
        // Re-enable the skip button when returning to this screen
        binding.skipText.isEnabled = true
        context.logScreenView(
                getString(R.string.ga_screen_registrationlogin_register_card_entry),
                getString(R.string.ga_screen_class_registrationlogin))


    }
    private fun getViewModel(): RegistrationCardViewModel = registrationViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache holds views of the destroyed hierarchy. Clearing it makes the next lookup
        // search the new view instead of returning a stale one.
        viewCache.clear()
    }

    /**
     * The argument is ignored. Returns null before onCreateView and after onDestroyView, because
     * view is null then. The first hit is cached until onDestroyView.
     */
    fun getLoadingOverlay(i:Int): View? = viewCache[R.id.cl_loading_overlay]
            ?: (view?.findViewById<View>(R.id.cl_loading_overlay)?.also { view ->
                viewCache[R.id.cl_loading_overlay] = view
            })

    companion object {
        private const val DEFAULT_INT = 0
    }
    /**
     * Keyed by view id. Entries are valid only for the current view hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()





}
