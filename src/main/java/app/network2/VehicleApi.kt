/*
 * Declares two v7 vehicle reads: the full list, and one vehicle whose integer id fills the path.
 */
package app.network2

import com.bravania.wl.network.NetworkVehicle
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface VehicleApi {
    @GET("vehicles")
    fun getVehicles(): Call<List<NetworkVehicle>>

    @GET("vehicles/{id}")
    fun getVehicleById(
        @Path(value = "id", encoded = true) id: Int
    ): Call<NetworkVehicle>
}
