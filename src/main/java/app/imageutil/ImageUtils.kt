package app.imageutil

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import com.bravania.bp.R
import coil.size.Dimension
import okhttp3.Headers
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

internal val emptyHeaders = Headers.Builder().build()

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

/**
 * Returns the pixel value of this dimension, or the smallest or largest int depending on [scale] when it has none.
 */
internal fun Dimension.resolveDimension(scale: Int) = when (this) {
    is Dimension.Pixels -> px
    else -> when (scale) {
        1 -> Int.MIN_VALUE
        // Scale 1 gives the smallest int and 2 the largest; any other scale throws.
        2 -> Int.MAX_VALUE
        else -> throw NoWhenBranchMatchedException()
    }
}
