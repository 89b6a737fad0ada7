/*
 * Top-level helpers shared across the UI layer: input validation patterns, dialog building and
 * showing, Firebase analytics and Crashlytics logging, soft keyboard control, time and date
 * formatting, fuel station branding and product names, and intent builders. All analytics helpers
 * except the Crashlytics one read the "shareUsageData" preference and log nothing when it is false
 * or absent. The dialog and loading helpers look up fragments by tag in a FragmentManager so the
 * same tag is not shown twice. The receiver-style functions at the end hold no logic of their own
 * and only forward to the plain functions above them.
 */
package app.ui.util

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.provider.Settings
import android.provider.Settings.SettingNotFoundException
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.bravania.bp.R
import com.bravania.wl.database.Card
import com.bravania.wl.domain.FirebaseAnalyticsEvent
import com.bravania.wl.domain.FuelStationMarker
import com.bravania.wl.domain.FuelStationProduct
import com.bravania.wl.domain.StationBrandingType
import com.bravania.wl.domain.Vehicle

import app.dialog.CustomConfirmationDialog
import app.dialog.LoadingDialog

import preferences.PreferencesProvider

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Lookaheads require at least one letter, one digit and one symbol from the pattern's set, and the
 * quantifier sets the minimum length, which is 8 here.
 */
private val PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@\$!%*?&amp;])[A-Za-z\\d@\$!%?&amp;]{8,}\$")
/**
 * This is the same rule as PASSWORD_PATTERN, but it needs at least 15 characters.
 */
private val LONG_PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@\$!%*?&amp;])[A-Za-z\\d@\$!%?&amp;]{15,}\$")

/**
 * The back-references \1\1+ need a character followed by at least two more copies of itself, so
 * "aaa" or "111" hits and "aa" does not.
 */
val REPEATED_CHARS_PATTERN = Regex("([a-zA-Z0-9 !\"$%&'()*+,-./:;<=>?@\\[\\]^_`{|}~#])\\1\\1+")
/**
 * It is made only of zero-width lookaheads, so a search succeeds wherever both a lowercase and an
 * uppercase ASCII letter appear. A whole-string match consumes nothing and cannot cover a
 * non-empty input.
 */
val MIXED_CASE_PATTERN = Regex("(?=.*[a-z])(?=.*[A-Z])")
/**
 * Any one of the characters !"$%&?@ anywhere in the input satisfies the lookahead, and the
 * trailing .*$ then consumes the rest of the line.
 */
val SPECIAL_CHAR_PATTERN = Regex("(?=.*[!\"\$%&?@]).*\$")
/**
 * The ^ and $ anchors with * accept only strings made entirely of whitespace, digits, ASCII
 * letters and $@!%?&. The empty string also matches.
 */
val ALLOWED_CHARS_PATTERN = Regex("^[\\s\\da-zA-Z\$@!%?&]*$")

/**
 * Null or empty input returns false before the regex runs, and a new Pattern is compiled on every
 * call.
 */
fun isValidEmail(target: String?): Boolean {
    if (target.isNullOrEmpty()) return false
    val validEmailRegex = """^((?:[A-Za-z0-9!#${'$'}%&'*+\-\/=?^_`{|}~]|(?<=^|\.)"|"(?=${'$'}|\.|@)|(?<=".{0,254})[ .](?=.*")|(?<!\.)\.){1,64})(@)((?:[A-Za-z0-9.\-])*(?:[A-Za-z0-9])\.(?:[A-Za-z0-9]){2,})$"""
    return Pattern.compile(validEmailRegex).matcher(target).matches()
}

/**
 * The password is valid when it has at least 8 characters, uses only ALLOWED_CHARS_PATTERN
 * characters and contains a digit. "abc12345" passes, "abcdefgh" fails for lack of a digit, and
 * "abc-1234" fails on the hyphen.
 */
fun isValidPassword(password: String?): Boolean {
    if (password.isNullOrEmpty()) return false
    val hasDigit = Pattern.compile("[0-9]").matcher(password).find()
    return password.length >= 8 &&
            ALLOWED_CHARS_PATTERN.matches(password) &&
            hasDigit
}

