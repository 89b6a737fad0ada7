/*
 * Holds the state for starting a remote charging session: the chosen location, EVSE, connector,
 * card, request body and timestamp, plus the active session read from the session holder. Callers
 * fill these fields through the setters or directly, and then call startRemoteSession. That call
 * runs a coroutine in viewModelScope and hands it this view model along with the card and
 * connector details. resetState clears the selection between attempts.
 */
package com.bravania.wl.viewmodel.activity

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y_2

import app.telrefen.ServiceHolder
import app.telrefen.SessionHolder
import app.viewmodel.coroutines2.CreateRemoteSessionStartBodyCoroutine

import com.bravania.wl.database.Card
import com.bravania.wl.database.TelreFenSession
import com.bravania.wl.domain.Connector
import com.bravania.wl.domain.Evse
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.domain.RemoteSessionStartBody

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Both use cases are read only at construction; only clearActiveTelreFenUseCase is kept as a
 * property.
 */
class ActivityTelreFenViewModel(
    application: Context,
    observeActiveRemoteSessionUseCase: SessionHolder,
    val clearActiveTelreFenUseCase: ServiceHolder
) : AndroidViewModel(application.applicationContext as Application) {

    val sessionStartBody = y_2<RemoteSessionStartBody>()

    val evse = y_2<Evse>()

    val connector = y_2<Connector>()

    val location = y_2<LocationModel>()

    val timestamp = y_2<String>()

    @JvmField
    val card = y_2<Card>()

    /**
     * Taken from the session holder once, at construction. It is a var, so assigning it later
     * swaps in a new LiveData, and observers still attached to the old one stop getting updates.
     */
    var activeRemoteSession: LiveData<TelreFenSession?> =
        observeActiveRemoteSessionUseCase.`$session`.telreFenSession

    /**
     * The launch is tied to viewModelScope, so it is cancelled when the view model is cleared. The
     * returned Job lets callers cancel it or wait for it.
     */
    fun startRemoteSession(
        connectorId: Int?,
        connectorIdタグ: String?,
        evse: String?,
        cardNumber: String,
        expiryDate: String
    ): Job =
        viewModelScope.launch(
            // Suspend block that takes the session details and this view model
            block = CreateRemoteSessionStartBodyCoroutine(
                connectorId, connectorIdタグ, evse, "3.17.0", cardNumber, expiryDate, this, null
            ) as suspend CoroutineScope.() -> Unit
        )

    /**
     * Clears every field except timestamp, which keeps its last value.
     */
    fun resetState() {

        location.value = null


        card.value = null


        evse.value = null


        connector.value = null


        sessionStartBody.value = null
    }

    fun setLocation(value: LocationModel) {

        location.value = value
    }

    fun setTimestamp(value: String) {

        timestamp.value = value
    }
}
