package telemetry

import android.content.Context
import android.util.Log
import config.AppConfig
import timber.log.Timber

/** Sends the app's Timber log lines at or above a priority (android.util.Log levels) to logcat. */
object Telemetry {
    @JvmStatic
    fun init(context: Context, minLogPriority: Int, config: AppConfig) {
        if (Timber.treeCount > 0) return
        Timber.plant(object : Timber.Tree() {
            override fun isLoggable(tag: String?, priority: Int) = priority >= minLogPriority

            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                Log.println(priority, tag ?: config.logTag, message)
            }
        })
    }
}
