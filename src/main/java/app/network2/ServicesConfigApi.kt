/*
 * Retrofit endpoint that fetches the services configuration as a list of entries.
 */
package app.network2

import com.bravania.wl.network.NetworkServicesConfigurationData
import retrofit2.Call
import retrofit2.http.GET

interface ServicesConfigApi {

    @GET(value = "services/config")
    fun getServicesConfig(): Call<List<NetworkServicesConfigurationData>>
}
