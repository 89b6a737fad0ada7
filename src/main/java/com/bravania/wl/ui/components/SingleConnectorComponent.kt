package com.bravania.wl.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IdRes

import com.bravania.bp.R
import com.bravania.wl.domain.PlugType

import resloader.DrawableLoader

/**
 * A simple component which display one type of connector.
 * An image is used to show the connector visually. As an option, text can be displayed which should have the same information as the image.
 */
class SingleConnectorComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Holds children already found by id, so repeated setConnector calls skip the view-tree
     * search.
     */
    val viewCache = mutableMapOf<Int, View>()

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.single_connector_component, this)
    }

    /**
     * Groups the plug types into five icons. A null or unlisted type takes the else icon first,
     * and the null check below then replaces it.
     */
    fun setConnector(connector: PlugType?) {
        val drawable: Drawable? = when (connector) {
            PlugType.CHAdeMO_Mennekes,
            PlugType.CHAdeMO_Type1,
            PlugType.CHAdeMO_Type2,
            PlugType.CHAdeMO_Type2_DC -> {DrawableLoader.getDrawable(context, R.drawable.icon_charger_3_chademo)}

            PlugType.CCS_Top_1,
            PlugType.CCS_Top_2,
            PlugType.CCS_Bottom_Mennekes,
            PlugType.CCS_Bottom_Type1,
            PlugType.CCS_Bottom_Type2,
            PlugType.CCS_Type1,
            PlugType.CCS_Type2,
            PlugType.Combo_DC_Type1,
            PlugType.Combo_DC_Type2 -> {DrawableLoader.getDrawable(context, R.drawable.icon_charger_4_csscombo)}

            PlugType.Type_1_AC,
            PlugType.Type_1_DC,
            PlugType.Type_2,
            PlugType.Type_2_AC,
            PlugType.Type_2_AC_Combo,
            PlugType.Type_2_AC_Combo_Single_Phase,
            PlugType.Type_2_AC_Single_Phase -> {DrawableLoader.getDrawable(context, R.drawable.icon_charger_2_type1)}

            PlugType.Type_2_DC_Tesla,
            PlugType.Type_2_DC_Tesla_Refit,
            PlugType.Tesla_Proprietary,
            PlugType.Tesla_Bottom_Generation_2,
            PlugType.Tesla_Roadster,
            PlugType.Tesla_Supercharger,
            PlugType.Tesla_Supercharger_DC,
            PlugType.Type_2_Plug_Tesla_Roadster -> {DrawableLoader.getDrawable(context, R.drawable.icon_charger_6_type2)}

            PlugType.Type_3_AC,
            PlugType.Type_3_AC_Phase,
            PlugType.Type_3_AC_Single_Phase,
            PlugType.Type_3_AC_Three_Phase -> {DrawableLoader.getDrawable(context, R.drawable.icon_charger_5_type3)}

            else -> {DrawableLoader.getDrawable(context, R.drawable.icon_charger_5_fill_black)}
        }

        // A null connector, or a drawable the loader could not supply, shows the unknown icon and
        // the unknown label. The text view is written only here, so a known connector leaves its
        // text as it was.
        if(connector == null || drawable == null) {
            (findCachedView(R.id.iv_single_connector_connector) as ImageView).setBackgroundResource(R.drawable.icon_charger_unknown)
            (findCachedView(R.id.tv_single_connector_value) as TextView).text = context.getString(R.string.common_unknown)
            return
        }
        (findCachedView(R.id.iv_single_connector_connector) as ImageView).background = drawable
    }

    fun findCachedView(@IdRes id: Int): View? {
        // On a cache miss this falls back to findViewById. An absent id returns null and is not
        // cached, so the next call searches again.
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

}
