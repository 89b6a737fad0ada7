/*
 * Shows one charging connector as an icon, with a text label used only for the unknown case.
 * setConnector sorts the PlugType constants into five icon families, and any other value goes to
 * DrawableLoader's black fill icon. When the connector is null or no drawable comes back, the
 * unknown icon and label are shown. Otherwise the chosen drawable becomes the image background and
 * the label is cleared. Views are looked up through the same id cache as the other components.
 */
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

import androidx.core.content.ContextCompat
import resloader.DrawableLoader

/**
 * A simple component which display one type of connector.
 * An image is used to show the connector visually. As an option, text can be displayed which should have the same information as the image.
 */
class SingleConnectorComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Id-to-view cache used by findCachedView; entries live as long as the component.
     */
    val viewCache = mutableMapOf<Int, View>()

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.single_connector_component, this)
    }

    /**
     * A null connector matches no named branch and falls to else, but the null check below then
     * replaces that drawable with the unknown icon.
     */
    fun setConnector(connector: PlugType?) {
        val drawable: Drawable? = when (connector) {
            PlugType.CHA,
            PlugType.CHADEMO,
            PlugType.CHADEMO_2,
            PlugType.RAPID_CHADEMO -> {ContextCompat.getDrawable(context, R.drawable.icon_charger_3_chademo)}

            // Several spellings of the same plug share one icon here; CCS, CSS_COMBO and both IEC
            // combo variants all get the csscombo drawable.
            PlugType.CCS_COMBO_BINDING,
            PlugType.CCS,
            PlugType.RAPID_COMBO,
            PlugType.IEC_62196_T2_COMBO,
            PlugType.IEC_62196_T1_COMBO,
            PlugType.DC_COMBO_TYPE_2,
            PlugType.CSS_COMBO,
            PlugType.CCS_COMBO_1_PLUG,
            PlugType.CCS_COMBO_2_PLUG -> {ContextCompat.getDrawable(context, R.drawable.icon_charger_4_csscombo)}

            PlugType.TYPE_1_CONNECTOR,
            PlugType.TYPE_1_BINDING,
            PlugType.IEC_62196_T1,
            PlugType.SAE_J1772,
            PlugType.SAEJ1772,
            PlugType.AVCON_CONNECTOR,
            PlugType.T1S -> {ContextCompat.getDrawable(context, R.drawable.icon_charger_2_type1)}

            // Tesla and SUPERCHARGER constants are grouped with Type 2 and get the same icon.
            PlugType.TYPE_2,
            PlugType.TYPE_2_SOCKET,
            PlugType.IEC_62196_T2,
            PlugType.RAPID_AC,
            PlugType.TYPE_2_CONNECTOR,
            PlugType.TYPE_2_BINDING,
            PlugType.TYPE_2_OUTLET,
            PlugType.T2S,
            PlugType.TESLA_CONNECTOR,
            PlugType.TESLA_R,
            PlugType.TESLA_S,
            PlugType.SUPERCHARGER -> {ContextCompat.getDrawable(context, R.drawable.icon_charger_6_type2)}

            // Both T3A and T3C map to the Type 3 icon; any constant not named in these groups uses
            // the black fill icon from DrawableLoader.
            PlugType.TYPE_3_OUTLET,
            PlugType.IEC_62196_T3A,
            PlugType.TYPE_3_BINDING,
            PlugType.IEC_62196_T3C -> {ContextCompat.getDrawable(context, R.drawable.icon_charger_5_type3)}

            else -> {DrawableLoader.getDrawable(context, R.drawable.icon_charger_5_fill_black)}
        }

        // A null connector, or a drawable the loader could not supply, shows the unknown icon and
        // the unknown label. A known connector clears that label.
        if(connector == null || drawable == null) {
            (findCachedView(R.id.iv_single_connector_connector) as ImageView).setBackgroundResource(R.drawable.icon_charger_unknown)
            (findCachedView(R.id.tv_single_connector_value) as TextView).text = context.getString(R.string.common_unknown)
            // The early return keeps the unknown label in place; only the known-connector path
            // below writes an empty label.
            return
        }
        (findCachedView(R.id.iv_single_connector_connector) as ImageView).background = drawable
        (findCachedView(R.id.tv_single_connector_value) as TextView).text = ""
    }

    /**
     * Caches only non-null lookups; a missing id is searched again on each call, and the casts in
     * setConnector fail on null.
     */
    fun findCachedView(@IdRes id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

}
