/*
 * Retrofit endpoint fetching the list of registered devices under users/devices.
 */
package app.network2

import com.bravania.wl.network.NetworkRegisteredDevice
import retrofit2.Call
import retrofit2.http.GET

interface RegisteredDevicesApi {

    @GET(value = "users/devices")
    fun listDevices(): Call<List<NetworkRegisteredDevice>>
}
