/*
 * Shows nearby charging or fuel stations in a bottom sheet and loads them when the user expands
 * the sheet. onCreate builds the preference reader, onCreateView inflates the binding and both
 * list adapters, and onViewCreated starts the collectors and observers and sets the sheet to
 * collapsed. The sheet callback tracks drags and the last settled state, and calls fetchStations
 * once per expansion. fetchStations builds query parameters from the map view model's locations
 * and the saved filters, then starts the matching use case in nearbyListViewModel's scope.
 * preferenceHelper must exist before any fetch, and mBottomSheetBehavior must exist before the
 * callback fires or the view is destroyed.
 */
package com.bravania.wl.ui.fragments.station

import androidx.databinding.DataBindingUtil
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bravania.bp.R
import com.bravania.wl.domain.MapStationRendererMode
import com.bravania.wl.network.ApiHelper
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.map.NearbyListViewModel
import app.fuelstation.popup.BaseStationsListBottomSheet
import popup.FuelClickCallback
import popup.LocationClickCallback
import app.fuelstation.popup.NearbyFuelStationsCollector
import app.fuelstation.popup.NearbyStationsCollector
import app.fuelstation.popup.RendererModeCollector
import app.databinding.NearbyListBinding
import app.ui.adapter.FuelStationAdapter
import app.ui.adapter.LocationStationAdapter
import app.ui.base.UiStateObserver
import app.ui.handlers.FragmentObserver
import app.ui.handlers.SwitchingLiveDataObserver
import util.initNestedScroll
import util.logScreenView
import app.viewmodel.ChargingPriceViewModel
import app.viewmodel.LocationViewModel
import viewmodel.MapStateViewModel
import app.viewmodel.MapViewModel
import preferences.PreferenceHelper
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import compat.CompatHelpers

class StationsListFragment : BaseStationsListBottomSheet() {

    lateinit var binding: NearbyListBinding
    private lateinit var preferenceHelper: PreferenceHelper
    private lateinit var stationsAdapter: LocationStationAdapter
    private lateinit var fuelStationsAdapter: FuelStationAdapter

    val nearbyListViewModel by viewModels<NearbyListViewModel>()
    val stateViewModel by activityViewModels<MapStateViewModel>()
    val mapViewModel by activityViewModels<ActivityMapViewModel>()
    private val userViewModel by activityViewModels<ActivityUserViewModel>()
    private val locationViewModel by activityViewModels<LocationViewModel>()
    private val stationsViewModel by viewModels<ChargingPriceViewModel>()
    private val fuelViewModel by viewModels<MapViewModel>()


    /**
     * Assigned in onViewCreated; the callback and onDestroyView both read it, so neither may run
     * before the view has been created.
     */
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Set when the sheet starts settling, read by the half-expanded branch, and cleared on every
     * settled state.
     */
    private var isUserDragging = false

    /**
     * Guards fetchStations so it runs once per expansion; collapsing or hiding resets it, so the
     * next expansion fetches again.
     */
    private var isFetching = false

    /**
     * Built on first use in onStop and kept for the fragment's lifetime, so onStop and onDestroy
     * add and remove the same instance.
     */
    private val selectedLocationObserver by lazy { FragmentObserver(this, 5) }

    /**
     * Holds the last settled state, either expanded or collapsed; it starts collapsed to match the
     * state set in onViewCreated.
     */
    var sheetState = BottomSheetBehavior.STATE_COLLAPSED

