/*
 * Inflates a month picker and a year picker and reads them back as strings, either separately or
 * combined as mm/yy. Both pickers are found through findCachedView, which stores each view after
 * its first successful lookup.
 */
package com.bravania.wl.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.bravania.bp.R
import java.util.Calendar

class DatePickerComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val viewCache = mutableMapOf<Int, View>()

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.date_picker_component, this)

        val calendar: Calendar = Calendar.getInstance()
        val currentYear: Int = calendar.get(Calendar.YEAR)

        // Months run 1..12 without wrapping, so scrolling past December stops instead of returning
        // to January.
        val numPickerMonth: NumberPicker = findCachedView(R.id.numPickerMonth) as NumberPicker
        numPickerMonth.apply {
            minValue = 1
            maxValue = 12
            wrapSelectorWheel = false
        }

        val numPickerYear: NumberPicker = findCachedView(R.id.numPickerYear) as NumberPicker
        numPickerYear.apply {
            // Years span the current year through ten years ahead, fixed when the view is created.
            minValue = currentYear
            maxValue = currentYear + 10
            wrapSelectorWheel = false
        }
    }

    /**
     * A lookup that finds nothing is not cached, so a missing id is searched again on every call.
     */
    fun findCachedView(resId: Int): View? {
        var view: View? = viewCache[resId]
        if (view == null) {
            val foundView = findViewById<View>(resId)
            if (foundView != null) {
                viewCache[resId] = foundView
                view = foundView
            }
        }
        return view
    }

    fun getMonth(): String {
        return (findCachedView(R.id.numPickerMonth) as NumberPicker).value.toString()
    }

    fun getYear(): String {
        return (findCachedView(R.id.numPickerYear) as NumberPicker).value.toString()
    }

    /**
     * Months are padded to two digits and the year is cut to its last two. For example, month 3
     * with year 2031 gives "03/31", and month 11 stays "11".
     */
    fun getDate(): String {
        var date1: String = (findCachedView(R.id.numPickerMonth) as NumberPicker).value.toString()
        val date2 = (findCachedView(R.id.numPickerYear) as NumberPicker).value.toString()

        // Formats the date as mm/yy
        if (date1.length == 1) {
            date1 = "0$date1"
        }
        val substring: String = date2.substring(date2.length - 2)
        return "$date1/$substring"
    }
}