/**
 * The dialog is only configured and returned, not shown, so the caller still calls show() or
 * awaitResult() on the builder.
 */
fun buildConfirmDialog(
    context: Context,
    title: String?,
    message: String,
    positiveButtonListener: DialogInterface.OnClickListener,
    positiveButtonText: String?,
    negativeButtonOnClick: DialogInterface.OnClickListener?,
    negativeButtonText: String?,
): AlertDialog.Builder {
    val builder = AlertDialog.Builder(context)
        .setMessage(message)
        .setTitle(title)
        .setPositiveButton(positiveButtonText, positiveButtonListener)
    // A negative button is added only when both its text and its listener are non-null, so passing
    // just one of them gives a dialog with a single button.
    if (negativeButtonText != null && negativeButtonOnClick != null) {
        builder.setNegativeButton(negativeButtonText, negativeButtonOnClick)
    }
    return builder
}

/**
 * Spaces are stripped from make, model and drivetrain, so "Land Rover" becomes "LandRover" in the
 * query string.
 */
fun buildVehicleImageUrl(vehicle: Vehicle, imageAccount: String): String {
    val formattedVehicleMake = vehicle.vehicleMake.replace(" ", "")
    val formattedVehicleModel = vehicle.vehicleModel?.replace(" ", "")
    val formattedDrivetrainType: String? = vehicle.drivetrainType?.replace(" ", "")
    // StringBuilder.append writes the text "null" for a null model or drivetrain, so those
    // parameters are still present in the URL.
    val imageUrl = StringBuilder()
        .append("https://cdn.imagin.studio/getImage?customer=").append(imageAccount)
        .append("&zoomLevel=").append("60")
        .append("&make=").append(formattedVehicleMake)
        .append("&modelFamily=").append(formattedVehicleModel)
        .append("&powerTrain=").append(formattedDrivetrainType)
        .toString()

    return imageUrl
}

/**
 * A null card counts as not expired. The comparison uses only the year and month, so a card stays
 * valid through its whole expiry month.
 */
fun isCardExpired(card: Card?): Boolean {
    if (card == null) return false

    val currentDate = LocalDate.now()
    val currentMonth = currentDate.monthValue
    val currentYear = currentDate.year

    // LocalDate.parse needs an ISO yyyy-MM-dd string and throws DateTimeParseException otherwise.
    // The month comes from this parse, while the year comes from CardDateFormatter.
    val expiryDate = LocalDate.parse(card.expiryDate)
    val month = expiryDate.monthValue
    val year = CardDateFormatter.parseExpiryYear(card.expiryDate)

    // With today in 2024-05, an expiry in 2024-04 or any month of 2023 is expired, and 2024-05 is
    // not.
    val isExpired = year < currentYear || (year == currentYear && month < currentMonth)

    return isExpired
}

/**
 * This is true only when the expiry year and month both equal the current ones, and a null card
 * gives false.
 */
fun isCardExpiringThisMonth(card: Card?): Boolean {
    if (card == null) return false

    val currentDate = LocalDate.now()
    val currentMonth = currentDate.monthValue
    val currentYear = currentDate.year

    val expiryDate = LocalDate.parse(card.expiryDate)
    val month = expiryDate.monthValue
    val year = CardDateFormatter.parseExpiryYear(card.expiryDate)

    val expiresThisMonth = month == currentMonth && year == currentYear

    return expiresThisMonth
}

/** Shows the dialog and suspends until it is dismissed (cancelling the caller closes it). */
suspend fun AlertDialog.Builder.awaitResult() = suspendCancellableCoroutine<Unit> { continuation ->
    val dialog = setOnDismissListener { if (continuation.isActive) continuation.resume(Unit, null) }.create()
    // Cancelling the caller dismisses the dialog. The dismiss listener then sees an inactive
    // continuation and does not resume a second time.
    continuation.invokeOnCancellation { dialog.dismiss() }
    dialog.show()
}

/**
 * The function suspends until the Firebase token task completes and returns the token.
 */
