/*
 * Retrofit endpoints for fuel-station clusters, station listing, search and favourites; each
 * returns an unexecuted Call that the caller must execute or enqueue. Every query map is sent with
 * encoded = true, so callers must URL-encode keys and values beforehand.
 */
package app.network2

import com.bravania.wl.network.NetworkFuelStation
import com.bravania.wl.network.NetworkMetadataCluster
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface FuelStationApi {
    @GET(value = "fuel-stations/clusters")
    fun listClusters(): Call<List<NetworkMetadataCluster>>

    @GET(value = "fuel-stations")
    fun listFuelStations(@QueryMap(encoded = true) params: HashMap<String, String>): Call<List<NetworkFuelStation>>

    @GET(value = "fuel-stations/favourites")
    fun listFavourites(@QueryMap(encoded = true) params: HashMap<String, Double>): Call<List<NetworkFuelStation>>

    @DELETE("fuel-stations/favourites")
    fun removeFavourite(@QueryMap(encoded = true) params: HashMap<String, String>): Call<Any>

    @POST("fuel-stations/favourites")
    fun addFavourite(@QueryMap(encoded = true) params: HashMap<String, String>): Call<Any>

    /**
     * Same path as listFuelStations; only the keys placed in params make it a search.
     */
    @GET(value = "fuel-stations")
    fun searchFuelStations(
        @QueryMap(encoded = true) params: HashMap<String, String>,
    ): Call<List<NetworkFuelStation>>
}
