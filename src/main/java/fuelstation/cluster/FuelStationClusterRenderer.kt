package fuelstation.cluster

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.bravania.bp.R
import com.bravania.wl.domain.FuelStationItem
import com.bravania.wl.domain.FuelStationProduct
import com.bravania.wl.domain.StationBrandingType
import app.ui.FormatUtils
import app.ui.util.makeEnlargedSpan
import app.ui.util.toStationBranding
import e.e_2

/**
 * renderers map item into clustered markers
 */
class FuelStationClusterRenderer(
    val context: Context,
    map: l6.a_2,
    clusterManager: x9.c_2<FuelStationItem>,
    val bounds: LatLngBounds
) : z9.b_2<FuelStationItem>(context, map, clusterManager) {
    val iconGenerator = ea.b_2(context)

    override fun l(item: FuelStationItem, style: n6.g_2) {
        // bounds is a val, so the area tested stays fixed for the renderer's lifetime; items
        // outside it take the else branch on every update.
        if (isInBounds(item.a())) {
            style.apply {
                A = 5f
                u = true
                q = createStationIcon(item)
            }
        } else {
            // transparent once
            if (style.q == null) {
                // The !! throws if the color resource cannot be loaded as a drawable.
                val drawable = context.getDrawable(R.color.fullTransparent)!!
                style.q = t7.e_2.u(e_2.v(drawable))
            }
            style.u = false
        }
    }

    override fun m(cluster: x9.a_2<FuelStationItem>, style: n6.g_2) {
        style.apply {
            u = isInBounds(cluster.a())
            q = createClusterIcon(cluster)
        }
    }

    fun createClusterIcon(cluster: x9.a_2<FuelStationItem>): n6.a_2 {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.cluster_item_content, null)

        // reset background for cluster
        iconGenerator.b(y0.a_2.b_2.b(context, R.drawable.cluster_icon_available))
        iconGenerator.c(view)

        // The label length, not the count, selects the padding; lengths outside 1 to 5 keep the
        // layout's own padding.
        val label = makeEnlargedSpan(
            FormatUtils.formatRangeLabel(cluster.c().size)
        )
        // setPadding takes raw pixels, so these offsets are not scaled by density, unlike the 22
        // dp logo size below.
        when (label.length) {
            1 -> {
                view.findViewById<TextView>(R.id.amu_text).setPadding(0, 0, 0, 0)
            }
            2 -> {
                view.findViewById<TextView>(R.id.amu_text).setPadding(0, 2, 4, 0)
            }
            3 -> {
                view.findViewById<TextView>(R.id.amu_text).setPadding(10, 10, 0, 10)
            }
            4, 5 -> {
                view.findViewById<TextView>(R.id.amu_text).setPadding(5, 10, 0, 0)
            }
            else -> {
            }
            }
            return t7.e_2.u(iconGenerator.a(label))
    }


    /**
     * Picks the brand logo. Electric ARAL and BP stations switch to a dedicated logo view and the
     * blue marker. Every other case sets a background on the shared logo view.
     */
    fun createStationIcon(item: FuelStationItem): n6.a_2 {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.cluster_item_fuel_station, null)
        val station = item.station
        // True whenever ELECTRICITY is among the products, even if fuels are listed too.
        val isElectricity = station.products.contains(FuelStationProduct.ELECTRICITY)
        var stationViewId: Int? = null
        val density = context.resources.displayMetrics.density
        when (station.marker.toStationBranding()) {
            StationBrandingType.ARAL -> {
                if (isElectricity) {
                    stationViewId = R.id.tv_item_cluster_station_brand_logo_aral
                } else {
                    view.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo)
                        .setBackgroundResource(R.drawable.logo_aral)
                    //Set resized drawable programmatically
                    view.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo).layoutParams.width = ae.b_2.v(22 * density)
                    view.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo).layoutParams.height = ae.b_2.v(22 * density)
                }
            }
            StationBrandingType.BP -> {
                if (isElectricity) {
                    stationViewId = R.id.tv_item_cluster_station_brand_logo_bp
                } else
                    view.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo)
                        .setBackgroundResource(R.drawable.logo_bp)
            }
            else -> {
                view.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo)
                    .setBackgroundResource(R.drawable.logo_fuel_station_other)
            }
        }
        // Set only in the electric ARAL and BP branches; null leaves the layout's visibilities
        // untouched.
        stationViewId?.let {
            view.findViewById<TextView>(stationViewId).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_item_cluster_station_marker_blue).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo).visibility = View.GONE
            view.findViewById<ImageView>(R.id.iv_item_cluster_station_marker).visibility = View.GONE
        }
        iconGenerator.b(null)
        if (item.selected) {
            view.findViewById<ImageView>(R.id.iv_item_cluster_station_marker)
                .setImageDrawable(y0.a_2.b_2.b(context, R.drawable.pin_selected))
        }
        iconGenerator.c(view)
        // The label is empty, so all visible content comes from the inflated view.
        return t7.e_2.u(iconGenerator.a(""))
    }

    override fun n(item: FuelStationItem, options: n6.f_2) {
        options.f(isInBounds(item.a()))
        options.c(createStationIcon(item))
    }

    override fun o(
        cluster: x9.a_2<FuelStationItem>,
        options: n6.f_2
    ) {
        options.f(isInBounds(cluster.a()))
        options.c(createClusterIcon(cluster))
    }

    override fun p(cluster: x9.a_2<FuelStationItem>): Boolean {
        return cluster.d() > 1
    }

    fun isInBounds(latLng: LatLng): Boolean {
        return (bounds.contains(latLng))
    }
}
