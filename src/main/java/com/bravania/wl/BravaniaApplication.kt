/*
 * Sets up process-wide services when the application starts: base Hilt setup, AppInitializer, then
 * Telemetry, then the Places SDK with a key picked by build type.
 */
package com.bravania.wl

import app.ui.click.BaseHiltApplication
import com.google.android.libraries.places.api.Places
import com.bravania.bp.BuildConfig
import config.AppConfig
import startup.AppInitializer
import telemetry.Telemetry
import unnamed.Keys

class BravaniaApplication : BaseHiltApplication() {

    override fun onCreate() {
        super.onCreate()
        AppInitializer.init(this)

        Telemetry.init(this, 2, AppConfig.DEFAULT_CONFIG)

        // Guarded so Places is initialized once per process; build types other than release and
        // staging use Keys.apiKey().
        if (!Places.isInitialized()) {
            Places.initialize(this, when (BuildConfig.BUILD_TYPE) {
                    "release" -> Keys.prodApiKey()
                    "staging" -> Keys.stagingApiKey()
                    else -> Keys.apiKey()
                }
            )

            // Create a new PlacesClient instance
            Places.createClient(this)
        }
    }
}
