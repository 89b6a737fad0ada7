/*
 * Small, independent helpers for the UI: turning text into slugs and filling placeholders, parsing
 * and formatting timestamps, formatting durations and prices, checking EVSE fields, rounding map
 * coordinates, and turning LiveData and EditText callbacks into one-shot or Flow form. No function
 * shares state with another. Each date helper builds a fresh SimpleDateFormat on every call.
 */
@file:JvmName("ExtensionsKt")

package app.ui.util

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.bravania.bp.R
import com.bravania.wl.domain.Availability
import com.bravania.wl.domain.Evse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Decomposes to NFD and drops non-ASCII so accents fall away, then strips punctuation, trims,
 * joins whitespace runs with single hyphens and lowercases. For example "Café  Nord!" becomes
 * "cafe-nord". Trimming before the hyphen step keeps hyphens off the ends.
 */
fun String.slugify(): String {
    val clean = Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(Regex("[^\\p{ASCII}]"), "")
        .replace(Regex("[^a-zA-Z0-9\\s]+"), "").trim()
        .replace(Regex("\\s+"), "-")
        .lowercase()

    return clean
}

/**
 * Only the first value delivered while the owner is active reaches the caller. removeObserver gets
 * the wrapper (this) because only the wrapper was registered, not the caller's observer.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<in T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}

/**
 * Turns a timestamp shaped yyyy-MM-dd'T'HH:mm:ss.SSSS into day-month-year plus hours and minutes.
 * A parse failure is logged and returns an empty string instead of throwing.
 */
fun String.formatDateTime(): String {
    try {

        val parsed: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSS", Locale.getDefault()).parse(this)
        val formatted: String = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(parsed).toString()
        return formatted
    } catch (e: Exception) {
        Timber.e(e)
    }

    return ""
}

fun Evse.supportsRemoteAuth(): Boolean {
    // A null authModes counts as no remote authorization. The match is against the exact string
    // REMOTE.
    return authModes?.contains("REMOTE") ?: false
}

fun Float.formatTwoDecimals(): String {
    // Uses the default locale, so the decimal separator can be a comma.
    return String.format("%.2f", this)
}

/**
 * Splits the seconds into days, hours and minutes by subtracting each larger unit. Each nonzero
 * part is appended with its localized abbreviation and a trailing space. For example, 90061 s
 * gives 1 day, 1 hour, 1 minute and 1 leftover second, and that second is not shown. An input of 0
 * returns an empty string.
 */
fun formatDuration(seconds: Long, context: Context): String {
    val days = TimeUnit.SECONDS.toDays(seconds)
    val hours = TimeUnit.SECONDS.toHours(seconds) - TimeUnit.DAYS.toHours(days)
    val minutes =
        TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(hours) - TimeUnit.DAYS.toMinutes(
            days
        )
    val deltaSeconds = TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(minutes) -
            TimeUnit.HOURS.toSeconds(hours) - TimeUnit.DAYS.toSeconds(days)
    var result: String = ""
    if (days > 0) result += String.format("%d${context.getString(R.string.charging_history_legend_day_abbreviation)} ", days)
    if (hours > 0) result += String.format("%d${context.getString(R.string.charging_history_legend_hours_abbreviation)} ", hours)
    if (minutes > 0) result += String.format("%d${context.getString(R.string.charging_history_legend_minutes_abbreviation)} ", minutes)

    // Durations of less than a minute are shown as a dash
    return if (days <= 0 && hours <= 0 && minutes <= 0 && deltaSeconds > 0) "$result-" else result
}

/**
 * Reads exactly three fraction digits and a literal Z as UTC. A mismatch makes parse throw, and
 * nothing here catches it.
 */
fun String.parseUtcDate(): Date {
    val format: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.parse(this)
}

internal fun Evse.isAvailable() = status == Availability.AVAILABLE

/**
 * Replaces only the first occurrence of each key, in HashMap iteration order, which is not fixed.
 * A value that contains another key can therefore be replaced again by a later entry.
 */
fun replacePlaceholders(text: String, placeHolders: HashMap<String, String>): String {
    var result: String = text
    for (entry in placeHolders.entries) {
        val key = entry.key
        val value = entry.value
        val placeholderIndex = result.indexOf(key)
        if (placeholderIndex < 0) continue
        result = result.replaceRange(placeholderIndex, placeholderIndex + key.length, value)
    }
    return result
}

fun TextView.setUnderline() {
    // ORs in the flag so that existing paint flags are kept.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Uses the same pattern as parseUtcDate, with GMT having a zero offset, so the output parses back
 * to the same instant.
 */
fun Date.toIsoUtcString(): String {
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    dateFormatter.timeZone = TimeZone.getTimeZone("gmt")
    val dateAsString = dateFormatter.format(this)
    return dateAsString
}

fun String.formatPrice(): String {

    // Maps the Unicode minus sign to an ASCII hyphen so BigDecimal can parse the text. Non-numeric
    // text makes toBigDecimal throw NumberFormatException.
    val data = this.toString().replace("−","-").toBigDecimal()


    // Rounds half-up to two places. For example "−3.455" becomes "-3.46".
    val priceValue = data
        .setScale(2, RoundingMode.HALF_UP)
        .toString()

    return priceValue
}

/** The rounded position that keys the route cache (MapStateObserver2). */
fun LatLng.toCacheKey(): LatLng = roundLatLng()

fun LatLng.roundLatLng(): LatLng {

    val df = DecimalFormat("#.##")

    val latitude = df.format(latitude).replace(",", ".").toDouble()
    val longitude = df.format(longitude).replace(",", ".").toDouble()

    return LatLng(latitude, longitude)
}

/**
 * Emits the whole text after every edit. The watcher is attached when collection starts and
 * removed by awaitClose on cancellation. trySend drops a value rather than suspending when the
 * buffer is full.
 */
@ExperimentalCoroutinesApi
fun EditText.textChangedFlow(): Flow<String> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            trySend(s.toString()).isFailure
        }
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}


/**
 * Folds days back into hours, so hours can exceed 24, and drops leftover seconds. For example
 * 90061 gives "25:01".
 */
fun formatHoursMinutes(seconds: Long, context: Context): String {

    val days = TimeUnit.SECONDS.toDays(seconds)
    val hours = TimeUnit.SECONDS.toHours(seconds) - TimeUnit.DAYS.toHours(days)
    val minutes = TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(hours) - TimeUnit.DAYS.toMinutes(days)
    val deltaSeconds = TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(minutes) -
            TimeUnit.HOURS.toSeconds(hours) - TimeUnit.DAYS.toSeconds(days)
    var result: String = String.format("%02d:%02d", hours + TimeUnit.DAYS.toHours(days), minutes)
    return result
}
