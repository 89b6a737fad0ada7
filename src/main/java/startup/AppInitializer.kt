package startup

import android.content.Context
import network.ConnectionMonitor

/** Process-wide start-up work that needs the application context. */
object AppInitializer {
    @JvmStatic
    fun init(context: Context) {
        ConnectionMonitor.register(context.applicationContext)
    }
}
