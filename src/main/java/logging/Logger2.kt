package logging

import android.util.Log

/** The app's logger: messages and caught exceptions go to the device log under the tag "Bravania". */
class Logger2 private constructor() {
    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun log(message: Any?) {
        Log.d(TAG, message.toString())
    }

    fun error(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    fun report(e: Throwable) = error(e)

    fun logException(e: Throwable) = error(e)

    companion object {
        private const val TAG = "Bravania"

        @JvmField val logger = Logger2()
        @JvmField val instance = logger
        @JvmField val INSTANCE = logger
        @JvmField val log = logger

        fun log(e: Throwable) = logger.error(e)

        fun error(e: Throwable) = logger.error(e)
    }
}
