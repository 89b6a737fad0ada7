/*
 * Shows a charging power reading as one, two or three thunder icons plus a text value, inside a
 * LinearLayout that inflates its own layout on construction. setPowerValue handles a missing
 * reading itself and passes real numbers to setThunders, which picks the icon count from fixed
 * thresholds. Every child lookup goes through findCachedView, so each id is searched for only once
 * while it resolves.
 */
package com.bravania.wl.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IdRes

import com.bravania.bp.R

import views.resetView

/**
 * Component which shows at which power charging is done.
 */
class PowerIndicatorComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Keyed by view id; filled lazily by findCachedView and never cleared in this class.
     */
    val viewCache = mutableMapOf<Int, View>()

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.power_indicator_component, this)
    }

    /**
     * Null means no reading: all three icons are made visible and the text becomes "- kW", so an
     * empty state is not shown as zero.
     */
    fun setPowerValue(value: Float?) {
        if(value == null) {
            resetView(findCachedView(R.id.iv_power_indicator_thunder_1) as ImageView)
            resetView(findCachedView(R.id.iv_power_indicator_thunder_2) as ImageView)
            resetView(findCachedView(R.id.iv_power_indicator_thunder_3) as ImageView)

            (findCachedView(R.id.iv_power_indicator_thunder_1) as ImageView).visibility = View.VISIBLE
            (findCachedView(R.id.iv_power_indicator_thunder_2) as ImageView).visibility = View.VISIBLE
            (findCachedView(R.id.iv_power_indicator_thunder_3) as ImageView).visibility = View.VISIBLE

            (findCachedView(R.id.tv_power_indicator_value) as TextView).text = "- kW"
        } else {
            // For 50.0 this shows two icons and "50.00 kWh"; String.format uses the default
            // locale, so the decimal separator can be a comma.
            setThunders(value)
            (findCachedView(R.id.tv_power_indicator_value) as TextView).text = "%.2f".format(value) + " kWh"
        }
    }

    // One thunder below 43, two from 43 up to below 150, three from 150 on
    private fun setThunders(value: Float) {
        // Each icon goes through resetView before the ranges below set visibility. NaN fails all
        // three comparisons, so none is made visible here.
        resetView(findCachedView(R.id.iv_power_indicator_thunder_1) as ImageView)
        resetView(findCachedView(R.id.iv_power_indicator_thunder_2) as ImageView)
        resetView(findCachedView(R.id.iv_power_indicator_thunder_3) as ImageView)
        if(value < 43f) (findCachedView(R.id.iv_power_indicator_thunder_1) as ImageView).visibility = View.VISIBLE
        if(43f <= value && value < 150f) {
            (findCachedView(R.id.iv_power_indicator_thunder_1) as ImageView).visibility = View.VISIBLE
            (findCachedView(R.id.iv_power_indicator_thunder_2) as ImageView).visibility = View.VISIBLE
        }

        if(value >= 150f) {
            (findCachedView(R.id.iv_power_indicator_thunder_1) as ImageView).visibility = View.VISIBLE
            (findCachedView(R.id.iv_power_indicator_thunder_2) as ImageView).visibility = View.VISIBLE
            (findCachedView(R.id.iv_power_indicator_thunder_3) as ImageView).visibility = View.VISIBLE
        }
    }

    /**
     * Only non-null results are cached, so a missing id is searched again on each call. Callers
     * cast to a non-null type, so a null result fails at the cast.
     */
    fun findCachedView(@IdRes id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

}
