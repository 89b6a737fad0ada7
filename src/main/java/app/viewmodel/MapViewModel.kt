/*
 * Holds the map screen's state for place search and past searches, in LiveData and StateFlow
 * fields. All work runs in one main-dispatcher scope tied to parentJob, which onCleared cancels.
 * Each insert, load, remove or clear of stored searches is launched in that scope and delegates to
 * a routine or task class over the prediction repository. Place details come from the Places
 * client, whose success callback posts the place and its position.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.bravania.wl.database.AppDatabase
import com.bravania.wl.database.DomainAutocompletePrediction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network2.ApiClient
import network.LoadingStatus
import app.repository.AutocompletePredictionRepository
import app.repository.PredictionInsertTask

class MapViewModel2(app: Application) : AndroidViewModel(app) {

    val app = app
    /**
     * Parent of every coroutine started in scope. Cancelling it in onCleared cancels all of them,
     * and later launches in scope do not run.
     */
    var parentJob = Job()
    val scope = CoroutineScope(Dispatchers.Main + parentJob)

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }

    /**
     * Must stay above userPredictions, which reads its predictions property during construction.
     * Kotlin runs property initializers in order, so moving this line below that one would read a
     * field that is not yet set.
     */
    val predictionRepository = AutocompletePredictionRepository(app)

    val preferenceService = PreferenceManager.getDefaultSharedPreferences(app.applicationContext)
    val apiClient = ApiClient.getInstance2(app)
    val locationV7Service = apiClient.retrofitLocationV7Service
    val locationService = apiClient.tripService
    val chargeService = apiClient.retrofitLocationV7Service

    val searchState = MutableStateFlow(emptyList<Any>())
    val completedState = MutableStateFlow(LoadingStatus.DONE)
    val database = AppDatabase.getInstance(app)

    val placesClient: PlacesClient = Places.createClient(app)
    val currLocationName = MutableLiveData<String>()
    val destinationName = MutableLiveData<String>()
    /**
     * Starts at latitude 0 and longitude 0 rather than null, so the first observer gets a LatLng;
     * the type still allows null later.
     */
    val currLocation = MutableLiveData<LatLng?>(LatLng(0.0,0.0))
    val destLocation = MutableLiveData<LatLng>()

    val selectedLocation = MutableLiveData<LatLng>()
    val locationDestination = MutableLiveData<Place>()
    val selectedPlace = MutableLiveData<Place>()
    val predictions = MutableLiveData<List<AutocompletePrediction>>()
    val userPredictions = predictionRepository.predictions
    val lastClickedPlace = MutableLiveData<DomainPlace>()

    val predictionSelected = MutableLiveData<AutocompletePrediction>()

    val placeSelected = MutableLiveData<DomainPlace>()

    val tokenLast = MutableLiveData<Long>()

    val searchText = MutableLiveData<String>()

    val destinationFilled = MutableLiveData<Boolean>(false)
    var roadsToHighlight: ArrayList<Road> = ArrayList()

    /**
     * Runs the insert task on the IO dispatcher inside a coroutine of scope. The returned Job lets
     * a caller wait for it or cancel it.
     */
    fun insertUserPrediction(prediction: DomainAutocompletePrediction) = scope.launch {
        val pre = predictionRepository
        withContext(Dispatchers.IO) {
            (PredictionInsertTask(pre, prediction, null) as suspend CoroutineScope.() -> Unit)(this)
        }

    }

    /** Loads the stored searches into userPredictions. */
    fun loadUserPredictions() = scope.launch(block = MapGetLastSearchesRoutine(this))

    /** Drops the autocomplete results of an earlier search, so that the stored searches show. */
    fun clearSearchResults() {
        predictions.value = null
    }

    /** Deletes every stored search, then empties the shown list. */
    fun clearUserPredictions() = scope.launch {
        // The two routines run in sequence in this coroutine: the second starts only after the
        // first returns, because each one suspends until its IO task ends.
        MapRemoveAllUserPredictionsRoutine(this@MapViewModel2)(this)
        MapClearLastSearchesRoutine(this@MapViewModel2)(this)
    }

    /**
     * The routine object itself is the launch block, so its invoke runs in the new coroutine and
     * reads the list again after the removal.
     */
    fun removeUserPrediction(prediction: DomainAutocompletePrediction) =
        scope.launch(block = MapRemoveUserPredictionRoutine(this, prediction))

    /** Clears the searched place and its position, so the map has no selection. */
    fun clearSelectedStation() {
        selectedLocation.value = null
        selectedPlace.value = null
    }

    /**
     * Requests only the position and name of the place. On success, postValue hands both values to
     * the main thread from the listener. A failure changes nothing, so the previous selection
     * stays.
     */
    fun fetchPlaceDetails(placeId: String) {
        val placeFields = listOf(Place.Field.LAT_LNG, Place.Field.NAME)
        val request = FetchPlaceRequest.newInstance(placeId, placeFields)
        placesClient.fetchPlace(request)
            .addOnSuccessListener { response ->
                selectedLocation.postValue(response.place.latLng)
                selectedPlace.postValue(response.place)
            }
            .addOnFailureListener {

            }
    }
}
