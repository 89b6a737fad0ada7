/*
 * Posts the user's push token with an explicit JSON Content-Type and parses the reply as the same
 * body type.
 */
package app.network2

import com.bravania.wl.domain.UserPushTokenBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PushTokenApi {
    @POST(value = "users/push/token")
    @Headers("Content-Type: application/json")
    fun updatePushToken(
        @Body token: UserPushTokenBody,
    ): Call<UserPushTokenBody>
}
