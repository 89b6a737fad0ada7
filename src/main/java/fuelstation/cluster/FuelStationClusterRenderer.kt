/*
 * Turns fuel station items into map marker icons and hides any single item or cluster whose
 * position lies outside the bounds passed to the constructor. Each render and update hook checks
 * bounds, then builds an icon: a lone station gets a branded pin from an inflated layout, and a
 * group of two or more gets a count badge. Both icon builders share one iconGenerator, so each one
 * sets its own background and content view before calling makeIcon. Because createStationIcon
 * clears the background, a cluster badge background set earlier does not carry over into a station
 * pin.
 */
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
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import androidx.core.graphics.drawable.toBitmap
import kotlin.math.roundToInt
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
    /**
     * Shared by createClusterIcon and createStationIcon, which overwrite its background and
     * content view on every call, so icon builds must not interleave.
     */
    val iconGenerator = ea.b_2(context)

    /**
     * In-bounds items are raised to zIndex 5 and get a branded icon; out-of-bounds items are
     * hidden and never have their station layout inflated here.
     */
    override fun onBeforeClusterItemRendered(item: FuelStationItem, style: MarkerOptions) {
        if (isInBounds(item.position)) {
            style.apply {
                zIndex(5f)
                visible(true)
                icon(createStationIcon(item))
            }
        } else {
            // transparent once
            if (style.icon == null) {
                // The color resource is drawn into a 1x1 bitmap; the !! throws if the resource
                // cannot be loaded as a drawable.
                val drawable = context.getDrawable(R.color.fullTransparent)!!
                style.icon(BitmapDescriptorFactory.fromBitmap(drawable.toBitmap(1, 1)))
            }
            style.visible(false)
        }
    }

    /**
     * Unlike single items, cluster markers always get a count icon, even when they are hidden.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<FuelStationItem>, style: MarkerOptions) {
        style.apply {
            visible(isInBounds(cluster.position))
            icon(createClusterIcon(cluster))
        }
    }

    fun createClusterIcon(cluster: x9.a_2<FuelStationItem>): n6.a_2 {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.cluster_item_content, null)

        // reset background for cluster
        iconGenerator.setBackground(ContextCompat.getDrawable(context, R.drawable.cluster_icon_available))
        iconGenerator.setContentView(view)

        // Padding depends on the character length of the formatted, enlarged label, not on the raw
        // count.
        val label = makeEnlargedSpan(
            FormatUtils.formatRangeLabel(cluster.items.size)
        )
        // Values are in pixels; for example, a two-character label gets 2 px top and 4 px right
        // padding, and lengths above 5 keep the layout's own padding.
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
            return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(label))
    }


    /**
     * Electric ARAL or BP stations switch to a dedicated brand view and a blue marker; every other
     * case puts a brand drawable on the generic logo view.
     */
    fun createStationIcon(item: FuelStationItem): n6.a_2 {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.cluster_item_fuel_station, null)
        val station = item.station
        val isElectricity = station.products.contains(FuelStationProduct.ELECTRICITY)
        // Stays null unless the station sells electricity and is branded ARAL or BP; a non-null
        // value triggers the view swap below.
        var stationViewId: Int? = null
        val density = context.resources.displayMetrics.density
        when (toStationBranding(station.marker)) {
            StationBrandingType.ARAL -> {
                if (isElectricity) {
                    stationViewId = R.id.tv_item_cluster_station_brand_logo_aral
                } else {
                    // A non-electric ARAL logo is forced to a 22 dp square converted to pixels, so
                    // at density 2.0 it becomes 44 x 44 px.
                    view.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo)
                        .setBackgroundResource(R.drawable.logo_aral)
                    //Set resized drawable programmatically
                    view.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo).layoutParams.width = (22 * density).roundToInt()
                    view.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo).layoutParams.height = (22 * density).roundToInt()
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
                // Any branding other than ARAL or BP uses the generic logo, whether or not the
                // station sells electricity.
                view.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo)
                    .setBackgroundResource(R.drawable.logo_fuel_station_other)
            }
        }
        // Shows the brand-specific logo and blue marker and removes the generic logo and marker
        // from layout.
        stationViewId?.let {
            view.findViewById<TextView>(stationViewId).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_item_cluster_station_marker_blue).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo).visibility = View.GONE
            view.findViewById<ImageView>(R.id.iv_item_cluster_station_marker).visibility = View.GONE
        }
        // Clears the badge background that createClusterIcon may have left on the shared
        // generator.
        iconGenerator.setBackground(null)
        // Selection changes only the image of the generic marker view.
        if (item.selected) {
            view.findViewById<ImageView>(R.id.iv_item_cluster_station_marker)
                .setImageDrawable(y0.a_2.b_2.b(context, R.drawable.pin_selected))
        }
        iconGenerator.setContentView(view)
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(""))
    }

    /**
     * Runs for existing markers, so visibility and icon are recomputed; unlike
     * onBeforeClusterItemRendered, out-of-bounds items still get a full station icon.
     */
    override fun onClusterItemUpdated(item: FuelStationItem, options: Marker) {
        options.setVisible(isInBounds(item.position))
        options.setIcon(createStationIcon(item))
    }

    /**
     * The cluster counterpart of onClusterItemUpdated: it recomputes visibility from the cluster
     * position and rebuilds the count icon.
     */
    override fun onClusterUpdated(
        cluster: x9.a_2<FuelStationItem>,
        options: n6.f_2
    ) {
        options.setVisible(isInBounds(cluster.position))
        options.setIcon(createClusterIcon(cluster))
    }

    /**
     * Two or more items form a cluster; a group of one is drawn as a station pin.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<FuelStationItem>): Boolean {
        return cluster.size > 1
    }

    /**
     * Checks against the constructor bounds, which never change in this class, so visibility
     * follows that fixed area and not the current camera.
     */
    fun isInBounds(latLng: LatLng): Boolean {
        return (bounds.contains(latLng))
    }
}
