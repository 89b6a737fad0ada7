/*
 * Draws the map markers for charging-station items and their clusters on a Google map, extending
 * the clustering library's default renderer. Each render or update hook checks whether the
 * marker's position is inside the map's current visible region and shows or hides it. Item icons
 * show the station's branding and an available/total connector label, coloured by the station's
 * overall availability. Cluster icons show the total connector count of all their items. Both icon
 * builders inflate a layout into one shared IconGenerator, setting its background and content view
 * before each makeIcon call.
 */
package fuelstation.cluster

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat.getDrawable
import app.ui.formatRangeLabel
import app.ui.getAvailability
import app.ui.util.getStationBrandingForOperator
import app.ui.util.makeEnlargedSpan
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.bravania.bp.R
import com.bravania.wl.domain.Availability
import com.bravania.wl.domain.LocationItem
import com.bravania.wl.domain.StationBrandingType
import graphics.toBitmap
import markers.createBitmapDescriptor

/**
 * The context inflates layouts and loads drawables, and the map's projection drives every
 * visibility check.
 */
class ClusterRenderer(
    private val context: Context,
    private val map: GoogleMap?,
    clusterManager: ClusterManager<LocationItem>,
    viewBounds: LatLngBounds
) :
    DefaultClusterRenderer<LocationItem>(context, map, clusterManager) {

    /**
     * Shared by both icon builders. Each builder must set the background and content view again
     * before makeIcon, because the previous call leaves its own settings behind.
     */
    private val iconGenerator: IconGenerator = IconGenerator(context)

    /**
     * Only items on screen get the full station icon, z-index 5 and visibility. Off-screen items
     * are hidden and get the transparent placeholder only when no icon was set yet, so an icon
     * already present is kept.
     */
    override fun onBeforeClusterItemRendered(item: LocationItem, options: MarkerOptions) {
        if (isInVisibleRegion(item.position)) {
            options.zIndex(5f)
            options.visible(true)
            options.icon(
                this.createItemIcon(item)
            )
        } else {
            // A hidden item without an icon gets a transparent placeholder
            if (options.icon == null) {
                options.icon(
                    toBitmap(
                        context.getDrawable(R.color.fullTransparent)!!
                    ).createBitmapDescriptor()
                )
            }
            options.visible(false)
        }
    }

    /**
     * Unlike items, a cluster always gets its full icon built, even when it starts hidden.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<LocationItem>, markerOptions: MarkerOptions) {
        val position = cluster.position
        markerOptions.visible(isInVisibleRegion(position))
        markerOptions.icon(this.createClusterIcon(cluster))
    }

    private fun createClusterIcon(cluster: Cluster<LocationItem>): BitmapDescriptor {
        val systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val localView = (systemService as LayoutInflater).inflate(R.layout.cluster_item_content, null)

        iconGenerator.setBackground(
            getDrawable(
                context,
                R.drawable.cluster_icon_available
            )
        )

        iconGenerator.setContentView(localView)

        // Get The max number of possible connection
        var range = 0
        // Sums connectors over every EVSE of every item. For example, one item with EVSEs of 2 and
        // 3 connectors plus another with one EVSE of 1 connector gives 6. Items without EVSEs add
        // 0.
        cluster.items.forEach { item ->
            item.station.evses.forEach { evse ->
                range += evse.connectors.size
            }
        }


        // The padding choice below depends on the character count of this span.
        val label = makeEnlargedSpan(formatRangeLabel(range))

        // Padding on the amu_text view is chosen by label length. A two-character label gets (0,
        // 2, 4, 0). A length of 0 or above 5 matches no branch and keeps the layout's padding.
        when (label.length) {
            5, 4 -> localView.findViewById<TextView>(R.id.amu_text)
                .setPadding(5, 10, 0, 0)

            3 -> localView.findViewById<TextView>(R.id.amu_text)
                .setPadding(10, 10, 0, 10)

            2 -> localView.findViewById<TextView>(R.id.amu_text)
                .setPadding(0, 2, 4, 0)

            1 -> localView.findViewById<TextView>(R.id.amu_text)
                .setPadding(0, 0, 0, 0)
        }

        // IconGenerator.makeIcon puts the label into the content view's amu_text TextView and
        // renders the view over the cluster background.
        return iconGenerator.makeIcon(label).createBitmapDescriptor()
    }

    private fun createItemIcon(item: LocationItem): BitmapDescriptor {
        val systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        @SuppressLint("InflateParams") val localView = (systemService as LayoutInflater)
            .inflate(R.layout.cluster_item_content_expanded_full, null)

        val station = item.station

        // Total counts every connector. The available count adds all connectors of an EVSE whose
        // status is AVAILABLE, because status is kept per EVSE and not per connector. For example,
        // EVSEs with 2 connectors (AVAILABLE) and 3 connectors (OCCUPIED) give 2 available of 5.
        var totalConnectorSpotCount = 0
        var availableSpotCount = 0

        station.evses.forEach { evse ->
            totalConnectorSpotCount += evse.connectors.size
            if (evse.status == Availability.AVAILABLE) {
                availableSpotCount += evse.connectors.size
            }
        }

        // The branding type decides which marker, logo and side-label views are visible.
        val stationBrandingType = getStationBrandingForOperator(station.operatorId, station.country)

        // The two named branding types both show the blue marker and the pulse label and differ
        // only in which logo view is visible. All other types fall to the default pin.
        when (stationBrandingType) {
            StationBrandingType.BP -> {
                localView.findViewById<ImageView>(R.id.iv_item_cluster_station_marker_blue).visibility =
                    VISIBLE
                localView.findViewById<TextView>(R.id.marker_side_label_pulse).visibility = VISIBLE
                localView.findViewById<ImageView>(R.id.iv_item_cluster_station_marker).visibility =
                    GONE
                localView.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo).visibility =
                    GONE
                localView.findViewById<TextView>(R.id.marker_side_label).visibility = GONE
                localView.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo_aral).visibility =
                    GONE
                localView.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo_bp).visibility =
                    VISIBLE
            }

            StationBrandingType.ARAL -> {
                localView.findViewById<ImageView>(R.id.iv_item_cluster_station_marker_blue).visibility =
                    VISIBLE
                localView.findViewById<TextView>(R.id.marker_side_label_pulse).visibility = VISIBLE
                localView.findViewById<ImageView>(R.id.iv_item_cluster_station_marker).visibility =
                    GONE
                localView.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo).visibility =
                    GONE
                localView.findViewById<TextView>(R.id.marker_side_label).visibility = GONE
                localView.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo_aral).visibility =
                    VISIBLE
                localView.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo_bp).visibility =
                    GONE
            }

            else -> {
                // The default branding shows the plain pin, the generic logo view with the
                // other-station background, and the coloured side label.
                localView.findViewById<ImageView>(R.id.iv_item_cluster_station_marker).visibility =
                    VISIBLE
                localView.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo).visibility =
                    VISIBLE
                localView.findViewById<TextView>(R.id.marker_side_label).visibility = VISIBLE

                localView.findViewById<TextView>(R.id.marker_side_label_pulse).visibility = GONE
                localView.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo_bp).visibility =
                    GONE
                localView.findViewById<ImageView>(R.id.iv_item_cluster_station_marker_blue).visibility =
                    GONE

                localView.findViewById<TextView>(R.id.tv_item_cluster_station_brand_logo)
                    .setBackgroundResource(R.drawable.logo_charge_station_other)
            }
        }


        // Overall availability comes from getAvailability and not from the per-EVSE counts above,
        // so the label's colour and its numbers are derived separately.
        val overallStatus = station.getAvailability()

        // Clears the cluster background that createClusterIcon may have left on the shared
        // generator.
        iconGenerator.setBackground(null)

        // A selected item swaps the image of the plain pin view. For the two named branding types
        // that view is GONE.
        if (item.selected) {
            localView.findViewById<ImageView>(R.id.iv_item_cluster_station_marker)
                .setImageDrawable(
                    getDrawable(
                        context,
                        R.drawable.pin_selected
                    )
                )

        }

        // The side label's colour follows overall status: green, red or grey for the three listed
        // states. Any other status, including UNKNOWN, gets black.
        localView.findViewById<TextView>(R.id.marker_side_label)
            .setBackground(
                when (overallStatus) {
                    Availability.AVAILABLE -> context.getDrawable(
                        R.drawable.rounded_corner_green_box
                    )

                    Availability.OCCUPIED -> context.getDrawable(
                        R.drawable.rounded_corner_red_box
                    )

                    Availability.OUTOFSERVICE -> context.getDrawable(
                        R.drawable.rounded_corner_grey_box
                    )

                    else -> context.getDrawable(
                        R.drawable.rounded_corner_black_box
                    )

                }
            )

        // Set only after all view changes above, so makeIcon renders the finished layout.
        iconGenerator.setContentView(localView)

        // Out-of-service and unknown stations hide the available count. Four connectors gives
        // "?/4", while 2 available of 5 gives "2/5".
        val sideLabel = when (overallStatus) {
            Availability.OUTOFSERVICE,
            Availability.UNKNOWN -> "?/$totalConnectorSpotCount"

            else -> "$availableSpotCount/$totalConnectorSpotCount"
        }

        // Only the "available/total" label gets the extra padding when long
        if (overallStatus != Availability.OUTOFSERVICE &&
            overallStatus != Availability.UNKNOWN &&
            sideLabel.length > 3
        ) {
            // For example, "2/10" (4 characters) or "10/12" (5) gets this padding, while "2/5"
            // keeps the layout's padding.
            localView.findViewById<TextView>(R.id.marker_side_label)
                .setPadding(26, 0, 4, 0)
        }

        // The same expression as sideLabel, so the label text and the text passed to makeIcon
        // match.
        localView.findViewById<TextView>(R.id.marker_side_label).text =
            when (overallStatus) {
                Availability.OUTOFSERVICE,
                Availability.UNKNOWN -> "?/$totalConnectorSpotCount"

                else -> "$availableSpotCount/$totalConnectorSpotCount"
            }


        // makeIcon also writes sideLabel into an amu_text view if the expanded layout has one.
        return iconGenerator.makeIcon(sideLabel).createBitmapDescriptor()
    }

    /**
     * On update the icon is rebuilt even when the item is off-screen, unlike
     * onBeforeClusterItemRendered.
     */
    override fun onClusterItemUpdated(item: LocationItem, marker: Marker) {
        marker.setVisible(
            isInVisibleRegion(item.position)
        )
        marker.setIcon(this.createItemIcon(item))
    }

    /**
     * Re-applies visibility and a fresh cluster icon so the connector total tracks changes in the
     * cluster's items.
     */
    override fun onClusterUpdated(cluster: Cluster<LocationItem>, marker: Marker) {
        val position = cluster.position
        marker.setVisible(isInVisibleRegion(position))
        marker.setIcon(this.createClusterIcon(cluster))
    }

    /**
     * Any cluster of two or more items draws as a cluster marker, and a single item always draws
     * as its own station marker.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<LocationItem>): Boolean {
        return cluster.size > 1
    }

    /**
     * Reads the map's projection at call time, so the result follows the camera position when
     * rendering or updating happens.
     */
    private fun isInVisibleRegion(position: LatLng): Boolean {
        return map!!.projection.visibleRegion.latLngBounds.contains(position)
    }

}
