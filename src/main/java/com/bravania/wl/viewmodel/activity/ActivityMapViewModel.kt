/*
 * Holds the state of a map screen that shows charging stations and fuel stations, exposes it as
 * LiveData to the view, and draws station items through three Google Maps ClusterManager
 * instances. On creation it loads a stored map center, cached charging stations, a cached
 * expiration date and the server time. fetchMapChargingStations then either serves those cached
 * stations or requests new ones through GetLocationsUseCase, and a download made for the cache is
 * written back to the database. cachedLocationItems is the buffer shared by the fetch, cache and
 * save steps, and cacheLocationItems only replaces it while the renderer mode is CHARGE. The
 * cluster managers are lateinit, so the view must assign them before any render or clear method
 * runs.
 */
package com.bravania.wl.viewmodel.activity

import android.content.Context
import android.os.RemoteException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chargemap.ApiClientHolder
import app.chargemap.ChargeMapExpirationUpdater
import app.chargemap.ChargeMapHolder
import app.chargemap.GetLocationsUseCase
import app.chargemap.LocationHolder
import app.chargemap.ProfileHolder
import app.chargemap.ReceiptHolder
import app.chargemap.SessionHolder
import app.chargemap.SettingsHolder
import app.chargemap.WalletHolder
import core.AppClock
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.bravania.wl.database.ChargeMapCenterLocation
import com.bravania.wl.database.LocationEntity
import com.bravania.wl.database.User
import com.bravania.wl.domain.FuelStation
import com.bravania.wl.domain.FuelStationItem
import com.bravania.wl.domain.LocationItem
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.domain.MapStationRendererMode
import com.bravania.wl.domain.MetadataClusterItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.map.ChargingStationMetadataClustersUseCase
import app.map.FuelRendererState
import app.map.FuelStationClustersUseCase
import app.map.FuelStationMetadataClustersUseCase
import app.map.MapFilterHelper
import app.map.MapSettingsHelper
import com.google.android.gms.maps.UiSettings
import app.mapaccess.MapRepositoryAdapter
import app.favourites.FuelStationDependencies
import java.util.Date

/**
 * observeAppUserUseCase is not kept as a property; it is read once to expose currentUser.
 */
