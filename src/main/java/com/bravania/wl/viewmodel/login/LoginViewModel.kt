/*
 * Wraps the login use case for the login screen and re-exports its status and event streams, with
 * the current user from the user repository. It also stores the remembered email and login source
 * in preferences, and passes the Firebase push token to a listener.
 */
package com.bravania.wl.viewmodel.login

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.bravania.wl.database.User
import com.bravania.wl.domain.LoginSource
import app.favourites.FuelStationDependencies
import app.login2.LoginUseCase
import app.push.PushTokenListener
import preferences.PreferenceHelper
import logging.Logger2
import logging.Logger

class LoginViewModel(observeAppUserUseCase: FuelStationDependencies, context: Context,
                              val loginUserUseCase: LoginUseCase,
                              val preferences: PreferenceHelper): ViewModel() {

    // State exposed by the login use case
    val responseStatus = loginUserUseCase.loginStatus
    val portalResponse = loginUserUseCase.loginEvents
    /**
     * This comes from the user repository reached through the first constructor argument, not from
     * the login use case.
     */
    val appUser: LiveData<User?> = observeAppUserUseCase.userRepository.currentUser

    companion object {
        /**
         * Takes the ViewModel as a parameter because companion members have no instance, and it
         * can be called statically from Java.
         */
        @JvmStatic
        fun saveRememberedEmail(model: LoginViewModel, email: String) {
            val editor: SharedPreferences.Editor =
                model.preferences.sharedPreferences.edit()
            editor.putString("remember_email", email)
            editor.apply()
        }
    }

    fun retrieveDeviceToken(application: Application, user: User) {
        val uid = user.UID
        Logger.log("BravaniaFirebaseMessagingService: retrieve current device token")
        // The token arrives asynchronously, so the user's UID and the application go to
        // PushTokenListener, which handles the result.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(PushTokenListener(uid, application))
    }

    /**
     * This field has no backing field, so every read and write goes straight to PreferenceHelper.
     */
    var loginSource: LoginSource?
        get() = preferences.getLoginSource()
        set(source) = preferences.setLoginSource(source)
}
