/*
 * Shows the details popup for a selected fuel station by binding several activity-scoped view
 * models to the layout and reacting to flows of station and favourite data. The selected-station
 * flow swaps the skeleton placeholder for real content and shows either the product list or the
 * address. A successful unfavourite triggers a reload of the user's favourite stations, and the
 * status is then reset so it is handled once. Order matters: onCreate builds the preference
 * helper, onCreateView creates the binding that onViewCreated and setFavourite rely on, and
 * onViewCreated ends by requesting the selected station's details.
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
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import com.bravania.wl.domain.FuelStationProduct
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.map.popups.StationsManagerViewModel
import kotlinx.coroutines.flow.collect
import app.ui.adapter.FuelStationProductAdapter
import app.ui.util.logScreenView
import app.databinding.FragmentFuelStationPopupBinding
import app.ui.base.ClickHandler
import app.ui.base.FragmentDataObserver
import app.ui.handlers.MenuDialogListener
import com.google.android.gms.location.LocationServices
import app.ui.click.ClickDispatcher
import app.ui.click.MultiClickListener
import app.ui.observers.UserObserver
import preferences.PreferenceHelper
import app.viewmodel.FuelStationViewModel
import app.viewmodel.MapViewModel

class FuelStationPopupFragment : BaseSetupFragment() {

    /**
     * The setter is exposed to Java callers as updateIsFavourite; setFavourite writes this flag
     * and also redraws the icon.
     */
    @set:JvmName("updateIsFavourite") var isFavourite: Boolean = false

    lateinit var preferencesManager: PreferenceHelper
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFuelStationPopupBinding

    /**
     * These view models are scoped to the host activity, so their state outlives this popup and is
     * shared with other fragments of that activity.
     */
    val popupViewModel: FuelStationViewModel by activityViewModels()
    private val favouriteViewModel: MapViewModel by activityViewModels()
    val mapViewModel: ActivityMapViewModel by activityViewModels()
    val userViewModel: ActivityUserViewModel by activityViewModels()
    val clickListeners: LoginPromptListener = LoginPromptListener(this)

    /**
     * Scoped to this fragment alone, so its status flows start fresh each time the fragment is
     * created.
     */
    val stationsManagerViewModel: StationsManagerViewModel by viewModels(ownerProducer = { this })

    val emptyState = MenuDialogListener.DETAILS_CANCEL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LocationServices.getFusedLocationProviderClient(requireActivity())
        binding = FragmentFuelStationPopupBinding.inflate(inflater)
        // The layout variable names do not match the types they receive: viewModel gets the user
        // view model and user gets the popup view model.
        binding.viewModel = userViewModel
        binding.user = popupViewModel
        binding.mapViewModel = favouriteViewModel
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The numeric argument selects the action performed by the shared listener class.
        binding.llPopupFuelStationContainer.setOnClickListener(ClickHandler(this, 11))
        binding.popupHeader.setOnClickListener(ClickDispatcher(this, 16))
        binding.favouriteImage.setOnClickListener(MultiClickListener(this, 13))

        // Collection pauses while the view is below STARTED and is cancelled when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            favouriteViewModel.locationRepository.selectedStation.collect { station ->
                if (station == null) {
                    // With no station selected, loading stops and markers are cleared, while the
                    // popup's current contents are left unchanged.
                    mapViewModel.setLoading(false)
                    mapViewModel.clearMapMarkers()
                    return@collect
                }
                popupViewModel.setStation(station)
                // The first non-null station replaces the skeleton placeholder with the real
                // container.
                binding.sflSkeletonLoading.visibility = View.GONE
                binding.llPopupFuelStationContainer.visibility = View.VISIBLE
                val products: List<FuelStationProduct?>? = station.products
                // When there are products, they replace the address. When there are none, the
                // address is shown and the product list is cleared.
                if (products.isNullOrEmpty().not()) {
                    binding.address.visibility = View.GONE
                    // The non-null assertion holds because the check above already ruled out a
                    // null list.
                    binding.itemList.adapter = FuelStationProductAdapter(requireContext(), products!!)
                } else {
                    binding.address.visibility = View.VISIBLE
                    binding.itemList.adapter = null
                }
            }
        }

        // The favourite result is passed to a shared observer class, selected by the number in the
        // same way as the click listeners.
        stationsManagerViewModel.favouriteFuelStatus.asLiveData().observe(viewLifecycleOwner, FragmentDataObserver(this, 3))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            stationsManagerViewModel.unFavouriteFuelStatus.collect { statusCode ->
                if (statusCode == StatusCode.OK || statusCode == StatusCode.NO_CONTENT) {
                    userViewModel.getUserFavouriteFuelStations(
                        hashMapOf(
                            "lat" to mapViewModel.currentLocation.value?.latitude,
                            "lon" to mapViewModel.currentLocation.value?.longitude
                        ) as HashMap<String, Double>
                    )
                    // Resetting to null marks the result as handled. Because the collector ignores
                    // null, the reset does not start another reload.
                    stationsManagerViewModel.unFavouriteFuelStatus.value = null
                }
            }
        }
        userViewModel.user.observe(viewLifecycleOwner, UserObserver(this, 8))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            PopupFavoriteStationsCollector(this@FuelStationPopupFragment).collect()
        }
        // The selected station's details (products) are fetched by id; the collector above shows them.
        mapViewModel.currentLocation.value?.let { favouriteViewModel.userPosition = hashMapOf("userLat" to "${it.latitude}", "userLon" to "${it.longitude}") }
        mapViewModel.selectedFuelStation.value?.let { MapViewModel.launchQuery(favouriteViewModel, it.id) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app's default shared preferences file backs the helper.
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferencesManager = PreferenceHelper(preferences)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a screen view is logged again each time the popup comes back to
        // the foreground.
        logScreenView(context, getString(R.string.ga_screen_stationfinder_map_station_overview), getString(R.string.ga_screen_class_stationfinder))
    }

    /**
     * Needs the binding, so it must not be called before onCreateView. A favourite gets the filled
     * heart tinted with colorPrimaryDark. Otherwise the outline icon is shown and the tint is
     * cleared so an earlier tint does not carry over.
     */
    fun setFavourite(isFavourite: Boolean) {
        this.isFavourite = isFavourite
        if (isFavourite) {
            binding.favouriteImage.setImageResource(R.drawable.icon_heart_black_filled)
            binding.favouriteImage.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
        } else {
            binding.favouriteImage.setImageResource(R.drawable.icon_favourites)
            binding.favouriteImage.imageTintList = null
        }
    }
}
