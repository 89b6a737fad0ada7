/*
 * Data-binding adapters that fill views from station data. They set availability text, background
 * and color from a LocationModel, session date and time from timestamp strings, and connector
 * icons and labels from a PlugType. They also push distance-sorted lists into RecyclerView
 * adapters. The text and background adapters go through FormatUtils.getAvailability, while the
 * color adapter reads the evses directly.
 */
@file:JvmName("StationViewBinders")

package app.ui.util

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.FormatUtils
import com.bravania.bp.R
import com.bravania.wl.domain.Availability
import com.bravania.wl.domain.FuelStation
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.domain.PlugType
import app.ui.adapter.FuelStationAdapter
import app.ui.adapter.LocationStationAdapter
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Any state other than the three listed shows the unknown label.
 */
@BindingAdapter("app:setLocationAvailability")
@JvmName("bindStatusText")
fun setAvailabilityText(textView: TextView, model: LocationModel?) {
    model ?: return
    val result = FormatUtils.getAvailability(model)
    textView.text = when (result) {
        Availability.AVAILABLE -> textView.context.getString(R.string.common_available)
        Availability.OCCUPIED -> textView.context.getString(R.string.common_occupied)
        Availability.OUTOFSERVICE -> textView.context.getString(R.string.common_outofservice)
        else -> textView.context.getString(R.string.common_unknown)
    }
}

/**
 * Covers the same availability cases as the text adapter, so the label and its pill background
 * stay in step.
 */
@BindingAdapter("app:setLocationAvailability")
@JvmName("bindStatusBackground")
fun applyAvailabilityBackground(textView: TextView, model: LocationModel?) {
    model ?: return
    val context = textView.context
    textView.background = ContextCompat.getDrawable(
        context,
        when (FormatUtils.getAvailability(model)) {
            Availability.AVAILABLE -> R.drawable.background_pill_shaped_available
            Availability.OCCUPIED -> R.drawable.background_pill_shaped_occupied
            Availability.OUTOFSERVICE -> R.drawable.background_pill_shaped_unavailable
            else -> R.drawable.background_pill_shaped_unknown
        }
    )
}

@BindingAdapter("app:setLocationAvailability")
@JvmName("bindStatusColor")
fun setAvailabilityColor(textView: TextView, model: LocationModel?) {
    val context = textView.context
    model ?: return

    textView.setTextColor(
        ContextCompat.getColor(
            context,
            when {
                model.evses.any { it.status == Availability.AVAILABLE } -> R.color.colorAvailable
                model.evses.any { it.status == Availability.OCCUPIED } -> R.color.colorOccupied
                else -> R.color.colorUnavailable
            }
        )
    )
}

/**
 * Shows day, abbreviated month and year separated by spaces. The ".-" replacement covers month
 * abbreviations that end in a period, and the remaining hyphens then become spaces. A null or
 * malformed date is logged and the old text stays.
 */