suspend fun getFirebaseMessagingToken(): String {
    return suspendCancellableCoroutine { continuation ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            try {
                // task.result throws when the task failed, and the catch passes that exception to
                // the caller as the coroutine's failure.
                continuation.resume(task.result, null)
            } catch (exception: Exception) {
                continuation.resumeWithException(exception)
            }
        }
    }
}

/**
 * A null context or a missing opt-in returns before Firebase is touched.
 */
fun logAnalyticsEvent(event: FirebaseAnalyticsEvent, context: Context?) {
    if (context == null) return
    val preferences = PreferencesProvider.getPreferences(context)
    if (!preferences.getBoolean("shareUsageData", false)) return

    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    // The device_resolution user property is set again on every logged event, from the display's
    // real size.
    val resolution = getScreenResolution(context)
    firebaseAnalytics.setUserProperty("device_resolution", resolution)
    val params =
        bundleOf(
            Pair("source", "example-brand"),
        )
    if (preferences.getBoolean("shareUsageData", false)) {
        // The Firebase event name is the event's toString(), and the only parameter is the fixed
        // source value.
        firebaseAnalytics.logEvent(event.toString(), params)
    }
}

/** The name the click listeners use for logAnalyticsEvent. */
fun logEvent(event: FirebaseAnalyticsEvent, context: Context?) = logAnalyticsEvent(event, context)

/**
 * Logs a Google Analytics event named by its category, with the label as a parameter. Like the
 * other analytics helpers it logs nothing until the user opts in to share usage data.
 */
fun logEvent(appContext: Context, category: String?, LABEL: String?) {
    val preferences = PreferencesProvider.getPreferences(appContext)
    if (!preferences.getBoolean("shareUsageData", false) || category == null) return
    val params = bundleOf(Pair("label", LABEL), Pair("source", "example-brand"))
    FirebaseAnalytics.getInstance(appContext).logEvent(category, params)
}

/**
 * The logged line has the form "feature -> message", and a null argument appears as the text
 * "null".
 */
fun logCrashlyticsMessage(crashlyticsFeature: String?, message: String?) {
    val key = "$crashlyticsFeature -> $message"
    FirebaseCrashlytics.getInstance().log(key)
}

/**
 * The opt-in check is the same as in logAnalyticsEvent, and the event is Firebase's standard
 * screen_view with the screen name and class as parameters.
 */
fun logScreenView(context: Context?, screenName: String?, screenClass: String?) {
    if (context == null) return

    val prefs = PreferencesProvider.getPreferences(context)
    if (!prefs.getBoolean("shareUsageData", false)) return

    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val resolution = getScreenResolution(context)
    firebaseAnalytics.setUserProperty("device_resolution", resolution)
    val params =
        bundleOf(
            Pair(FirebaseAnalytics.Param.SCREEN_NAME, screenName),
            Pair(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass),
            Pair("source", "example-brand"),
        )
    FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
}

/**
 * Only lowercase vowels with an acute accent are mapped, so "café" becomes "cafe" while "Á" and
 * "ñ" are left unchanged.
 */
fun removeAccents(word: String): String {
    val accentsMap = mapOf('á' to 'a', 'é' to 'e', 'í' to 'i', 'ó' to 'o', 'ú' to 'u')
    return word.map { char -> accentsMap.getOrDefault(char, char) }.joinToString("")
}

/**
 * toggleSoftInput with SHOW_FORCED shows the keyboard when it is hidden and hides it when it is
 * shown.
 */
fun toggleKeyboard(context: Context) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

/**
 * The window token comes from view, so the keyboard that is closed belongs to the window holding
 * that view.
 */
fun hideKeyboard(context: Context, view: View) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun showKeyboard(context: Context, view: View) {
    // Focus is requested first because showSoftInput targets the view that takes input.
    view.requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** Enables the button and gives it the primary colour. */
fun Button.enableButton(context: Context) {
    isEnabled = true
    // The tint is resolved from the given context's resources, so it follows that context's theme
    // and configuration.
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
}

/** Disables the button and greys it out. */
fun Button.disableButton(context: Context) {
    isEnabled = false
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorLightGrey))
}

