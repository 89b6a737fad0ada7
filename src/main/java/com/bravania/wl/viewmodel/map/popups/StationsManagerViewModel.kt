/*
 * Backs a station popup. Each action launches a coroutine in viewModelScope that calls one use
 * case, and the result comes back through the status, details and EVSE streams that the use cases
 * expose and this class re-exports. Observers should watch those fields rather than the returned
 * Job. getTariffSummary runs synchronously and turns the user's prices for a location into one
 * "from" line.
 */
package com.bravania.wl.viewmodel.map.popups

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.favourites.FavouriteChargeStationUseCase
import app.favourites.FavouriteFuelStationUseCase
import app.favourites.FuelStationDependencies
import app.favourites.UnfavouriteChargeStationUseCase
import app.favourites.UnfavouriteFuelStationUseCase
import app.station.ClassifierType
import app.station.EvseFetcher
import app.station.StationDetailsFetcher
import app.ui.FormatUtils
import app.ui.util.formatPrice
import com.bravania.bp.R
import com.bravania.wl.database.User
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.domain.Price
import com.bravania.wl.domain.PriceType
import kotlinx.coroutines.launch

class StationsManagerViewModel(private val context: Context, observeAppUserUseCase: FuelStationDependencies,// Use Cases
                                        private val favouriteChargeStationUseCase: FavouriteChargeStationUseCase,
                                        private val unFavouriteChargeStationUseCase: UnfavouriteChargeStationUseCase,
                                        private val getChargeStationDetailsUseCase: StationDetailsFetcher,
                                        private val favouriteFuelStationUseCase: FavouriteFuelStationUseCase,
                                        private val unFavouriteFuelStationUseCase: UnfavouriteFuelStationUseCase,
                                        private val getEvseUseCase: EvseFetcher,
                                        classifierType: ClassifierType): ViewModel() {

    // Favourite Stations
    val favouriteChargeStatus = favouriteChargeStationUseCase.favouriteStatus
    val unFavouriteChargeStatus = unFavouriteChargeStationUseCase.favouriteStatus
    val favouriteFuelStatus = favouriteFuelStationUseCase.favouriteStatus
    val unFavouriteFuelStatus = unFavouriteFuelStationUseCase.favouriteStatus

    // Station details and EVSE records
    val evseStatus = getEvseUseCase.errorMessage
    val chargeStationDetails = getChargeStationDetailsUseCase.source
    val evseList = getEvseUseCase.source

    // Favourite actions
    fun favouriteChargeStation(stationId: String) = viewModelScope.launch { favouriteChargeStationUseCase.favouriteChargeStation(stationId) }
    fun unFavouriteChargeStation(stationId: String) = viewModelScope.launch { unFavouriteChargeStationUseCase.unFavouriteChargeStation(stationId) }
    fun favouriteFuelStation(stationId: String) = viewModelScope.launch { favouriteFuelStationUseCase.favouriteFuelStation(stationId) }
    fun unFavouriteFuelStation(stationId: String) = viewModelScope.launch { unFavouriteFuelStationUseCase.unFavouriteFuelStation(stationId) }

    // Station Details
    fun getLocationDetails(locationId: String?, latitude: Double?, longitude: Double?) = viewModelScope.launch { getChargeStationDetailsUseCase.fetchLocationDetails(latitude.toString(), longitude.toString(), locationId) }
    fun getEvse(evseId: String) = viewModelScope.launch { getEvseUseCase.fetchEvse(evseId) }

    // Get tariffs
    fun getTariffSummary(location: LocationModel?, userLiveData: LiveData<User?>): String {
        if (location == null) {
            return ""
        }

        val prices: List<Price> = FormatUtils.getPricesForUser(location, userLiveData)
        if (prices.isEmpty()) {
            return context.getString(R.string.no_tariff_information_available)
        }

        // Minute, hour and kWh prices compete together. minOrNull uses Price's own ordering and
        // gives null when none match.
        val minPrice: Price? = prices.filter { it.type == PriceType.Minute || it.type == PriceType.kWh
                || it.type == PriceType.Hour }.minOrNull()
        val sessionPrice: Price? = prices.filter { it.type == PriceType.Session }.minOrNull()
        // A session price wins whenever its amount is set, so a Session entry of 1.50 beats a kWh
        // entry of 0.39. Only the minimum Session entry is checked: if its amount is null, the
        // result falls back to minPrice, and to null if that amount is null too.
        val price: Price? = if(sessionPrice?.price != null) { sessionPrice } else { minPrice?.takeIf { it.price != null } }

        if (price != null) {
            // price.price is non-null here because both branches above pick only a Price whose
            // amount is set. The text is the "from" label, the formatted amount, the currency and
            // a trailing space.
            val text = StringBuilder("${context.getString(R.string.detail_price_from)} ${
                price.price!!.formatPrice()} " +
                    "${price.currency} ")

            val resourceToUse: Int = when (price.type) {
                PriceType.Minute -> R.string.detail_price_per_minute
                PriceType.Hour -> R.string.detail_price_per_hour
                PriceType.kWh -> R.string.detail_price_per_kwh
                PriceType.Session ->R.string.detail_price_per_session

                else -> {return ""}
            }
            text.append(context.getString(resourceToUse))
            return text.toString()
        }
        return ""
    }
}
