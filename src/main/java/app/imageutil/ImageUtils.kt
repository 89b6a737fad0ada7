package app.imageutil

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import com.bravania.bp.R
import v3.t_2
import w3.a_2
import yh.r_2
import java.io.Closeable

/**
 * RGBA_F16 is only offered from API 26, where that config exists; older devices allow ARGB_8888
 * alone.
 */
internal val allowedConfigs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
} else {
    arrayOf(Bitmap.Config.ARGB_8888)
}

/**
 * HARDWARE exists only from API 26, so older devices fall back to ARGB_8888.
 */
internal val defaultConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888

internal val emptyHeaders = r_2(ArrayList<String>(20).toTypedArray())

internal fun MimeTypeMap.getMimeType(path: String?): String? {
    if (path.isNullOrBlank()) return null

    // Remove the fragment and query parameters from the url (if they exist).
    val cleanPath = path
        .substringBefore('#')
        .substringBefore('?')
        .substringAfterLast('/')
        .substringAfterLast('.', "")

    // For example, "img/photo.jpg?size=2#top" reduces to "jpg" before the lookup.
    return getMimeTypeFromExtension(cleanPath)
}

internal fun Uri.isAssetUri(): Boolean {
    return scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"
}

internal fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        // Runtime exceptions still propagate; only checked ones, such as IOException, are
        // swallowed.
        throw e
    } catch (e: Exception) {
        // Do nothing.
    }
}

internal val View.requestManager: t_2
    get() {
        // Unlocked fast path for the common case where the view already holds a manager.
        val tagManager = getTag(R.id.coil_request_manager) as? t_2
        if (tagManager != null) return tagManager

        synchronized(this) {
            // Checked again under the lock so two threads never attach two managers to one view.
            val manager = getTag(R.id.coil_request_manager) as? t_2
            return if (manager != null) {
                manager
            } else {
                val newManager = t_2(this)
                addOnAttachStateChangeListener(newManager)
                setTag(R.id.coil_request_manager, newManager)
                newManager
            }
        }
    }

/**
 * Returns the pixel value of this dimension, or the smallest or largest int depending on [scale] when it has none.
 */
internal fun a_2.resolveDimension(scale: Int) = when (this) {
    is a_2.a_3 -> a
    else -> when (scale) {
        1 -> Int.MIN_VALUE
        // Scale 1 gives the smallest int and 2 the largest; any other scale throws.
        2 -> Int.MAX_VALUE
        else -> throw NoWhenBranchMatchedException()
    }
}
