/*
 * Retrofit callback for a push-token upload whose only effect is logging. A failure logs the
 * body's userUid at debug level. A response whose code equals StatusCode.OK logs the token and
 * userUid given to the constructor.
 */
package com.bravania.wl.network

import com.bravania.wl.domain.StatusCode
import com.bravania.wl.domain.UserPushTokenBody
import logging.Logger2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PushTokenCallback(private val body: UserPushTokenBody, private val token: String, private val userUid: String): Callback<UserPushTokenBody> {
    override fun onFailure(call: Call<UserPushTokenBody>, t: Throwable) {
        Logger2.instance.debug("BravaniaFirebaseMessagingService: failed storing token for user ${body.userUid}")
    }

    override fun onResponse(call: Call<UserPushTokenBody>, response: Response<UserPushTokenBody>?) {
        if (response != null) {
            val token = token
            val userUid = userUid
            // A null response and any code other than OK return without logging.
            if (response.code() == StatusCode.OK.value) {
                Logger2.instance.info("BravaniaFirebaseMessagingService: token $token stored for user $userUid")
            }
        }
    }
}
