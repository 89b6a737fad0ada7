package com.bravania.wl.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import app.fuelstation.popup.FuelStationPopupFragment
import app.fuelstation.popup.PopupFragment
import app.map.FuelStationSelectListener
import app.ui.click.ObserverDispatcher
import app.ui.handlers.BaseMapFragment
import app.ui.handlers.ClustersObserver
import app.ui.handlers.DialogClickListener
import app.ui.util.buildConfirmDialog
import app.ui.handlers.FuelStationClustersObserver
import app.ui.handlers.MapButtonClickListener
import app.ui.handlers.MapStateObserver2
import app.ui.handlers.RefactoredMapObserver
import app.ui.handlers.RendererModeObserver2
import app.ui.util.FragmentExtensionsKt
import app.util.zoomToCluster
import app.viewmodel.coroutines2.getMetadataClusterPointsForChargingStations
import app.viewmodel.coroutines2.getMetadataClusterPointsForFuelStations
import app.ui.handlers.FragmentObserver
import app.ui.handlers.LastLocationCompleteListener2
import app.ui.handlers.MapLiveDataObserver
import app.ui.handlers.MapStateObserver
import app.ui.handlers.RegistrationObserver
import app.ui.util.hasLocationPermission
import app.viewmodel.ChargeSessionViewModel
import app.viewmodel.FuelStationViewModel
import app.viewmodel.LocationViewModel
import com.bravania.wl.domain.MapStationRendererMode
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import fuelstation.cluster.ClusterRenderer
import fuelstation.cluster.FuelStationClusterRenderer
import fuelstation.cluster.MetadataClusterRenderer
import kotlinx.coroutines.launch

/**
 * The map of the map tab: a Google map with the charge or fuel stations of the visible area as
 * clusters, the user's position, and the popups of the selected station.
 */
class RefactoredMapFragment : BaseMapFragment() {

    val mapViewModel: ActivityMapViewModel by activityViewModels()
    val user_vm: ActivityUserViewModel by activityViewModels()
    private val sessionViewModel: ChargeSessionViewModel by activityViewModels()
    private val registrationOtcViewModel: RegistrationOTCViewModel by activityViewModels()

    // The camera position to restore when the map is shown again (RegistrationObserver).
    @JvmField
    var mapState: com.google.android.gms.maps.model.CameraPosition? = null

    @JvmField
    val stationDetailViewModel: Lazy<LocationViewModel> = activityViewModels()

    @JvmField
    val filterViewModel: Lazy<FuelStationViewModel> = activityViewModels()

    @JvmField
    val telreFenViewModel: Lazy<ActivityTelreFenViewModel> = activityViewModels()

    /** The map, once it is ready; null before. */
    @JvmField
    var mMap: GoogleMap? = null

    @JvmField
    var lastKnownLocation: Location? = null

    /** Marks a searched position on the map. */
    @JvmField
    val locationListener: Observer<LatLng?> = MapLiveDataObserver(this, 2) as Observer<LatLng?>