class ActivityMapViewModel(

    private val context: Context,
    observeAppUserUseCase: FuelStationDependencies,
    val getMetadataClustersForChargingStationsUseCase: ChargingStationMetadataClustersUseCase,
    val getMetadataClustersForFuelStationsUseCase: FuelStationMetadataClustersUseCase,
    private val getMetadataClusterManagerUseCase: MapFilterHelper,
    private val mapSettingsRepository : AppClock,
    private val switchMapStationsModeUseCase : FuelRendererState,
    private val getFuelStationClustersUseCase: FuelStationClustersUseCase,
    private val getFuelStationClusterManagerUseCase: MapSettingsHelper,
    private val getChargeMapExpirationDateUseCase: ReceiptHolder,
    val insertChargeMapExpirationDateUseCase: ChargeMapExpirationUpdater,
    private val deleteChargeMapExpirationDateUseCase: ProfileHolder,
    private val getChargeMapCenterLocationUseCase: SettingsHolder,
    private val insertChargeMapCenterLocationUseCase: LocationHolder,
    private val deleteChargeMapCenterLocationUseCase: SessionHolder,
    private val getChargeMapCacheChargingStationsUseCase: WalletHolder,
    private val insertChargeMapCacheChargingStationsUseCase: ChargeMapHolder,
    private val deleteChargeMapCacheChargingStationsUseCase: ApiClientHolder,
    private val getLocationsUseCase: GetLocationsUseCase,
    private val getServerTimeUseCase: MapRepositoryAdapter
) : ViewModel() {

    //#---CLUSTER MANAGERS---
    lateinit var mMetadataClusterManager: ClusterManager<MetadataClusterItem>
    /**
     * Each manager is assigned from outside; the render and clear methods replace its items and
     * then call cluster() to redraw.
     */
    lateinit var mLocationClusterManager: ClusterManager<LocationItem>
    lateinit var mFuelStationClusterManager: ClusterManager<FuelStationItem>
    //#---

    @JvmField val markers = ArrayList<Polyline>()

    //#---MAP VIEW SPECIFIC AND UI COMPONENT SPECIFIC---
    val userLocation: MutableLiveData<LatLng> = MutableLiveData()
    /**
     * selectLocation and unselectLocation set this and flip the selected flag of the matching item
     * in locationItems, matched by station id.
     */
    val selectedLocation: MutableLiveData<LocationModel?> = MutableLiveData()

    val loading = MutableLiveData<Boolean>()

    @JvmField
    val selectedFuelStation = MutableLiveData<FuelStation?>()

    val cameraBounds = MutableLiveData<LatLngBounds?>()
    val currentLocation: MutableLiveData<LatLng> = MutableLiveData()
    val targetLocation: MutableLiveData<LatLng> = MutableLiveData()
    val targetPosition: MutableLiveData<LatLng?> = MutableLiveData()
    /**
     * clearMapOverlay calls remove() on the value held here, then sets it and targetPosition back
     * to null.
     */
    val mapKey : MutableLiveData<n6.f_2?> = MutableLiveData()
    val mapEvents : MutableLiveData<String> = MutableLiveData()
    // The map display mode (normal or satellite) the map buttons pick; mapEvents holds the search text.
    val mapType = MutableLiveData<app.viewmodel.coroutines2.MapType>()
    val renderingMode = MutableLiveData<MapStationRendererMode>()
    // Search: whether the search screen and the charge map show, and the searched place's marker.
    val searchVisible = MutableLiveData<Boolean>()
    val chargeMapVisible = MutableLiveData<Boolean>()
    val markerPosition = MutableLiveData<LatLng?>()
    // Set to null once a new renderer mode has been handled (MapStateObserver2).
    val renderModeEvent = MutableLiveData<MapStationRendererMode?>()
    // Route to a destination: the points drawn and the origin and destination they were drawn for.
    @JvmField var destination: LatLng? = null
    @JvmField var lastOrigin: LatLng? = null
    @JvmField var lastDestination: LatLng? = null
    @JvmField val routePoints = ArrayList<LatLng>()
    val selectedStationLocation = MutableLiveData<LatLng?>()
    // The camera position to restore once a restore has been requested (RegistrationObserver).
    val restoreState = MutableLiveData<com.google.android.gms.maps.model.CameraPosition?>()
    /**
     * Starts as false, so observers get a defined value before setRestoreRequested is ever called.
     */
    val restoreRequested = MutableLiveData<Boolean>(false)

    fun setRestoreRequested(value: Boolean) {
        restoreRequested.value = value
    }
    val markChargingClustersProgressBar: MutableLiveData<Boolean> = MutableLiveData()
    val markingFuelClustersProgressBar: MutableLiveData<Boolean> = MutableLiveData()
    val mapSettings : MutableLiveData<UiSettings> = MutableLiveData()
    /**
     * Starts as an empty list, so the isNullOrEmpty guards in the render and select methods return
     * early until a fetch posts items.
     */
    var locationItems : MutableLiveData<List<LocationItem>> = MutableLiveData(
        emptyList<LocationItem>())
    val VISIBLE = MutableLiveData<Boolean>(false)
    //#---

    //#---STATUS---
    val currentUser: LiveData<User> = observeAppUserUseCase.userRepository.currentUser
    @JvmField
    val rendererMode = switchMapStationsModeUseCase.rendererMode
    /**
     * The render and clear methods read .value of these use-case properties directly when they
     * run.
     */
    val metadataLocationClusters = getMetadataClustersForChargingStationsUseCase.clusters
    val metadataFuelStationClusters = getMetadataClustersForFuelStationsUseCase.clusters
    val fuelStationItems = getFuelStationClustersUseCase.statusFlow
    /**
     * While this is true, fetchMapChargingStations does not serve cached items even inside the
     * search radius.
     */
    val cachedDataUsed = MutableLiveData<Boolean>(false)

    @JvmField
    var pendingRefresh = false
    var cacheEnabled = false
    var lastFetchDate: Date? = null
    /**
     * isCacheValid copies this into expirationDate when no expiration date was loaded.
     */
    var fallbackDate: Date? = null
    var expirationDate: Date? = null
    /**
     * Center of the last cached download. While it is null, isCacheValid returns false and
     * fetchMapChargingStations tries a download instead of the cache.
     */
    private var centerLocation: LatLng? = null
    var previousCenter: LatLng? = null
    var currentCenter: LatLng? = null
    var mapCenter: LatLng? = null
    //#---

    //#---DATABASE (ROOM)---
    var cachedLocationItems: List<LocationItem>? = null
    //#---

    // #---TIME SPECIFIC---
    var validFrom : Date? = null
    /**
     * Set to the server time by loadCurrentDate; isCacheValid compares validFrom against it.
     */
    private var validUntil : Date? = null
    var lastUpdateDate: Date? = null

    /**
     * The four loads run one after another in a single coroutine. A fetch started before they
     * finish can still see a null center, cache or dates.
     */
    init {
        loading.postValue(false)
        viewModelScope.launch {
            loadChargeMapCenter()
            loadCachedChargingStations()
            loadExpirationDate()
            loadCurrentDate()
        }
    }

    //#---SEARCH RADIUS---
    var keyed_radius = 1
    /**
     * getSearchRadius returns 2000 / 1000 + 1 = 3 with these defaults; the integer division drops
     * any remainder below 1000.
     */
    val COVERED_RADIUS: Int = 2000
    //#---

    private suspend fun loadLocations(params: HashMap<String, String>) {

        // The cache is cleared before the request, so an empty result leaves an empty cache rather
        // than the previous stations. Outside CHARGE mode both calls are ignored.
        cacheLocationItems(emptyList<LocationItem>())

        val locations = getLocationsUseCase.getLocations(params)

        if(locations.isNotEmpty()) {
            cacheLocationItems(locations)
        }

    }

    /**
     * If no center is stored, centerLocation keeps its current value, which is null at start.
     */
    suspend fun loadChargeMapCenter() {

        val center = getChargeMapCenterLocationUseCase.getMapCenterStation()
        if(center != null) {
            centerLocation = LatLng(center.latitude, center.longitude)
        }

    }

    suspend fun loadCachedChargingStations() {
        // Assigns cachedLocationItems directly, without the CHARGE mode check that
        // cacheLocationItems applies.
        cachedLocationItems = getChargeMapCacheChargingStationsUseCase.getCachedChargingStationsUseCaseRepository()
    }

    suspend fun loadExpirationDate() {
        expirationDate = getChargeMapExpirationDateUseCase.getCachedChargingStationExpirationDate()
    }

    suspend fun loadCurrentDate() {
        validUntil = getServerTimeUseCase.getServerTime()
    }



    /**
     * The bounds are cleared first, so the previous mode's bounds are not reused. The mode is
     * passed to modeStore before rendererMode is set.
     */
    fun setRendererMode(mode: MapStationRendererMode) {

        //#---CLEAR THE CAMERA BOUNDS---
        cameraBounds.value = null
        //#---

        //#---SAVE THE PREFERRED RENDERING MODE---
        switchMapStationsModeUseCase.modeStore.setMode(mode)
        //#---

        //#---SET THE MAP VIEWMODEL RENDERING MODE---
        switchMapStationsModeUseCase.rendererMode.value = mode
        //#---
    }

    /**
     * Only the stored rows are removed; centerLocation, expirationDate and cachedLocationItems in
     * memory keep their values.
     */
    suspend fun deleteAllCacheData() {
        deleteChargeMapCenterLocationUseCase.delete()
        deleteChargeMapExpirationDateUseCase.delete()
        deleteChargeMapCacheChargingStationsUseCase.delete()
    }

    /**
     * Writes radius, latitude and longitude into the caller's params map and throws if
     * userLocation has no value. Returns true only when stations came back and were saved.
     * fetchMapChargingStations only calls it with a user location that is not (0.0, 0.0).
     */
    suspend fun downloadMapChargingStationsDataForCache(params: HashMap<String, String>) : Boolean {

        //#---NEARBY LOCATION REQUEST SPECIFIC---
        if (userLocation.value!!.latitude == 0.0 && userLocation.value!!.longitude == 0.0) {
            // No user position known yet, use a fixed default center
            centerLocation = LatLng(52.09320139999999, 4.309655600000059)
        } else {
            // If either coordinate is missing from params, centerLocation keeps its previous
            // value.
            val latitude = params["latitude"]
            val longitude = params["longitude"]
            if (latitude != null && longitude != null) {
                centerLocation = LatLng(latitude.toDouble(), longitude.toDouble())
            }
        }

        // With the defaults the request gets radius "3" and the chosen center as latitude and
        // longitude.
        val radius = getSearchRadius()
        params["radius"] = radius.toString()
        params["latitude"] = centerLocation?.latitude.toString()
        params["longitude"] = centerLocation?.longitude.toString()
        //#---

        val locations = getLocationsUseCase.getLocations(params)

        if(locations.isNotEmpty()) {
            cacheLocationItems(locations)
        } else {
            // The deletion runs in its own coroutine, so false is returned without waiting for it
            // to finish.
            viewModelScope.launch {
                deleteAllCacheData()
            }
            return false
        }

        //#---SAVING THE DOWNLOADED DATA TO THE DATABASE---
        saveChargeMapDataToCache()
        //#---

        return true

    }

    /**
     * An empty list gives bounds around the single point (0.0, 0.0), because LatLngBounds.Builder
     * needs at least one point to build. Points at (1, 2) and (3, 4) give southwest (1, 2) and
     * northeast (3, 4).
     */
    fun updateCameraBounds(points : List<ClusterItem>) {

        //#---BUILD THE CAMERA BOUNDS---
        val builder = LatLngBounds.Builder()

        if (points.isEmpty()) {
            builder.include(LatLng(0.0, 0.0))
        }
        else {
            for(location in points) {
                builder.include(location.position)
            }
        }

        val bounds = builder.build()

        cameraBounds.value = bounds
        //#---
    }

    /**
     * Removes each route polyline from the map and rethrows a RemoteException as the unchecked
     * RuntimeRemoteException. The list is cleared only after the loop, so the iterator is never
     * changed while it is in use.
     */
    fun clearMapMarkers() {
        val it = markers.iterator()
        while (it.hasNext()) {
            val marker = it.next()
            try {
                marker.remove()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        markers.clear()
    }

    /**
     * Because mapKey ends up null, a second call finds nothing to remove.
     */
    fun clearMapOverlay() {
        val overlay: n6.f_2? = mapKey.value
        if (overlay != null) {
            try {
                overlay.remove()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        mapKey.value = null
        targetPosition.value = null
    }

    /**
     * Wipes the stored data first, so the tables hold only the current download. Null text fields
     * become "" and null flags become false, and each entity is stamped with Date().toString().
     * The center and expiration date are stored only when they are not null.
     */
    private suspend fun saveChargeMapDataToCache() {

        deleteAllCacheData()

        val stations = cachedLocationItems?.map {
            it.station
        }

        val stationEntities = stations?.map {
            LocationEntity(
                it.id,
                it.latitude,
                it.longitude,
                it.operatorId ?: "",
                it.street ?: "",
                it.houseNum ?: "",
                it.city ?: "",
                it.country ?: "",
                it.postalCode ?: "",
                it.isOpenTwentyfourSeven ?: false,
                it.chargingWhenClosed ?: false,
                it.accessibility,
                it.distance,
                Date().toString()
            )
        }

        if(stationEntities != null) {
            insertChargeMapCacheChargingStationsUseCase.insert(stationEntities)
        }

        centerLocation?.let {
            val chargeMapCenterLocation = ChargeMapCenterLocation(0L, it.latitude, it.longitude)
            insertChargeMapCenterLocationUseCase.insertMapCenterStationUseCase(chargeMapCenterLocation)
        }

        expirationDate?.let {
            insertChargeMapExpirationDateUseCase.updateChargeMapExpirationDate(it)
        }

    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }


    /**
     * Runs on viewModelScope, so the .value writes happen on the main thread. The flag is changed
     * on the item in place, and the list is not set again.
     */
    fun unselectFuelStation(): Job = viewModelScope.launch {

        //#---CHECK IF A FUEL STATION IS SELECTED---
        if (selectedFuelStation.value == null) return@launch

        fuelStationItems.value!!.forEach {
            if (it.station.id == selectedFuelStation.value!!.id) {
                it.selected = false
            }
        }
        //#---

        //#---REMOVE THE SELECTED FUEL STATION---
        selectedFuelStation.value = null
        //#---
    }

    /**
     * Expects locationItems to have a value whenever a location is selected. Only the first item
     * with the matching id is unmarked.
     */
    fun unselectLocation(): Job = viewModelScope.launch {

        //#---CHECK IF THE LOCATION DETAILS POPUP IS VISIBLE---
        if (selectedLocation.value == null) return@launch
        //#---

        val locationItem = locationItems.value!!.firstOrNull { it.station.id == selectedLocation.value!!.id }
        locationItem?.selected = false

        //#---REMOVE THE SELECTED LOCATION FROM THE POPUP---
        selectedLocation.value = null
        //#---
    }

    /**
     * In any mode other than CHARGE the call is ignored, so fuel-mode requests leave the charging
     * cache unchanged.
     */
    fun cacheLocationItems(locations: List<LocationItem>) {
        if (rendererMode.value != MapStationRendererMode.CHARGE) return
        cachedLocationItems = locations
    }

    fun setFuelLoading(loading: Boolean) {
        markingFuelClustersProgressBar.value = loading
    }

    /**
     * After clearing the manager and redrawing, it calls clear on googleMap and posts an empty
     * list, so later fuel renders return early until new items arrive.
     */
    fun clearFuelStationItemsClusterPoints(googleMap: l6.a_2) {

        if (fuelStationItems.value.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch {
            mFuelStationClusterManager.clearItems()
            mFuelStationClusterManager.removeItems(fuelStationItems.value!!)
            mFuelStationClusterManager.cluster()
            googleMap.clear()
            getFuelStationClustersUseCase.statusFlow.postValue(emptyList())
        }
    }

    /**
     * The guard reads metadataLocationClusters, while the clearing works on
     * mLocationClusterManager.
     */
    fun clearMetadataClusterPointsForChargingStations(googleMap: l6.a_2) {

        if (metadataLocationClusters.value.isEmpty()) {
            return
        }

        viewModelScope.launch {
            mLocationClusterManager.clearItems()
            mLocationClusterManager.cluster()
            googleMap.clear()
        }
    }


    /**
     * The cache is tried only when cacheEnabled is true and userLocation has a value. Without a
     * stored center, the cache is filled by a download unless the user is still at (0.0, 0.0).
     * With a center, cached items are served only while the scaled distance stays below the
     * search radius (3 by default) and isCacheValid holds.
     */
    fun fetchMapChargingStations(params: HashMap<String, String>): Job = viewModelScope.launch {

        // When cacheEnabled is false, the cache is skipped and the stations are always requested.
        if (cacheEnabled) {

            //#---TRY TO SERVE THE STATIONS FROM THE CACHE---
            val servedFromCache = if (userLocation.value != null) {
                // Distances are in meters and are divided by 1000 before the comparison. A center
                // 2500 m away gives 2.5 < 3 and may use the cache; one 3200 m away gives 3.2 and
                // triggers a new request.
                val center = centerLocation
                if (center == null) {
                    if (userLocation.value!!.latitude == 0.0 && userLocation.value!!.longitude == 0.0) {
                        false
                    } else {
                        // A successful download counts as served, so the items just saved are
                        // posted below without a second request.
                        downloadMapChargingStationsDataForCache(params)
                    }
                } else if (SphericalUtil.computeDistanceBetween(center, userLocation.value!!) / 1000 < getSearchRadius() && isCacheValid()) {
                    // The user is still inside the cached area
                    val cached = cachedLocationItems
                    // The cache is served only when it is not empty. Storing it again through
                    // cacheLocationItems does nothing outside CHARGE mode.
                    if (cachedDataUsed.value != true && !cached.isNullOrEmpty()) {
                        cacheLocationItems(cached)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
            //#---

            if (servedFromCache) {
                cachedLocationItems?.let {
                    locationItems.postValue(it)
                }
                return@launch
            }
        }

        // On this path loadLocations clears and refills cachedLocationItems in CHARGE mode. In
        // other modes the existing cachedLocationItems is posted as it is.
        val radius = getSearchRadius()
        params["radius"] = radius.toString()

        loadLocations(params)

        cachedLocationItems?.let {
            locationItems.postValue(it)
        }

    }

    /**
     * The params map is passed on unchanged, and nothing here waits for or reads the result.
     */
    fun getFuelStationItemsClusterPoints(params: HashMap<String, String>): Job = viewModelScope.launch {

        getFuelStationClustersUseCase.getNearbyFuelStationItems(
            params
        )

    }

    fun getSearchRadius(): Int {
        return COVERED_RADIUS / 1000 + keyed_radius
    }

    /**
     * The station is stored even when there are no items to mark, so a selection can exist with no
     * item flagged.
     */
    fun selectFuelStation(station: FuelStation): Job = viewModelScope.launch {

        // Set the selected station
        selectedFuelStation.value = station

        // Ensure 'fuelStationItems' exists and is not empty
        if (fuelStationItems.value.isNullOrEmpty()) {
            return@launch
        }

        // Mark the clicked station as selected
        fuelStationItems.value!!.forEach {
            if (it.station.id == station.id) {
                it.selected = true
            }
        }
    }

    fun selectLocation(location: LocationModel): Job = viewModelScope.launch {

        //#---SELECT THE LOCATION---
        selectedLocation.value = location
        //#---

        //#---SELECT THE CLICKED LOCATION---
        if (locationItems.value.isNullOrEmpty()) {
            return@launch
        }

        val locationItem = locationItems.value!!.firstOrNull { it.station.id == location.id }
        locationItem?.selected = true
        //#---
    }

    fun setCameraTarget(cameraBounds: LatLng?) {
        targetLocation.value = cameraBounds
    }

    fun setChargingLoading(loading: Boolean) {
        markChargingClustersProgressBar.value = loading
    }

    /**
     * Replaces all items with the current list before clustering, so repeated calls do not stack
     * duplicates.
     */
    fun renderFuelStationItemsClusterPoints() {

        if (fuelStationItems.value.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch {

            mFuelStationClusterManager.clearItems()
            mFuelStationClusterManager.addItems(fuelStationItems.value!!)
            mFuelStationClusterManager.cluster()
        }

    }

    /**
     * Works like renderFuelStationItemsClusterPoints, but for locationItems and
     * mLocationClusterManager.
     */
    fun renderLocationItemsClusterPoints() {

        if (locationItems.value.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch {
            mLocationClusterManager.clearItems()
            mLocationClusterManager.addItems(locationItems.value!!)
            mLocationClusterManager.cluster()
        }
    }

    /**
     * Adds the items one at a time and clusters once at the end.
     */
    fun renderMetadataClusterPoints() {

        if (metadataLocationClusters.value.isEmpty()) {
            return
        }

        viewModelScope.launch {

            mMetadataClusterManager.clearItems()
            for (item in metadataLocationClusters.value) {
                mMetadataClusterManager.addItem(item)
            }
            mMetadataClusterManager.cluster()

        }
    }

    /**
     * Returns true only when a center, an expiration date (or fallbackDate) and both validFrom and
     * validUntil are present, and validFrom is not after validUntil.
     */
    fun isCacheValid(): Boolean {

        //#---IF THERE ARE NO DATA FROM THE LAST FETCH---
        centerLocation ?: return false
        //#---

        //#---FALLBACK EXPIRATION DATE---
        if (expirationDate == null) {
            // The fallback is written into expirationDate itself, so it stays in place for later
            // calls and for saveChargeMapDataToCache.
            expirationDate = fallbackDate
        }
        //#---

        //#---IF THERE IS NO EXPIRATION DATE AVAILABLE---
        if (expirationDate == null) {
            return false
        }
        //#---

        //#---IF ONE OF THE DATES IS MISSING---
        if (validFrom == null ||
            validUntil == null) {
            // The expiration date is only checked for presence here; the result comes from
            // comparing validFrom with validUntil.
            return false
        }
        //#---

        //#---COMPARE THE DATES---
        return validFrom!! <= validUntil!!
        //#---

    }

}