/** Calls onChange before a frame is drawn whenever the height of view has changed. */
fun ViewTreeObserver.addLayoutListener(view: View, onChange: () -> Unit) {
    // Each call registers a separate pre-draw listener with its own holder, whose element starts
    // out null.
    addOnPreDrawListener(HeightChangeListener(view, kotlin.jvm.internal.Ref.ObjectRef<Int?>(), onChange))
}

/**
 * The time is parsed in UTC, so the epoch milliseconds equal the time of day and can be split back
 * into hours and minutes. For example, "9:5" gives "09:05".
 */
fun normalizeTimeString(string: String): String {
    val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    // An unparseable string throws ParseException. Parsing is lenient, so "25:00" rolls into the
    // next day and comes back as "25:00".
    val dateValue = dateFormat.parse(string)
    val milliseconds = dateValue!!.time
    val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
    // The whole hours are subtracted from the total minutes, which leaves the minute within the
    // hour.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(hours)
    return "%02d:%02d".format(hours, minutes)
}

/**
 * A null key or template is replaced with an empty string before the single placeholder is
 * substituted.
 */
fun postFormField(key: String?, data: String, template: String?): String {
    val placeholders: HashMap<String, String> = hashMapOf(Pair(key.orEmpty(), data))

    return replacePlaceholders(template.orEmpty(), placeholders)
}

// Rejects any inserted chunk that contains a non-digit character.
fun addDigitsOnlyFilter(text: EditText) {
    // The filter keeps only digits from the inserted range [sstart, end) in result, and that count
    // is compared with the range length.
    val digitsOnlyFilter =
        InputFilter { source: CharSequence?, sstart, end, dest, dstart, dend ->
            if (source == null) return@InputFilter ""
            val result = SpannableStringBuilder()
            for (i in sstart..<end) {
                val c = source[i]
                if (Character.isDigit(c)) {
                    result.append(c)
                }
            }

            // If any character was dropped, the whole chunk is rejected, so pasting "12a" inserts
            // nothing rather than "12".
            if (result.length != end - sstart) {
                ""
            } else {
                // Returning null accepts the source unchanged. Deletions have an empty source
                // range, so they always pass.
                null
            }
        }

    // The filter is added to the existing filters instead of replacing them, so limits such as a
    // maximum length stay in effect.
    val currentFilters = text.filters
    val updatedFilters = currentFilters.toMutableList()
    updatedFilters.add(digitsOnlyFilter)
    text.filters = updatedFilters.toTypedArray()
}

fun makeEnlargedSpan(value: String): SpannableString {
    val span = SpannableString(value)
    // The span covers the whole string and scales the text to 1.3 times its normal size.
    span.setSpan(RelativeSizeSpan(1.3f), 0, value.length, 0)
    return span
}

/**
 * setOnClickListener replaces any earlier listener on view1, so clicking the label flips the
 * checkbox and nothing else.
 */
fun bindToggleOnClick(view1: TextView, view2: CheckBox) = view1.setOnClickListener { view2.isChecked = !view2.isChecked }

fun bindToggleOnLayoutClick(view1: androidx.constraintlayout.widget.ConstraintLayout, view2: CheckBox) = view1.setOnClickListener { view2.isChecked = !view2.isChecked }

/**
 * The function returns at once if this dialog instance is already visible. Otherwise the tag check
 * runs in the activity's lifecycleScope, which is cancelled when the activity is destroyed.
 */
@JvmOverloads
fun showDialogOnce(dialog: CustomConfirmationDialog, fragmentActivity: FragmentActivity, showOnceKey: String?, tag: String = "overlay_custom_confirmation_dialog_") {
    if (dialog.isVisible) return
    var showDialogOnce = false

    // showDialogOnce is still false when it is passed, so only the tag lookup in
    // showDialogOnceCoroutine decides whether to show.
    fragmentActivity.lifecycleScope.launch {
        showDialogOnceCoroutine(showDialogOnce, dialog, fragmentActivity, tag, showOnceKey)
    }
}

