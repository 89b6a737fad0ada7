/*
 * Retrofit endpoints that store, skip or check an odometer reading from serialized bodies, and
 * upload an image for OCR; the body-based calls return untyped Call<Any>.
 */
package app.network2

import com.bravania.wl.domain.CheckOdometerBody
import com.bravania.wl.domain.SkipOdometerBody
import com.bravania.wl.domain.StoreOdometerBody
import com.bravania.wl.network.NetworkOCRResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface OdometerApi {

    @POST("odometer/store")
    fun storeOdometer(@Body body: StoreOdometerBody): Call<Any>

    @Multipart
    @POST(value = "odometer/scan")
    fun scanOdometer(@Part imageFile: MultipartBody.Part): Call<NetworkOCRResponse>

    @POST("odometer/skip")
    fun skipOdometer(@Body body: SkipOdometerBody): Call<Any>

    @POST("odometer/check")
    fun checkOdometer(@Body body: CheckOdometerBody): Call<Any>
}