    companion object {
        /**
         * Used as the default minimum power: min_power is sent only when the saved minimum differs
         * from 0 as a Float.
         */
        const val INITIAL_VALUE = 0
    }


    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            @SuppressLint("RestrictedApi")
            override fun onStateChanged(view: View, newState: Int) {
                when (newState) {
                    // Settling follows a drag release or a programmatic change, so the next
                    // half-expanded state is treated as part of a move.
                    BottomSheetBehavior.STATE_SETTLING -> {
                        isUserDragging = true
                    }

                    // After a drag, move the sheet on to the state opposite of the last settled one
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        // Example: the sheet last settled expanded, the user drags down, and it
                        // reaches half-expanded with the flag set, so it is pushed on to
                        // collapsed. Without a preceding settle, half-expanded is left as it is.
                        if (sheetState == BottomSheetBehavior.STATE_EXPANDED && isUserDragging) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            isUserDragging = false
                        } else if (sheetState == BottomSheetBehavior.STATE_COLLAPSED && isUserDragging) {
                            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                            isUserDragging = false
                        }
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        sheetState = BottomSheetBehavior.STATE_EXPANDED
                        isUserDragging = false
                        // Example: two expanded events with no collapse between them start only
                        // one fetch.
                        if (!isFetching) {
                            isFetching = true
                            fetchStations()
                        }
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        sheetState = BottomSheetBehavior.STATE_COLLAPSED
                        isUserDragging = false
                        isFetching = false
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        isUserDragging = false
                        isFetching = false
                        // Hiding removes the fragment, which in turn leads onDestroyView to detach
                        // this callback.
                        parentFragmentManager.beginTransaction().remove(this@StationsListFragment).commit()
                    }
                }
            }

            override fun onSlide(view: View, v: Float) {
            }

        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false, so the root is returned unattached for
        // the fragment to place.
        binding =  DataBindingUtil.inflate<NearbyListBinding>(inflater, R.layout.fragment_list, null, false)
        stationsAdapter = LocationStationAdapter(
            requireContext(),
            LocationStationAdapter.LocationClickHandler(LocationClickCallback(this)),
            stationsViewModel,
            userViewModel,
            locationViewModel

        )

        fuelStationsAdapter =  FuelStationAdapter(
            requireContext(),
            FuelStationAdapter.StationClickHandler(FuelClickCallback(this)),
            fuelViewModel,
            requireActivity(),
            CompatHelpers.getColor(this.requireContext(), R.color.white)
        )
        // Lets LiveData-backed bindings follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = nearbyListViewModel
        binding.chargePointsList.adapter = stationsAdapter
        binding.nearbyStations.adapter = fuelStationsAdapter
        return binding.root
    }


    /**
     * Detaches the bottom sheet callback
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches from the same behavior that initNestedScroll was given in onViewCreated.
        mBottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun onStop() {
        super.onStop()
        // Keeps the selected location observed after the fragment stops. LiveData ignores a
        // repeated observeForever with the same observer, so repeated stops do not stack it.
        stateViewModel.selectedLocation.observeForever(selectedLocationObserver)
    }

    override fun onDestroy() {
        // Paired with the registration in onStop; without it the observer would keep this fragment
        // alive after it is destroyed.
        stateViewModel.selectedLocation.removeObserver(selectedLocationObserver)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors run in the view's lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { NearbyStationsCollector(this@StationsListFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launch { NearbyFuelStationsCollector(this@StationsListFragment).collect() }

        mapViewModel.userLocation.observe(viewLifecycleOwner, SwitchingLiveDataObserver(this, 4))

        mBottomSheetBehavior = BottomSheetBehavior.from(
            requireView().findViewById<LinearLayout>(R.id.llBottomSheet)
        )

        // Receives the sheet callback along with the behavior and the sheet view found above.
        initNestedScroll(
            requireActivity(),
            mBottomSheetBehavior,
            requireView().findViewById<LinearLayout>(R.id.llBottomSheet),
            bottomSheetCallback
        )
        // Starts collapsed, so nothing is fetched until the first expansion.
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        mapViewModel.VISIBLE.observe(viewLifecycleOwner, UiStateObserver(this, 3))

        /**
         * collect renderer mode changes. e.g. when flipping between renderer modes
         */
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            RendererModeCollector(this@StationsListFragment).collect()
        }
    }

    /**
     * via, when given, replaces the user location as the search point. In charge mode the request
     * is built by hand; otherwise ApiHelper builds the fuel search parameters.
     */
    fun fetchStations( via: LatLng? = null) {
        if (mapViewModel.rendererMode.value == MapStationRendererMode.CHARGE) {
            // Falls back from via to the user location, then to (0.0, 0.0). It is sent as
            // latitude/longitude, while currentLocation is sent as userLatitude/userLongitude.
            val uLoc = via ?: mapViewModel.userLocation.value ?: LatLng(0.0, 0.0)

            val cent = mapViewModel.currentLocation.value ?: LatLng(0.0, 0.0)
            // Each saved filter is added to the query only when it differs from its default, so an
            // unfiltered search sends just the fixed fields.
            val default =  preferenceHelper.isPulseOnly()
            val power = preferenceHelper.getPlugs()
            val pulse = preferenceHelper.isAvailableOnly()
            val min = preferenceHelper.getMinPower()
            val max = preferenceHelper.getMaxPower()
            val media = preferenceHelper.getMedia()

            val locationFields = listOf(
                "id",
                "latitude",
                "longitude",
                "street",
                "house_num",
                "city", "country",
                "postal_code",
                "is_open_24_7",
                "charging_when_closed", "userDistance"
            )

            val evseFields = listOf("id", "evse_id", "status", "auth_modes")

            val connectorFields =

                listOf("id", "plug_type", "power_type", "power", "amperage", "voltage")

            // Example: no plugs, min 0, max 300 and the flags off send only the coordinates, the
            // field lists, radius and maxResults. A minimum of 22 adds "min_power"="22.0".
            val lData = HashMap<String, String>().apply {
                put("latitude", uLoc.latitude.toString())
                put("longitude", uLoc.longitude.toString())
                put("userLatitude", cent.latitude.toString())
                put("userLongitude", cent.longitude.toString())
                if (power.isNotEmpty()) put("plugs", power)
                if (pulse) put( "available", pulse.toString())
                if (min != INITIAL_VALUE.toFloat()) put( "min_power", min.toString())
                if (max != 300f) put( "max_power", max.toString())
                if (default) put("is_pulse", "true")
                // The field lists are sent as comma-joined strings, e.g.
                // "id,evse_id,status,auth_modes".
                put("locationFields", locationFields.joinToString(","))
                put("evseFields", evseFields.joinToString(","))
                put("connectorFields", connectorFields.joinToString(","))
                // Fixed values: radius 100 and at most 20 results.
                put("radius", 100.toString())
                put("maxResults", 20.toString())
                if (media.isNotEmpty()) put("media", media)
            }

            // The loader is shown before the request starts; this method never hides it.
            showLoading(true)
            // Runs in the view model's scope, so the request continues after the view is
            // destroyed, until the view model is cleared.
            nearbyListViewModel.viewModelScope.launch {
                nearbyListViewModel.getNearbyChargeStationListUseCase.getNearbyLocationList(lData)
            }

        } else {
            val uLoc = via ?: mapViewModel.userLocation.value ?: LatLng(0.0, 0.0)

            val cent = mapViewModel.currentLocation.value ?: LatLng(0.0, 0.0)
            val filter = preferenceHelper.getFuelFilter()
            // Uses the same location fallbacks as the charge branch and the same limit of 20
            // results, with the saved fuel filter.
            val lData = ApiHelper.buildStationSearchParams(
                cent,
                filter,
                20,
                uLoc
            )
            showLoading(true)
            nearbyListViewModel.viewModelScope.launch {
                nearbyListViewModel.getNearbyFuelStationListUseCase.getNearbyFuelStationList(lData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before any view exists, so that fetchStations, which is reached only after
        // the view is set up, can read the filters.
        preferenceHelper = PreferenceHelper(
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        )
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including when the user returns from another screen.
        logScreenView(
            context,
            getString(R.string.ga_screen_stationfinder_nearby_overview),
            getString(R.string.ga_screen_class_stationfinder)
        )
    }

    /**
     * The same illustration is used for both modes, and only the text depends on the mode. The
     * divider is shown exactly when the empty wrapper is hidden.
     */
    fun showEmptyState(rendererMode: MapStationRendererMode, visibility: Boolean){
        binding.emptyBackground.setImageResource(R.drawable.ic_ill_nearbystations_empty)
        if (rendererMode == MapStationRendererMode.CHARGE) binding.emptyText.text = getString(R.string.list_nearby_empty) else binding.emptyText.text = getString(R.string.nearby_fuel_list_empty)
        binding.clNearbyListEmptyWrapper.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.viewNearbyListDivider.visibility = if (visibility) View.GONE else View.VISIBLE
    }

    fun showLoading(visibility: Boolean) {
        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        binding.clNearbyListLoader.visibility = if (visibility) View.VISIBLE else View.GONE
    }

}