/** Shows the dialog under the tag plus key unless a dialog under that tag is already shown. */
private fun showDialogOnceCoroutine(shown: Boolean, dialog: CustomConfirmationDialog, fragmentActivity: FragmentActivity, tag: String, showOnceKey: String?) {
    val fragmentManager = fragmentActivity.supportFragmentManager
    // The key is appended to the tag, so the default tag with key "promo" gives
    // "overlay_custom_confirmation_dialog_promo". A null key leaves the bare tag.
    val dialogTag = tag + showOnceKey.orEmpty()
    if (shown || fragmentManager.findFragmentByTag(dialogTag) != null) return
    dialog.show(fragmentManager, dialogTag)
}

/**
 * showLoading and hideLoading share this tag, so hideLoading finds only an overlay added by
 * showLoading.
 */
private const val LOADING_OVERLAY_TAG = "overlay_loading"

/** Shows the full-screen loading overlay in this fragment manager unless it is already there. */
fun FragmentManager.showLoading() {
    // The findFragmentByTag check keeps repeated calls from stacking several overlays in the same
    // manager.
    if (findFragmentByTag(LOADING_OVERLAY_TAG) == null) LoadingDialog().show(this, LOADING_OVERLAY_TAG)
}

/** Dismisses the loading overlay shown by showLoading, if any. */
fun FragmentManager.hideLoading() {
    (findFragmentByTag(LOADING_OVERLAY_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
}

/**
 * This helper does no duplicate check, so each call shows another auto-dismissing 400 dialog under
 * the same tag.
 */
fun showBadRequestDialog(activity: FragmentActivity) {
    CustomConfirmationDialog.Factory.newInstanceAutoDismissible(
        icon = R.drawable.icon_warning_error,
        title = R.string.common_status_400_title,
        description = R.string.common_status_400_description,
        btnText = R.string.common_ok,
    ).show(activity.supportFragmentManager, "overlay_custom_confirmation_dialog")
}

fun showToast(context: Context?, text: String?, duration: Int) {
    val toast = Toast.makeText(context, text, duration)
    // The toast sits at the top, centered horizontally, 200 pixels down from the top edge.
    toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 200)
    toast.show()
}

fun prependBullet(textView: TextView) {
    // Every call adds another bullet, and any spans on the old text are lost because it is turned
    // into a plain String.
    textView.text = "\u2022 ${textView.text}"
}

/**
 * The cache file is always named "tmp", so each call overwrites the image written by the previous
 * one.
 */
fun saveBitmapToCache(context: Context, bitmap: Bitmap): File {
    val stream: OutputStream
    val fileToReturn = File(context.cacheDir, "tmp")
    // createNewFile does nothing when the file exists, and FileOutputStream then truncates it
    // before the write.
    fileToReturn.createNewFile()
    // The bitmap is compressed to JPEG in memory first, and those bytes are then written to the
    // file.
    val bitmapdata = ByteArrayOutputStream().apply { bitmap.compress(Bitmap.CompressFormat.JPEG, 0, this) }.toByteArray()

    stream = FileOutputStream(fileToReturn)
    try {
        stream.write(bitmapdata)
        stream.flush()
    } finally {
        // The stream is closed in finally, so a failed write still releases the file handle.
        stream.close()
    }
    return fileToReturn
}

/**
 * The coordinates go into the q query parameter, and ACTION_VIEW lets whichever app handles the
 * URL open it.
 */
fun createMapsIntent(latitude: Double, longitude: Double): Intent {
    val gmmIntentUri = "http://maps.google.com/maps?q=$latitude,$longitude".toUri()
    return Intent(Intent.ACTION_VIEW, gmmIntentUri)
}

/**
 * For example, 125000 ms gives "02:05". Minutes do not wrap at 60, so 3723000 ms gives "62:03".
 */
fun formatMinutesSeconds(millis: Long): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
    val seconds =
        TimeUnit.MILLISECONDS.toSeconds(millis) -
            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
    return "%02d:%02d".format(minutes, seconds)
}

/**
 * The dialog is returned without being shown, so the caller picks the fragment manager and tag.
 */
