/*
 * Uploads a card image as a single multipart part and parses the recognised card number, with the
 * Accept-Language header supplied per call.
 */
package app.network2

import com.bravania.wl.domain.ScanCardNumber
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ScanCardApi {
    @Multipart
    @POST(value = "scan/card")
    fun scanCard(
        @Header("Accept-Language") language: String,
        @Part imageFile: MultipartBody.Part,
    ): Call<ScanCardNumber>
}
