package unnamed

import com.bravania.bp.BuildConfig

/** The app's keys, from the build's settings (BuildConfig, made by build/app/prepare.sh). */
object Keys {
    fun certPassword(): String = BuildConfig.CERT_PASSWORD

    fun apiKey(): String = BuildConfig.PLACES_API_KEY

    fun stagingApiKey(): String = BuildConfig.PLACES_API_KEY

    fun prodApiKey(): String = BuildConfig.PLACES_API_KEY
}