    /** The map controls shown above the map (legend, map type, scanner). */
    lateinit var mapOptionsOverlay: View

    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.any { it }) fetchLastLocation()
        }

    private val viewCache = mutableMapOf<Int, View>()

    fun getUserViewModel(): ChargeSessionViewModel = sessionViewModel

    fun getRegistrationViewModel(): RegistrationOTCViewModel = registrationOtcViewModel

    /** The map with its controls over it (fragment_map). */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val map = super.onCreateView(inflater, container, savedInstanceState)
        return (inflater.inflate(com.bravania.bp.R.layout.fragment_map, container, false) as ViewGroup).apply { addView(map, 0) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed for the fragment's whole life, not per view: a stored pending registration
        // resumes at the one-time password once, and a restore request hands mapState on once.
        getRegistrationViewModel().pendingUser.observe(this, RegistrationObserver(this, 0))
        mapViewModel.restoreRequested.observe(this, RegistrationObserver(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapOptionsOverlay = view
        getMapAsync { googleMap -> onMapReady(googleMap) }
        view.findViewById<View>(com.bravania.bp.R.id.iv_map_legend).setOnClickListener(MapButtonClickListener(this, 0))
        view.findViewById<View>(com.bravania.bp.R.id.iv_hybrid_mode).setOnClickListener(MapButtonClickListener(this, 1))
        view.findViewById<View>(com.bravania.bp.R.id.iv_normal_mode).setOnClickListener(app.ui.click.ClickDispatcher2(this, 3))
        // The stations of the area: charge stations and fuel stations fit the camera to them, which renders them.
        // The same items posted again are left out: their redraw clears the map, and the renderer draws only clusters that changed.
        mapViewModel.locationItems.distinctUntilChanged().observe(viewLifecycleOwner, MapLiveDataObserver(this, 1) as Observer<in List<com.bravania.wl.domain.LocationItem>>)
        mapViewModel.fuelStationItems.observe(viewLifecycleOwner, MapLiveDataObserver(this, 1) as Observer<in List<com.bravania.wl.domain.FuelStationItem>>)
        mapViewModel.cameraBounds.observe(viewLifecycleOwner, ObserverDispatcher(this, 3))
        mapViewModel.renderModeEvent.observe(viewLifecycleOwner, MapStateObserver2(this, 0) as Observer<in MapStationRendererMode?>)
        mapViewModel.currentLocation.observe(viewLifecycleOwner, MapStateObserver2(this, 1) as Observer<in LatLng>)
        mapViewModel.mapType.observe(viewLifecycleOwner, RefactoredMapObserver(this, 1) as Observer<in app.viewmodel.coroutines2.MapType>)
        viewLifecycleOwner.lifecycleScope.launch { RendererModeObserver2() }
        viewLifecycleOwner.lifecycleScope.launch { ClustersObserver() }
        viewLifecycleOwner.lifecycleScope.launch { FuelStationClustersObserver() }
        user_vm.user.observe(viewLifecycleOwner, MapStateObserver(this, 0) as Observer<in com.bravania.wl.database.User?>)
        // The QR scanner button (shown for a logged-in user) opens the scanner, or the no-card notice.
        findViewCached(com.bravania.bp.R.id.iv_qr_scanner)?.setOnClickListener(app.ui.base.ClickDispatcher(this, 3))
        view.findViewById<View>(com.bravania.bp.R.id.tv_map_current_session).setOnClickListener(app.ui.handlers.FragmentClickListener(this, 2))
        mapViewModel.loading.observe(viewLifecycleOwner) { setLoadingToastVisible(it == true) }
        // A search target moves the camera; the observer then clears it.
        mapViewModel.targetLocation.observe(viewLifecycleOwner, FragmentObserver(this, 0) as Observer<in LatLng?>)
    }

    private fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val context = requireContext()
        // One marker manager for the three cluster managers, so that a tap reaches the one whose marker it is.
        val markers = MarkerManager(googleMap)
        val bounds = googleMap.projection.visibleRegion.latLngBounds
        mapViewModel.mLocationClusterManager = ClusterManager<com.bravania.wl.domain.LocationItem>(context, googleMap, markers).also {
            it.renderer = ClusterRenderer(context, googleMap, it, bounds)
            it.setOnClusterItemClickListener { item ->
                FragmentExtensionsKt.popAllBackStack(parentFragmentManager)
                mapViewModel.selectLocation(item.station)
                mapViewModel.renderLocationItemsClusterPoints()
                FragmentExtensionsKt.replaceWithAnimation(parentFragmentManager, com.bravania.bp.R.id.list_container, PopupFragment(), "popup")
                true
            }
            it.setOnClusterClickListener { cluster -> zoomToCluster(googleMap, cluster as Cluster<ClusterItem>); true }
        }
        mapViewModel.mFuelStationClusterManager = ClusterManager<com.bravania.wl.domain.FuelStationItem>(context, googleMap, markers).also {
            it.renderer = FuelStationClusterRenderer(context, googleMap, it, bounds)
            val select = FuelStationSelectListener(parentFragmentManager, mapViewModel, context)
            it.setOnClusterItemClickListener { item ->
                if (select.onClusterItemClick(item)) {
                    FragmentExtensionsKt.replaceWithAnimation(parentFragmentManager, com.bravania.bp.R.id.list_container, FuelStationPopupFragment(), "popup")
                }
                true
            }
            it.setOnClusterClickListener { cluster -> zoomToCluster(googleMap, cluster as Cluster<ClusterItem>); true }
        }
        mapViewModel.mMetadataClusterManager = ClusterManager<com.bravania.wl.domain.MetadataClusterItem>(context, googleMap, markers).also {
            it.renderer = MetadataClusterRenderer(context, googleMap, it)
            // A tap on an area's marker zooms in on it.
            it.setOnClusterItemClickListener(app.callbacks.SessionCallback(googleMap))
        }
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.setOnCameraIdleListener { refreshMapData() }
        // A camera target set while the map was away (a favourite's station) is gone to in place of the device's position.
        val pending = mapViewModel.targetLocation.value
        if (pending != null) mapViewModel.setCameraTarget(pending)
        else if (hasLocationPermission(context)) fetchLastLocation() else checkLocationPermission()
    }

    /**
     * Asks for the location permission; the answer starts the location fetch. Once the user has
     * said no, a dialog first tells why, and its Allow asks again (DialogClickListener case 0).
     */
    fun checkLocationPermission() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            buildConfirmDialog(requireContext(), getString(com.bravania.bp.R.string.toast_user_location_header),
                getString(com.bravania.bp.R.string.toast_user_location_explanation), DialogClickListener(this, 0),
                getString(com.bravania.bp.R.string.common_allow), null, getString(com.bravania.bp.R.string.common_cancel)).show()
            return
        }
        permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /** Moves the map to the device's last known position (or asks again until there is one). */
    @SuppressLint("MissingPermission")
    fun fetchLastLocation() {
        if (!hasLocationPermission(requireContext())) return
        mMap?.isMyLocationEnabled = true
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
            .addOnCompleteListener(LastLocationCompleteListener2(this))
    }

    /**
     * Without a last location yet, asks again after the fastest interval of the location updates
     * MainActivity requests (which give the device a position), for as long as the map is shown.
     */
    fun retryLastLocation() {
        viewLifecycleOwner.lifecycleScope.launch { kotlinx.coroutines.delay(5000); fetchLastLocation() }
    }

    /** Loads the stations of the visible area for the current mode. */
    fun refreshMapData() {
        val map = mMap ?: return
        val center = map.cameraPosition.target
        mapViewModel.userLocation.value = center
        mapViewModel.currentCenter = center
        if (mapViewModel.rendererMode.value == MapStationRendererMode.CHARGE) {
            viewLifecycleOwner.lifecycleScope.launch { mapViewModel.getMetadataClusterPointsForChargingStations() }
            showChargeStations()
        } else {
            viewLifecycleOwner.lifecycleScope.launch { mapViewModel.getMetadataClusterPointsForFuelStations() }
            showFuelStations()
        }
    }

    /** The charge stations' query with the filter's choices, each sent only when set (as the nearby list sends them). */
    fun getChargeStationFilter(): HashMap<String, String> {
        val center = mMap?.cameraPosition?.target ?: mapViewModel.currentCenter ?: LatLng(0.0, 0.0)
        val filter = preferences.PreferenceHelper(androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireContext()))
        return hashMapOf(
            "latitude" to center.latitude.toString(),
            "longitude" to center.longitude.toString(),
            "radius" to mapViewModel.getSearchRadius().toString()
        ).apply {
            if (filter.plugs.isNotEmpty()) put("plugs", filter.plugs)
            if (filter.isAvailableOnly) put("available", "true")
            if (filter.minPower != 0f) put("min_power", filter.minPower.toString())
            if (filter.maxPower != 300f) put("max_power", filter.maxPower.toString())
            if (filter.isPulseOnly) put("is_pulse", "true")
            if (filter.media.isNotEmpty()) put("media", filter.media)
        }
    }

    /** The fuel stations' query (lat/lon, not the charge stations' latitude/longitude) with the filter's products. */
    fun getFuelStationFilter(): HashMap<String, String> {
        val center = mMap?.cameraPosition?.target ?: mapViewModel.currentCenter ?: LatLng(0.0, 0.0)
        val products = preferences.PreferenceHelper(androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireContext())).getFuelFilter()
        return com.bravania.wl.network.ApiHelper.buildStationSearchParams(mapViewModel.currentLocation.value ?: center, products, 100, center)
    }

    fun showChargeStations() {
        setLoadingToastVisible(true)
        mapViewModel.fetchMapChargingStations(getChargeStationFilter())
    }

    fun showFuelStations() {
        setLoadingToastVisible(true)
        mapViewModel.getFuelStationItemsClusterPoints(getFuelStationFilter())
    }

    fun showLocationPopup() {
        mapViewModel.selectedLocation.value?.let { stationDetailViewModel.value.updateMarker(it) }
    }

    fun showFuelStationPopup() {
        mapViewModel.selectedFuelStation.value?.let { filterViewModel.value.setStation(it) }
    }

    /** Draws the clusters of the current mode again. */
    fun updateClusterRendering() {
        val map = mMap ?: return
        if (mapViewModel.rendererMode.value == MapStationRendererMode.CHARGE) {
            mapViewModel.clearFuelStationItemsClusterPoints(map)
            mapViewModel.renderLocationItemsClusterPoints()
        } else {
            mapViewModel.clearMetadataClusterPointsForChargingStations(map)
            mapViewModel.renderFuelStationItemsClusterPoints()
        }
    }

    fun clearMarkers() {
        mMap?.clear()
        mapViewModel.clearMapMarkers()
    }

    fun setLoading(loading: Boolean) = mapViewModel.setLoading(loading)

    fun setLoadingToastVisible(visible: Boolean) {
        findViewCached(com.bravania.bp.R.id.cl_loading_toast)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A view of this screen (the map or the tab around it), looked up once per view. */
    fun findViewCached(id: Int): View? = viewCache[id]
        ?: (view?.rootView?.findViewById<View>(id))?.also { viewCache[id] = it }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
        mMap = null
    }

    companion object {
        const val FLAG_NONE = 0
        const val INITIAL_STATE = 0
    }
}