fun createWifiAlertDialog(): CustomConfirmationDialog {
    return CustomConfirmationDialog.Factory.newInstanceAutoDismissible(
        icon = R.drawable.ill_dialog_wifi_alert,
        title = R.string.connection_issue_title,
        description = R.string.common_not_connected,
        btnText = R.string.common_ok,
    )
}

fun currentUtcTimestamp(): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    // An unknown zone ID falls back to GMT in TimeZone.getTimeZone, so the result is a GMT
    // timestamp with millisecond precision.
    dateFormat.timeZone = TimeZone.getTimeZone("gmt")
    val date = dateFormat.format(Date())
    return date
}

/**
 * The subtraction uses the device's default calendar and time zone and keeps the current time of
 * day. A negative daysAgo gives a future date.
 */
fun getDateDaysAgo(daysAgo: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
    return calendar.time
}

/**
 * Both arguments are parsed as integers, so a non-numeric value throws NumberFormatException and a
 * month outside 1 to 12 throws DateTimeException.
 */
fun getLastDayOfMonth(year: String, month: String): String {
    val start = LocalDate.of(year.toInt(), month.toInt(), 1)
    // The month length accounts for leap years, so ("2024", "2") gives "2024-02-29" and ("2023",
    // "2") gives "2023-02-28".
    return start.withDayOfMonth(start.month.length(start.isLeapYear)).toString()
}

/**
 * Only the BP and ARAL markers have their own branding, and every other marker maps to OTHER.
 */
fun toStationBranding(marker: FuelStationMarker): StationBrandingType {
    return when (marker) {
        FuelStationMarker.BP -> StationBrandingType.BP
        FuelStationMarker.ARAL -> StationBrandingType.ARAL
        else -> StationBrandingType.OTHER
    }
}

/**
 * The function returns the display name for each listed product, and null for a null or unlisted
 * product.
 */
fun getProductName(product: FuelStationProduct?): String? {
    return when (product) {
        FuelStationProduct.ULTIMATE -> "Ultimate"
        FuelStationProduct.DIESEL_ON -> "Diesel ON"
        FuelStationProduct.ULTIMATE_DIESEL -> "Ultimate Diesel"
        FuelStationProduct.UNLEADED_95 -> "Unleaded 95"
        FuelStationProduct.ULTIMATE_UNLEADED -> "Ultimate Unleaded"
        FuelStationProduct.NATURAL_GAS -> "Natural Gas"
        FuelStationProduct.TRUCK_DIESEL -> "Truck Diesel"
        FuelStationProduct.AUTOGAS -> "Autogas"
        FuelStationProduct.RED_DIESEL -> "Red Diesel"
        FuelStationProduct.LPG -> "LPG"
        FuelStationProduct.ELECTRICITY -> "Electricity"
        FuelStationProduct.AD_BLUE_PUMP -> "Ad Blue Pump"
        FuelStationProduct.AD_BLUE_CANISTER -> "Ad Blue Canister"
        else -> null
    }
}

fun getScreenResolution(context: Context): String {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val realSize = Point()
    // getRealSize includes the system bars and follows the current rotation, so a portrait phone
    // might give "1080x2400".
    display.getRealSize(realSize)
    val width = realSize.x
    val height = realSize.y
    return "${width}x${height}"
}

/**
 * Any operator ID in the list is branded ARAL when the country code is exactly "DEU" and BP for
 * any other country. For example, ("DE*BPE", "DEU") gives ARAL and ("DE*BPE", "POL") gives BP.
 */
fun getStationBrandingForOperator(operatorId: String, country: String): StationBrandingType {
    val aralOperatorIds = listOf("GB*BPC", "DE*BPE", "NL*BPE", "OD*BPE", "PL*BPE", "AT*BPE")
    return when {
        country == "DEU" && operatorId in aralOperatorIds -> StationBrandingType.ARAL

        country != "DEU" && operatorId in aralOperatorIds -> StationBrandingType.BP

        else -> StationBrandingType.OTHER
    }
}

/**
 * The top of the window's visible display frame is the first row not covered by system decorations
 * such as the status bar.
 */
