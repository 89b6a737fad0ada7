/*
 * Gives map code the location and fuel station services and the local database of cached charging
 * stations. Cached card rows are turned into LocationItem markers. The cache's expiration and
 * creation dates are read from the database and parsed into Date values, with null when no date is
 * stored or parsing fails.
 */
package app.repository

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.android.gms.maps.model.LatLng
import com.bravania.wl.database.AppDatabase
import com.bravania.wl.domain.LocationItem
import com.bravania.wl.domain.LocationModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.network2.ApiClient
import app.network2.FuelStationApi
import network.LoadingStatus
import app.network2.LocationApi
import util.parseUtcDate
import com.bravania.wl.domain.Station
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MapRepository(application: Application) {

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application.applicationContext)

    private val apiClient: ApiClient = ApiClient.getInstance2(application)
    @JvmField val locationService: LocationApi = apiClient.retrofitLocationV7Service
    @JvmField val fuelStationService: FuelStationApi = apiClient.tripService
    /**
     * Refers to the same retrofitLocationV7Service object as locationService.
     */
    @JvmField val cache: LocationApi = apiClient.retrofitLocationV7Service

    val stations = MutableStateFlow(emptyList<Station>())
    val status = MutableStateFlow(LoadingStatus.DONE)
    @JvmField val database = AppDatabase.getInstance(application)

    /**
     * Maps every cached row to an unselected LocationItem; missing address text becomes an empty
     * string, missing opening flags become false, and the marker position uses the same
     * coordinates as the model.
     */
    suspend fun getChargeMapCacheChargingStations(): List<LocationItem> {
        return database.getCardDao().getAll()
            .map { station ->
                val model = LocationModel(
                    station.id,
                    station.latitude,
                    station.longitude,
                    station.operatorId ?: "",
                    null,
                    station.street ?: "",
                    station.houseNum ?: "",
                    station.city ?: "",
                    station.country ?: "",
                    station.postalCode ?: "",
                    station.isOpenTwentyfourSeven ?: false,
                    station.chargingWhenClosed ?: false,
                    station.accessibility,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    station.distance
                )
                LocationItem().apply {
                    this.station = model
                    mPosition = LatLng(station.latitude, station.longitude)
                    selected = false
                }
            }
    }

    /**
     * Returns null when no date row is stored, otherwise that row's text parsed as a UTC date.
     */
    suspend fun getChargeMapExpirationDate(): Date? {
        val data = database.getEvseDao().getDate()
        return if (data != null)
            data.date.parseUtcDate()
        else
            null
    }

    suspend fun getLocalCacheCreationDate(): Date? {
        var creationDate: Date? = null
        val records = database.getCardDao().getCreationDates()
        // Only the first creation date is used; a null or empty list leaves the result null.
        if (!records.isNullOrEmpty()) {
            records[0].let {
                // Text that does not match the pattern makes parse throw here, and the empty catch
                // turns that into a null result.
                try {
                    // This pattern reads the text shape of Date.toString(). Day and month names
                    // are read in English, matching the text that Date.toString() writes.
                    val cacheCreationDateFormatter = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
                    val otpExpectedDateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

                    val uTCDate = cacheCreationDateFormatter.parse(it)
                    val outputDate = otpExpectedDateFormatter.format(uTCDate)
                    // Formatting and parsing back with the same formatter and time zone gives the
                    // same instant, so this round-trip keeps the parsed moment unchanged.
                    creationDate = otpExpectedDateFormatter.parse(outputDate)
                } catch (e: Exception) {
                }
            }
        }
        return creationDate
    }
}
