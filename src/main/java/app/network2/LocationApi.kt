/*
 * Retrofit endpoints for location clusters, map and nearby lists, full details of given locations
 * and the EVSEs under one EVSE id; each returns an unexecuted Call.
 */
package app.network2

import com.bravania.wl.network.NetworkEvse
import com.bravania.wl.network.NetworkLocationData
import com.bravania.wl.network.NetworkMetadataCluster
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LocationApi {
    @GET(value = "locations/clusters")
    fun listClusters(): Call<List<NetworkMetadataCluster>>

    @GET(value = "locations/full")
    fun getLocationFull(
        @Query("latitude") lat: String,
        @Query("longitude") lon: String,
        @Query("locations") locationId: String,
    ): Call<List<NetworkLocationData>>

    @GET(value = "locations/map")
    fun getLocationsMap(@QueryMap(encoded = true) params: HashMap<String, String>): Call<List<NetworkLocationData>>

    @GET(value = "locations/evses/{evseId}")
    fun getEvseLocations(@Path("evseId") evseId: String): Call<List<NetworkEvse>>

    @GET(value = "locations/nearby")
    fun getNearbyLocations(@QueryMap(encoded = true) params: HashMap<String, String>): Call<List<NetworkLocationData>>
}