fun getVisibleFrameTop(window: Window): Int {
    val visibleFrame = Rect()
    window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
    return visibleFrame.top
}

/**
 * getIdentifier returns 0 when no string resource has that name in the app's package.
 */
fun getStringResourceId(resourceName: String, context: Context): Int = context.resources.getIdentifier(resourceName, "string", context.packageName)

fun createShareIntent(addressInfo: String): Intent {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, addressInfo)
        type = "text/plain"
    }

    // The chooser has no title and always asks the user to pick a target, even if only one app can
    // receive the text.
    return Intent.createChooser(sendIntent, null)
}

/**
 * The function returns true only when both fine and coarse location permissions are granted.
 */
fun hasLocationPermission(context: Context): Boolean = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * If LOCATION_MODE cannot be read, locationMode stays 0, which equals LOCATION_MODE_OFF, so the
 * function reports location as disabled.
 */
fun isLocationEnabled(context: Context): Boolean {
    var locationMode = 0

    try {
        locationMode = Settings.Secure.getInt(
            context.contentResolver,
            Settings.Secure.LOCATION_MODE,
        )
    } catch (e: SettingNotFoundException) {
        e.printStackTrace()
    }
    return locationMode != Settings.Secure.LOCATION_MODE_OFF
}

// Receiver forms of the helpers above, for callers that call them as extensions.

@JvmName("addDigitsOnlyFilterTo")
fun EditText.addDigitsOnlyFilter() = addDigitsOnlyFilter(this)

@JvmName("prependBulletTo")
fun TextView.prependBullet() = prependBullet(this)

@JvmName("bindToggleOnClickOf")
fun TextView.bindToggleOnClick(checkBox: CheckBox) = bindToggleOnClick(this, checkBox)

/**
 * The receiver form takes the context as this and passes every other argument through unchanged.
 */
@JvmName("buildConfirmDialogFor")
fun Context.buildConfirmDialog(
    title: String?,
    message: String,
    positiveButtonListener: DialogInterface.OnClickListener,
    positiveButtonText: String?,
    negativeButtonOnClick: DialogInterface.OnClickListener?,
    negativeButtonText: String?,
): AlertDialog.Builder = buildConfirmDialog(this, title, message, positiveButtonListener, positiveButtonText, negativeButtonOnClick, negativeButtonText)

@JvmName("formatMinutesSecondsOf")
fun Long.formatMinutesSeconds(): String = formatMinutesSeconds(this)

@JvmName("getVisibleFrameTopOf")
fun Window.getVisibleFrameTop(): Int = getVisibleFrameTop(this)

@JvmName("hasLocationPermissionIn")
fun Context.hasLocationPermission(): Boolean = hasLocationPermission(this)

@JvmName("removeAccentsFrom")
fun String.removeAccents(): String = removeAccents(this)

@JvmName("showBadRequestDialogIn")
fun FragmentActivity.showBadRequestDialog() = showBadRequestDialog(this)

@JvmName("toStationBrandingOf")
fun FuelStationMarker.toStationBranding(): StationBrandingType = toStationBranding(this)

@JvmName("toggleKeyboardIn")
fun Context.toggleKeyboard() = toggleKeyboard(this)

/** Brings up the soft keyboard for the activity's focused view. */
fun android.app.Activity.showKeyboard() = toggleKeyboard(this)

/**
 * The receiver may be null, and the plain function then returns without logging.
 */
@JvmName("logScreenViewIn")
fun Context?.logScreenView(screenName: String?, screenClass: String?) = logScreenView(this, screenName, screenClass)

@JvmName("showToastIn")
fun Context?.showToast(text: String?, duration: Int) = showToast(this, text, duration)

/**
 * The default tag matches the one used by the plain showDialogOnce, and the call forwards with
 * this dialog as the first argument.
 */
@JvmName("showDialogOnceIn")
fun CustomConfirmationDialog.showDialogOnce(fragmentActivity: FragmentActivity, showOnceKey: String?, tag: String = "overlay_custom_confirmation_dialog_") =
    showDialogOnce(this, fragmentActivity, showOnceKey, tag)