@BindingAdapter("app:setSessionDate")
fun setSessionDate(textView: TextView, date: String?) {
    try {
        val parsed: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSS", Locale.getDefault()).parse(date)
        val formatted: String = SimpleDateFormat("d-MMM-yyyy", Locale.getDefault()).format(parsed).replace(".-", " ").replace("-", " ")
        textView.text = formatted
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Shows only the 24-hour time. On failure the previous text stays.
 */
@BindingAdapter("app:setSessionTime")
fun setSessionTime(textView: TextView, time: String?) {
    try {
        val parsedTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSS", Locale.getDefault()).parse(time)
        textView.text =
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(parsedTime).toString()
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Each of these helpers loads one fixed drawable through the view's context; setPlugIcon picks
 * which one to call.
 */
internal fun setHouseholdIcon(plugImageView: ImageView) {
    val context = plugImageView.context
    plugImageView.setImageDrawable(context.getDrawable(R.drawable.ic_conn_standard_household))
}

internal fun setType1Icon(plugImageView: ImageView) {
    val context = plugImageView.context
    plugImageView.setImageDrawable(context.getDrawable(R.drawable.icon_charger_2_type1))
}

internal fun setType2Icon(plugImageView: ImageView) {
    val context = plugImageView.context
    plugImageView.setImageDrawable(context.getDrawable(R.drawable.icon_charger_6_type2))

}

internal fun setType3Icon(plugImageView: ImageView) {
    val context = plugImageView.context
    plugImageView.setImageDrawable(context.getDrawable(R.drawable.icon_charger_5_type3))
}

internal fun setChademoIcon(plugImageView: ImageView) {
    val context = plugImageView.context
    plugImageView.setImageDrawable(context.getDrawable(R.drawable.icon_charger_3_chademo))
}

internal fun setCcsComboIcon(plugImageView: ImageView) {
    val context = plugImageView.context
    plugImageView.setImageDrawable(context.getDrawable(R.drawable.icon_charger_4_csscombo))
}

/**
 * Maps the many PlugType spellings of one connector family onto a single icon. A new enum constant
 * not added to a group falls into the unknown icon.
 */
@BindingAdapter("app:setPlugIcon")
fun setPlugIcon(plugImageView: ImageView, type: PlugType?) {
    // The return inside run leaves setPlugIcon itself, so the when below only sees non-null types.
    type ?: run {
        with(plugImageView.context) {
            plugImageView.setImageDrawable(getDrawable(R.drawable.unknown))
            return
        }
    }

    when (type) {
        PlugType.TYPE_1_CONNECTOR, PlugType.TYPE_1_BINDING, PlugType.IEC_62196_T1, PlugType.SAE_J1772, PlugType.SAEJ1772, PlugType.AVCON_CONNECTOR, PlugType.T1S ->
            setType1Icon(plugImageView)

        PlugType.TYPE_2, PlugType.TYPE_2_SOCKET, PlugType.IEC_62196_T2, PlugType.RAPID_AC, PlugType.TYPE_2_CONNECTOR, PlugType.TYPE_2_BINDING, PlugType.TYPE_2_OUTLET, PlugType.T2S ->
            setType2Icon(plugImageView)

        PlugType.TYPE_3_OUTLET, PlugType.IEC_62196_T3A, PlugType.TYPE_3_BINDING, PlugType.IEC_62196_T3C ->
            setType3Icon(plugImageView)

        PlugType.CHA, PlugType.CHADEMO, PlugType.CHADEMO_2, PlugType.RAPID_CHADEMO ->
            setChademoIcon(plugImageView)

        PlugType.CCS_COMBO_BINDING , PlugType.CCS, PlugType.RAPID_COMBO, PlugType.IEC_62196_T2_COMBO, PlugType.IEC_62196_T1_COMBO, PlugType.DC_COMBO_TYPE_2, PlugType.CSS_COMBO, PlugType.CCS_COMBO_1_PLUG, PlugType.CCS_COMBO_2_PLUG ->
            setCcsComboIcon(plugImageView)

        PlugType.STANDARD_HOUSEHOLD_BINDING, PlugType.NEMA_5_20, PlugType.DOMESTIC_A, PlugType.DOMESTIC_B, PlugType.DOMESTIC_C,
        PlugType.DOMESTIC_D, PlugType.DOMESTIC_E, PlugType.DOMESTIC_F, PlugType.DOMESTIC_G, PlugType.DOMESTIC_H,
        PlugType.DOMESTIC_I, PlugType.DOMESTIC_J, PlugType.DOMESTIC_K, PlugType.DOMESTIC_L, PlugType.TYPE_E_FRENCH_STANDARD,
        PlugType.TYPE_F_SCHUKO, PlugType.TYPE_G_BRITISH_STANDARD, PlugType.TYPE_J_SWISS, PlugType.THREE_PIN_SQUARE ->
            setHouseholdIcon(plugImageView)

        else -> plugImageView.setImageDrawable(plugImageView.context.getDrawable(R.drawable.unknown))
    }
}


/**
 * Only CHA, CCS, T1S and T2S get dedicated labels. Other types, even ones setPlugIcon recognizes
 * such as TYPE_2, read as unknown.
 */
@BindingAdapter(value = ["app:plugType"])
fun setPlugTypeLabel(plugTextView: TextView, type: PlugType?) {
    type ?: run {
        plugTextView.text = plugTextView.context.getString((R.string.common_unknown))
        return
    }
    when (type) {
        PlugType.CHA -> {
            plugTextView.text = plugTextView.context.getString(R.string.common_connector_cha)
        }
        PlugType.CCS -> {
            plugTextView.text = plugTextView.context.getString(R.string.common_connector_ccs)
        }
        PlugType.T1S -> {
            plugTextView.text = plugTextView.context.getString(R.string.common_connector_t1s)
        }
        PlugType.T2S -> {
            plugTextView.text = plugTextView.context.getString(R.string.common_connector_t2s)
        }
        else -> {
            plugTextView.text = plugTextView.context.getString((R.string.common_unknown))

        }
    }
}

/**
 * Requires a LocationStationAdapter already set on the RecyclerView. Sorting a copy leaves the
 * caller's list untouched, and sortedWith is stable, so equal distances keep their input order.
 */
@BindingAdapter(value = ["items"])
@JvmName("submitStationsByDistance")
fun LocationsList(recyclerView: RecyclerView, items: List<LocationModel>?) {
    val adapter = recyclerView.adapter as LocationStationAdapter
    // The list is in ascending distance, nearest first. A null items list yields null, which
    // clears the adapter.
    val dataList = items?.sortedWith(Comparator { o1, o2 -> compareValues(o1.distance, o2.distance) })?.toMutableList()
    // Lists are compared element by element with equals, so an unchanged rebind submits nothing.
    if (dataList != adapter.currentList) {
        adapter.submitList(dataList)
    }
}

/**
 * Works the same way as LocationsList, but for fuel stations, and requires a FuelStationAdapter to
 * be attached.
 */
@BindingAdapter(value = ["itemsFuelStations"])
@JvmName("submitFuelStationsByDistance")
fun FuelStations(rvFavouritesListFuelStations: RecyclerView, items: List<FuelStation>?) {
    val adapter = rvFavouritesListFuelStations.adapter as FuelStationAdapter
    val dataList = items?.sortedWith(Comparator { o1, o2 -> compareValues(o1.distance, o2.distance) })?.toMutableList()
    if (dataList != adapter.currentList) {
        adapter.submitList(dataList)
    }
}
