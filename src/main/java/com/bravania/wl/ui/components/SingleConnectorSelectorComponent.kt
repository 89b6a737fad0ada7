/*
 * A clickable tile for one connector kind, whose selected state is stored on its body view rather
 * than in a field. Clicking the background calls select. select and deselect set that flag and
 * tint the icon and label with the primary or grey colours. selectionValue reads the flag back.
 * setConnectorInfo fills the icon and label from a string key. Nothing in this class calls
 * deselect, so clearing a selection is up to callers.
 */
package com.bravania.wl.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.bravania.bp.R

import androidx.core.content.ContextCompat
import compat.CompatHelpers

class SingleConnectorSelectorComponent(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Colour getters call CompatHelpers on each read; no colour is stored.
     */
    private val selectedColor get() = CompatHelpers.getColor(context, R.color.colorPrimaryRedesign)
    /**
     * In the deselected state the label uses the dark grey and the icon tint uses the light grey.
     */
    private val unselectedDarkColor get() = CompatHelpers.getColor(context, R.color.colorDarkGrey)
    private val unselectedLightColor get() = CompatHelpers.getColor(context, R.color.colorLightGrey)

    /**
     * Id-to-view cache shared by every lookup in this component.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * The click listener can only be attached after inflation, because before it the background
     * view does not exist and the cast would fail.
     */
    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.single_connector_selector_component, this)

        (findCachedView(R.id.cl_single_connector_background) as ConstraintLayout).setOnClickListener { select() }
    }

    /**
     * Only non-null lookups are stored, so a missing id is searched again each time.
     */
    fun findCachedView(@IdRes id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    /**
     * Repeated clicks call this again with the same result, so selecting an already selected tile
     * changes nothing.
     */
    fun select() {
        (findCachedView(R.id.ll_single_connector_body) as LinearLayout).isSelected = true
        (findCachedView(R.id.iv_single_connector) as ImageView).backgroundTintList = ColorStateList.valueOf(selectedColor)
        (findCachedView(R.id.tv_single_connector) as TextView).setTextColor(selectedColor)
    }

    /**
     * Restores the grey look and clears the body's selected flag that selectionValue reads.
     */
    fun deselect() {
        (findCachedView(R.id.ll_single_connector_body) as LinearLayout).isSelected = false
        (findCachedView(R.id.iv_single_connector) as ImageView).backgroundTintList = ColorStateList.valueOf(unselectedLightColor)
        (findCachedView(R.id.tv_single_connector) as TextView).setTextColor(unselectedDarkColor)
    }

    /**
     * Read live from the body view, so it reflects select, deselect and clicks without extra
     * bookkeeping.
     */
    val selectionValue: Boolean get() {
        return (findCachedView(R.id.ll_single_connector_body) as LinearLayout).isSelected
    }

    /**
     * The lint suppression covers the direct context.getDrawable calls below.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setConnectorInfo(connector: String) {
        // Keys not listed leave the icon and label as they were. "conn_standard_household" gets
        // the black fill icon and the generic "other" label.
        when (connector) {
            "conn_css" -> {
                (findCachedView(R.id.iv_single_connector) as ImageView).background = context.getDrawable(R.drawable.icon_charger_4_csscombo)
                (findCachedView(R.id.tv_single_connector) as TextView).text = resources.getString(R.string.common_connector_ccs)
            }
            "conn_type1" -> {
                (findCachedView(R.id.iv_single_connector) as ImageView).background = context.getDrawable(R.drawable.icon_charger_2_type1)
                (findCachedView(R.id.tv_single_connector) as TextView).text = resources.getString(R.string.common_connector_t1s)
            }
            "conn_type2" -> {
                (findCachedView(R.id.iv_single_connector) as ImageView).background = context.getDrawable(R.drawable.icon_charger_6_type2)
                (findCachedView(R.id.tv_single_connector) as TextView).text = resources.getString(R.string.common_connector_t2s)
            }
            "conn_type3" -> {
                (findCachedView(R.id.iv_single_connector) as ImageView).background = context.getDrawable(R.drawable.icon_charger_5_type3)
                (findCachedView(R.id.tv_single_connector) as TextView).text = resources.getString(R.string.common_connector_t3s)
            }
            "conn_chademo" -> {
                (findCachedView(R.id.iv_single_connector) as ImageView).background = context.getDrawable(R.drawable.icon_charger_3_chademo)
                (findCachedView(R.id.tv_single_connector) as TextView).text = resources.getString(R.string.common_connector_cha)
            }
            "conn_standard_household" -> {
                (findCachedView(R.id.iv_single_connector) as ImageView).background = context.getDrawable(R.drawable.icon_charger_5_fill_black)
                (findCachedView(R.id.tv_single_connector) as TextView).text = resources.getString(R.string.common_other)
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
