package com.bravania.wl.viewmodel.activity

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.userdata.UserRepositoryAdapter

import app.ui.util.isCardExpired

import com.google.android.gms.maps.model.LatLng
import com.bravania.wl.database.Card
import com.bravania.wl.database.User
import com.bravania.wl.domain.UserAttributesBody

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.repository.GetUserVehicleJob
import app.repository.LogoutAction
import app.repository.UserRepository

import app.favourites.FavouritesState
import app.favourites.FuelStationDependencies
import app.favourites.FuelStationWrapper
import app.favourites.GetFavouriteChargeStationsUseCase
import app.favourites.UserProfileSource

import util.CardDateFormatter

class ActivityUserViewModel(
    application: Context,
    observeAppUserUseCase: FuelStationDependencies,
    val logoutUseCase: UserRepositoryAdapter,
    val getUserVehicleUseCase: FavouritesState,
    val setUserAttributesUseCase: UserProfileSource,
    val favouriteChargeStationsUseCase: GetFavouriteChargeStationsUseCase,
    val favouriteFuelStationsUseCase: FuelStationWrapper,
) : AndroidViewModel(application.applicationContext as Application) {


    /*
        Represents the users current location
     */
    val currentLocation = MutableStateFlow(
        LatLng(
            0.0, 0.0
        )
    )


    /*
        Selected card and the account's cards split by expiry state
     */
    val selectedCard = MutableStateFlow<Card?>(null)
    val otherCards = MutableStateFlow(emptyList<Card>())
    val matchingCards = MutableStateFlow(emptyList<Card>())

    /*
        LiveData observing users account state
     */
    @JvmField
    var user: LiveData<User?> = observeAppUserUseCase.userRepository.currentUser

    /*
        Observable vehicle of the logged in user
     */
    @JvmField
    val userVehicle = getUserVehicleUseCase.userSession

    /*
        Observable user favourite charger stations
     */
    @JvmField
    val favouriteChargeStations = favouriteChargeStationsUseCase.stations


    /*
        Observable user favourite fuel stations
     */
    @JvmField
    val favouriteFuelStations = favouriteFuelStationsUseCase.stations


    /*
        Joins both parts of the given value with "/", or returns "N/A" when it is empty
     */
    fun formatExpiryDate(input: String?): String {
        // A null or empty input returns "N/A" without calling the formatter.
        return if (!input.isNullOrEmpty()) "${CardDateFormatter.expiryMonth(input)}/${CardDateFormatter.expiryYear(input)}" else "N/A"
    }

    /*
        Loads the vehicle of the current user
     */
    fun getUserCurrentVehicle(): Job = viewModelScope.launch {
        // The vehicle load runs on the IO dispatcher so the main thread is not blocked.
        withContext(Dispatchers.IO) {
            val manager = getUserVehicleUseCase.repository
            manager.loadUserVehicle()
        }
    }

    /*
        Loads the favourite charge stations around the given location,
        or around (0, 0) when no location is given
     */
    fun getUserFavouriteChargeStations(location: LatLng?): Job = viewModelScope.launch {
        val result = if (location == null) {
            favouriteChargeStationsUseCase.execute(
                LatLng(0.0, 0.0)
            )
        } else {
            favouriteChargeStationsUseCase.execute(location)
        }
        result
    }

    fun getUserFavouriteFuelStations(query: HashMap<String, Double>): Job =
        viewModelScope.launch {
            val currentUser = user.value
            val token = currentUser?.token
            val result = favouriteFuelStationsUseCase.execute(query)
        }

    /*
        Determines log-in state for user
     */
    fun isLoggedIn(): Boolean = user.value != null


    /*
        Sorts the cards into lists eg valid & expired
     */
    fun partitionCards(cards: List<Card>) {
        // Filtering twice with the same check puts each card in one list or the other. An empty
        // input leaves both lists empty.
        val validCards = cards.filter { !isCardExpired(it) }
        val expiredCards = cards.filter { isCardExpired(it) }

        // otherCards receives the cards that are not expired and matchingCards the expired ones.
        // This is a full replacement, not an append.
        this.otherCards.value = validCards
        this.matchingCards.value = expiredCards
    }


    /*
        Logs the user out and clears the cached user state
     */
    fun logoutUser(): Job = viewModelScope.launch {
        // kill runs on IO. The resets below run only after it returns, back on the launching
        // dispatcher. If kill throws, none of them run.
        withContext(Dispatchers.IO) {
            val manager = logoutUseCase.repository as UserRepository
            manager.kill()
        }


        selectedCard.value = null
        otherCards.value = emptyList()
        matchingCards.value = emptyList()

        // Clears the favourite status held by the vehicle use case along with the card and station
        // lists.
        getUserVehicleUseCase.favouriteStatus.value = null

        favouriteChargeStationsUseCase.stations.value = emptyList()

        favouriteFuelStationsUseCase.stations.value = emptyList()
    }


    /*
        Clears the stored user vehicle
     */
    fun clearUserVehicle() {
        getUserVehicleUseCase.favouriteStations.value = null
    }

    fun setUserAttributes(
        attributes: UserAttributesBody
    ): Job = viewModelScope.launch {

        // Only non-null attributes are added, so unset fields are left out of the update. If all
        // four are null, execute receives an empty map.
        val updates = mutableMapOf<String, String>()
        if (attributes.language != null) {
            updates["language"] = attributes.language
        }
        if (attributes.provider != null) {
            updates["provider"] = attributes.provider
        }
        if (attributes.systemsOfUnits != null) {
            updates["systemsOfUnits"] = attributes.systemsOfUnits
        }
        if (attributes.vehicleId != null) {
            updates["vehicleId"] = attributes.vehicleId
        }
        val result = setUserAttributesUseCase.execute(updates)
    }

    /**
     * Passing null clears the selection.
     */
    fun setSelectedCard(card: Card?) {
        this.selectedCard.value = card
    }
}

/** Fetches the vehicle of the signed-in user; GetUserVehicleJob publishes it and the status. */
private suspend fun UserRepository.loadUserVehicle() =
    withContext(Dispatchers.IO, GetUserVehicleJob(this, null) as suspend CoroutineScope.() -> Unit)

/** Logs out at the backend, then clears the local user (LogoutAction). */
private suspend fun UserRepository.kill() = LogoutAction(this)
