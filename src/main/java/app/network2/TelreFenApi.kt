/*
 * Retrofit endpoints that start or stop a remote session on an EVSE and fetch a session status,
 * each addressed by a timestamp path segment; only start sends a body.
 */
package app.network2

import com.bravania.wl.domain.RemoteSessionStartBody
import com.bravania.wl.network.ChargeResponseContainer
import com.bravania.wl.network.NetworkTelreFenStatus
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface TelreFenApi {
    @POST(
        value = "remote/session/start/{evseId}/{timestamp}"
    )
    /**
     * Both path values are inserted verbatim because encoded = true, so a value containing '/' or
     * spaces must be encoded by the caller or it changes the URL.
     */
    fun startRemoteSession(
        @Path("evseId", encoded = true) evseId: String,
        @Path("timestamp", encoded = true) timestamp: String,
        @Header("Accept-Language") language: String,
        @Body body: RemoteSessionStartBody,
    ): Call<ChargeResponseContainer>

    @POST(value = "remote/session/stop/{evseId}/{timestamp}")
    fun stopRemoteSession(
        @Path("evseId", encoded = true) evseId: String,
        @Path("timestamp", encoded = true) timestamp: String,
        @Header("Accept-Language") language: String,
    ): Call<ChargeResponseContainer>

    @GET(value = "remote/session/status/{timestamp}")
    fun getTelreFenStatus(
        @Path("timestamp", encoded = true) timestamp: String,
    ): Call<NetworkTelreFenStatus>
}
