/*
 * Builds one OkHttpClient that presents a client certificate from a bundled PKCS12 asset, then two
 * Retrofit instances over it for the v6 and v7 paths, stored in BitmapConverter's retrofit and
 * retrofitV7 fields. Each service below is created lazily from those shared fields on first
 * access, so it uses whichever Retrofit they hold at that moment, and a later construction
 * replaces them.
 */
package app.network2

import android.content.Context
import app.calladapter.ApiCallAdapterFactory
import app.common.BitmapConverter
import app.http.CommonInterceptor
import app.network.AuthHeaderInterceptor
import app.network.ResponseCodeInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.bravania.wl.network.SingletonHolder
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.Keys

class ApiClient(context: Context) {

    /**
     * The companion hands the constructor reference to SingletonHolder, typed with ApiClient and
     * Context.
     */
    companion object ApiClientHolder: SingletonHolder<ApiClient, Context>(::ApiClient)

    // The backend's address: the placeholder host below unless the setting bravania.api.host
    // names another (the start command and the tests point it at the stand-in on 127.0.0.1).
    private val host: String? = System.getProperty("bravania.api.host")

    init {

        // Client certificate used for mutual TLS
        val store = KeyStore.getInstance("PKCS12")

        /**
         * use closes the asset stream even when loading fails; a missing asset or a wrong password
         * throws out of the constructor.
         */
        context.assets.open("client-cert.pfx").use { certStream ->
            store.load(
                certStream,
                Keys.certPassword().toCharArray()
            )
        }
        val tmfAlgorithm: String = TrustManagerFactory.getDefaultAlgorithm()
        val tmf: TrustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm)
        /**
         * The same store seeds the trust managers handed to OkHttp below.
         */
        tmf.init(store)


        val kmf = KeyManagerFactory.getInstance("X509")
        /**
         * Key managers built from the store's private key and certificate let the TLS handshake
         * present it as the client certificate.
         */
        kmf.init(store, Keys.certPassword().toCharArray())
        val km = kmf.keyManagers

        val ssl = SSLContext.getInstance("TLS")
        /**
         * Null trust managers and a null SecureRandom make the context use the provider defaults
         * for those.
         */
        ssl.init(km, null, null)
        val okHttpClient = OkHttpClient.Builder().apply {

            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)

            // Application interceptors run on each request in the order added and see the response
            // in reverse order.
            interceptors().add(CommonInterceptor)
            interceptors().add(AuthHeaderInterceptor(context))
            interceptors().add(ResponseCodeInterceptor())

            // Build and install it into our client
            val sslSocketFactory = ssl.socketFactory
            // The cast throws ClassCastException if the factory's first trust manager is not an
            // X509TrustManager.
            val trustManager = tmf.trustManagers[0] as X509TrustManager
            this.sslSocketFactory(sslSocketFactory, trustManager)

        }.build()

        val moshiBuilder = Moshi.Builder()

        val logger = KotlinJsonAdapterFactory()
        /**
         * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection.
         */
        moshiBuilder.add(logger)

        val okMoshi = moshiBuilder.build()

        BitmapConverter.retrofit = Retrofit.Builder().apply {
            // Lenient parsing accepts JSON that strict Moshi would reject.
            addConverterFactory(MoshiConverterFactory.create(okMoshi).asLenient())
            addCallAdapterFactory(ApiCallAdapterFactory())

            baseUrl("https://appservices.provider.example/v6/")
            // A later baseUrl call replaces the earlier one, so a set host wins: a host value H
            // gives H/v6/, keeping the trailing slash Retrofit requires.
            host?.let { baseUrl("$it/v6/") }
            // Both Retrofit instances share this client and so its timeouts, interceptors and TLS
            // setup.
            callFactory(okHttpClient)
        }.build()

        BitmapConverter.retrofitV7 = Retrofit.Builder().apply {
            addConverterFactory(MoshiConverterFactory.create(okMoshi).asLenient())
            addCallAdapterFactory(ApiCallAdapterFactory())

            baseUrl("https://appservices.provider.example/v7/")
            host?.let { baseUrl("$it/v7/") }
            callFactory(okHttpClient)
        }.build()


    }


    /**
     * by lazy builds the proxy once, on first access, with synchronized initialization by default.
     */
    val retrofitLocationV7Service: LocationApi by lazy {

        BitmapConverter.retrofitV7.create(LocationApi::class.java)
    }

    /**
     * Services made from retrofit resolve their paths under /v6/, those from retrofitV7 under
     * /v7/.
     */
    val retrofitChargeDetailRecord: ChargeDetailRecordApi by lazy {

        BitmapConverter.retrofit.create(ChargeDetailRecordApi::class.java)
    }
    val chargeService: ScanCardApi by lazy {

        BitmapConverter.retrofit.create(ScanCardApi::class.java)
    }
    val chargeServiceV7: ServicesConfigApi by lazy {

        BitmapConverter.retrofitV7.create(ServicesConfigApi::class.java)


    }
    val paymentService: TelreFenApi by lazy {
        BitmapConverter.retrofit.create(TelreFenApi::class.java)
    }
    val accountService: PushTokenApi by lazy {
        BitmapConverter.retrofit.create(PushTokenApi::class.java)
    }
    val vehicleServiceV7: VehicleApi by lazy {
        BitmapConverter.retrofitV7.create(VehicleApi::class.java)
    }
    val sessionService: SessionApi by lazy {
        BitmapConverter.retrofit.create(SessionApi::class.java)
    }
    val locationService: RegisteredDevicesApi by lazy {
        BitmapConverter.retrofit.create(RegisteredDevicesApi::class.java)
    }

    val stationService: OdometerApi by lazy {
        BitmapConverter.retrofit.create(OdometerApi::class.java)
    }
    val userServiceV7: UserApi by lazy {
        BitmapConverter.retrofitV7.create(UserApi::class.java)
    }

    val tripService: FuelStationApi by lazy {
        BitmapConverter.retrofit.create(FuelStationApi::class.java)
    }
    /**
     * Same interface and Retrofit as accountService, but a separate lazy property, so a separate
     * proxy object.
     */
    val notificationService: PushTokenApi by lazy {
        BitmapConverter.retrofit.create(PushTokenApi::class.java)
    }
}
