package app.util

import android.content.Context
import androidx.preference.PreferenceManager

/** The version of this build, the one the update check compares with the required one. */
fun getAppVersion(): String = "3.17.0"

/**
 * True when [current] is the same as or newer than [other], compared part by part as numbers
 * ("3.17.0" is newer than "3.9.2"); a missing or blank [other] asks for nothing.
 */
fun isVersionAtLeast(current: String, other: String?): Boolean {
    if (other.isNullOrBlank()) return true
    val a = current.split('.').map { it.trim().toIntOrNull() ?: 0 }
    val b = other.split('.').map { it.trim().toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(a.size, b.size)) {
        val x = a.getOrElse(i) { 0 }
        val y = b.getOrElse(i) { 0 }
        if (x != y) return x > y
    }
    return true
}

/** Remembers that the user skipped this recommended version, so it is not offered again. */
fun saveSkippedVersion(version: String?, context: Context) {
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString("skipped_recommended_version", version).apply()
}
