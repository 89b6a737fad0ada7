/*
 * Shows a station popup on the map and keeps its heart icon in step with the user's favourites.
 * Activity-scoped view models hold the selected location and the user, while
 * StationsManagerViewModel lives only as long as this fragment. onCreate builds the preference
 * store and onCreateView inflates the binding. onViewCreated then starts view-bound collectors and
 * observers, wires the clicks, and either asks for the last device location or requests details
 * without coordinates.
 */
package app.fuelstation.popup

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
import app.callbacks.ViewCallback
import app.ui.observers.UserObserver
import androidx.databinding.DataBindingUtil
import app.databinding.StationPopupBinding
import preferences.PreferenceHelper
import app.ui.cards.FragmentResultObserver
import app.ui.click.ClickHandler
import app.ui.handlers.FragmentClickListener
import app.ui.handlers.MenuDialogListener
import app.ui.handlers.MenuLogoutListener
import app.ui.handlers.SwitchingLiveDataObserver
import app.ui.util.hasLocationPermission
import app.ui.util.isLocationEnabled
import app.ui.util.logScreenView
import app.viewmodel.LocationViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.bravania.bp.R
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.map.popups.StationsManagerViewModel
import kotlinx.coroutines.launch

class PopupFragment : BasePopupFragment() {
    /**
     * Activity-scoped, so other fragments of the same activity share this instance and its
     * selectedLocation.
     */
    val mapViewModel: ActivityMapViewModel by activityViewModels()
    private val telreFenViewModel: ActivityTelreFenViewModel by activityViewModels()
    val userViewModel: ActivityUserViewModel by activityViewModels()
    val favouritesViewModel: LocationViewModel by activityViewModels()
    /**
     * Scoped to this fragment alone, so its state goes away with the popup.
     */
    val stationsManagerViewModel: StationsManagerViewModel by viewModels()

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var favouritesStore: PreferenceHelper
    lateinit var binding: StationPopupBinding
    /**
     * A Boolean property named isFavourite gets a JVM setter called setFavourite, which would
     * clash with the setFavourite(Boolean) method below; the annotation renames that setter.
     */
    @set:JvmName("updateIsFavourite") var isFavourite = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The layout is inflated with no parent and no attach, because the fragment attaches the
        // returned root itself. The view lifecycle owner stops the binding's LiveData updates once
        // the view is destroyed.
        binding = DataBindingUtil.inflate<StationPopupBinding>(inflater, R.layout.fragment_popup, null, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logScreenView(context, getString(R.string.ga_screen_stationfinder_map_station_overview),
            getString(R.string.ga_screen_class_stationfinder)
        )
        // Runs on every resume, not only the first, so the reset repeats each time.
        telreFenViewModel.resetState()
    }

    /**
     * Uses binding, so it is only valid while the view exists. True gives the filled heart tinted
     * colorPrimaryDark; false gives the outline icon and clears the tint so the old one does not
     * carry over.
     */
    fun setFavourite(isFavourite: Boolean){
        this.isFavourite = isFavourite
        if (this.isFavourite){
            binding.favouritesIcon.setImageResource(R.drawable.icon_heart_black_filled)
            binding.favouritesIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
        }
        else{
            binding.favouritesIcon.setImageResource(R.drawable.icon_favourites)
            binding.favouritesIcon.imageTintList = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance. The fragment is already attached in onCreate, so
        // requireContext does not throw here.
        favouritesStore = PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAdded && (context != null)){
            // Each collector gets its own coroutine because collect suspends while its flow stays
            // open, so a later collect in the same coroutine would never start. All of them are
            // cancelled with the view's lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                collectPopupLocation(this@PopupFragment)
            }
            favouritesViewModel.location.observe(viewLifecycleOwner, SwitchingLiveDataObserver(this, 3))
            userViewModel.user.observe(viewLifecycleOwner, UserObserver(this, 9))
            favouritesViewModel.markerIconRes.observe(viewLifecycleOwner, FragmentResultObserver(this, 3))
            viewLifecycleOwner.lifecycleScope.launch {
                favouriteStationsCollector()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                collectPopupFavouriteStatus(this@PopupFragment)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                collectPopupUnfavouriteStatus(this@PopupFragment)
            }
            // Fully qualified because this ClickHandler is a different class from the imported one
            // used for the favourites icon.
            binding.stationContainer.setOnClickListener(app.ui.base.ClickHandler(this, 12))
            binding.navigationContainer.setOnClickListener(FragmentClickListener(this, 11))
            binding.favouritesIcon.setOnClickListener(ClickHandler(this, 16))
            // Both the permission and the device location setting must hold before lastLocation is
            // asked for.
            if (hasLocationPermission(requireContext()) && isLocationEnabled(requireContext())) {
                fusedLocationClient.lastLocation.addOnSuccessListener(ViewCallback(this))
            }
            else{
                // Without a usable device location the details are requested without coordinates
                stationsManagerViewModel.getLocationDetails(mapViewModel.selectedLocation.value?.id, 0.0, 0.0)
            }
        }
    }

    /**
     * Created at construction, before any view exists, with this fragment passed in.
     */
    private val clickHandler = MenuLogoutListener(this, 2)

    private val defaultSort: MenuDialogListener = MenuDialogListener.DETAILS_CANCEL
}
