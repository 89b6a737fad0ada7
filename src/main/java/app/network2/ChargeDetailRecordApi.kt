package app.network2

import com.bravania.wl.domain.ExportBody
import com.bravania.wl.network.NetworkChargeDetailRecord
import com.bravania.wl.network.NetworkChargeDetailRecordList
import com.bravania.wl.network.NetworkChargeDetailRecordStatistics
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Charging history. The query maps are built by ApiHelper.buildCdrParams (cdr_type, date_from,
 * offset, limit, search). ApiClient builds this from the v6 instance.
 */
interface ChargeDetailRecordApi {
    @GET("cdrs")
    fun getChargeDetailRecords(@QueryMap params: HashMap<String, String>): Call<NetworkChargeDetailRecordList>

    @GET("cdrs/search")
    fun search(@QueryMap params: HashMap<String, String>): Call<NetworkChargeDetailRecordList>

    @GET("cdrs/statistics")
    fun getStatistics(@QueryMap params: HashMap<String, String>): Call<NetworkChargeDetailRecordStatistics>

    @GET("cdrs/{id}")
    fun getChargeDetailRecord(@Path("id") id: String): Call<NetworkChargeDetailRecord>

    /**
     * The export is mailed to the user, so only success or failure of the call matters.
     */
    @POST("cdrs/export")
    fun exportChargeDetailRecords(@Body body: ExportBody): Call<Any>
}
