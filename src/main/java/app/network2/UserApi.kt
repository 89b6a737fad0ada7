/*
 * Declares the user, favourite and vehicle endpoints as Retrofit calls. ApiClient creates it from
 * the v7 Retrofit, so relative paths such as users/user/login resolve under that base URL. Each
 * method returns an unexecuted Call that the caller must execute or enqueue. Call<Any> bodies are
 * decoded by Moshi into plain maps, lists, strings, numbers or booleans.
 */
package app.network2

import com.bravania.wl.domain.ChangeEmailBody
import com.bravania.wl.domain.ChangePasswordBody
import com.bravania.wl.domain.DriverRegisterBody
import com.bravania.wl.domain.FavoriteBody
import com.bravania.wl.domain.ForgotPasswordBody
import com.bravania.wl.domain.LoginBody
import com.bravania.wl.domain.RefreshAuthBody
import com.bravania.wl.domain.RegisterBody
import com.bravania.wl.domain.ResendOTPBody
import com.bravania.wl.domain.SetUserVehicleBody
import com.bravania.wl.domain.UpdateUserBody
import com.bravania.wl.domain.UserAttributesBody
import com.bravania.wl.domain.VerifyOtpBody
import com.bravania.wl.network.NetworkStation
import com.bravania.wl.network.NetworkToken
import com.bravania.wl.network.NetworkUserData
import com.bravania.wl.network.NetworkVehicle
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserApi {
    @POST("users/user/login")
    fun login(@Body loginBody: LoginBody): Call<NetworkUserData>

    @POST("users/user/register")
    fun register(@Body registerBody: RegisterBody): Call<Any>


    @POST("users/user/verifyOtp")
    fun verifyOtp(@Body verifyOtpBody: VerifyOtpBody): Call<NetworkUserData>

    @POST("users/user/refreshAuth")
    fun refreshAuth(@Body refreshBody: RefreshAuthBody): Call<NetworkToken>

    /**
     * Path values are URL-encoded by default, so an expiry of 12/25 is sent as 12%2F25 and stays
     * one segment.
     */
    @GET("users/user/cardAvailable/{card}/{expiry}")
    fun checkCardAvailable(
        @Path("card")card: String,
        @Path("expiry")expiry: String
    ): Call<Any>

    @POST("users/user/resendOtp")
    fun resendOtp(@Body resendOTPBody: ResendOTPBody): Call<Any>

    @POST("users/user/changePassword")
    fun changePassword(@Body changePasswordBody: ChangePasswordBody): Call<Any>

    @POST("users/user/forgotPassword")
    fun forgotPassword(@Body forgotPasswordBody: ForgotPasswordBody): Call<Any>
    @GET("users/user/attributes")
    fun getUserAttributes(): Call<UserAttributesBody>

    /**
     * Each map entry becomes a form field in the request body, such as a=1&b=2; the GET on the
     * same path reads the attributes back.
     */
    @FormUrlEncoded
    @POST("users/user/attributes")
    fun updateAttributes(@FieldMap attributesMap: Map<String, String>): Call<Any>

    @PUT("users/user")
    fun updateUser(@Body updateUserBody: UpdateUserBody): Call<Any>

    @DELETE("users/user")
    fun deleteUser(): Call<Any>

    @POST("users/user/logout")
    fun logout(): Call<Any>

    /**
     * With encoded = true the id is inserted as given, so a slash in it adds a path segment
     * instead of being escaped.
     */
    @DELETE("users/favourites/{id}")
    fun deleteFavourite(@Path(value = "id", encoded = true) id: String): Call<Any>

    @POST("users/favourites")
    fun addFavourite(@Body favoriteBody: FavoriteBody): Call<Any>

    /**
     * The doubles are inserted through their string form, so 52.5 and 13.25 give
     * users/favourites/52.5/13.25.
     */
    @GET("users/favourites/{lat}/{lon}")
    fun getFavouriteStations(
        @Path(value = "lat", encoded = true) lat: Double,
        @Path(value = "lon", encoded = true) lon: Double
    ): Call<List<NetworkStation>>

    @POST("users/vehicle")
    fun setUserVehicle(@Body setUserVehicleBody: SetUserVehicleBody): Call<Any>

    @GET("users/vehicle")
    fun getVehicle(): Call<NetworkVehicle>

    @POST("users/user/changeEmail")
    fun changeEmail(@Body changeEmailBody: ChangeEmailBody): Call<Any>

    /**
     * The Authorization header value is supplied by the caller for this one request.
     */
    @POST("users/driver/register")
    fun registerDriver(
        @Header("Authorization") token: String,
        @Body driverDriverRegisterBody: DriverRegisterBody
    ): Call<NetworkUserData>

}
