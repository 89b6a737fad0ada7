/*
 * Renders metadata items as count badges: a single item shows its own zIndex value, and a cluster
 * shows the sum of its items' zIndex values. Every render and update hook simply rebuilds the icon
 * and does no visibility or bounds handling. Both builders inflate the same layout and put the
 * badge background and container onto the shared iconGenerator. They then pad and size the text by
 * label length and make the icon last.
 */
package fuelstation.cluster

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bravania.bp.R
import com.bravania.wl.domain.MetadataClusterItem
import app.ui.FormatUtils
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

/**
 * renderers map item into clustered markers
 */
class MetadataClusterRenderer(
    val context: Context,
    map: l6.a_2,
    clusterManager: x9.c_2<MetadataClusterItem>
) : z9.b_2<MetadataClusterItem>(context, map, clusterManager) {
    val iconGenerator = ea.b_2(context)

    /**
     * Sums zIndex across the cluster's items; for example, items with 2, 5 and 10 give 17, which
     * is then formatted as the label.
     */
    fun createClusterIcon(cluster: x9.a_2<MetadataClusterItem>): n6.a_2 {
        var total = 0
        cluster.items.forEach {
            total += it.zIndex
        }

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val label = inflater.inflate(R.layout.cluster_item_content, null)

        iconGenerator.setBackground(ContextCompat.getDrawable(context, R.drawable.cluster_icon_available))
        // Only the container subview becomes the content, while styling runs on a text view found
        // from the inflated root.
        iconGenerator.setContentView(label.findViewById<View>(R.id.cluster_item_container))

        val text = FormatUtils.formatRangeLabel(total)
        // Styling has to happen before makeIcon, which is the final step.
        styleClusterText(label, text)
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(text))
    }

    /**
     * Same steps as createClusterIcon, but the label is the item's own zIndex rather than a sum.
     */
    fun createItemIcon(item: MetadataClusterItem): n6.a_2 {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val label = inflater.inflate(R.layout.cluster_item_content, null)

        // reset background for cluster
        iconGenerator.setBackground(ContextCompat.getDrawable(context, R.drawable.cluster_icon_available))
        iconGenerator.setContentView(label.findViewById<View>(R.id.cluster_item_container))

        val text = FormatUtils.formatRangeLabel(item.zIndex)
        styleClusterText(label, text)
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(text))
    }

    /**
     * Item markers always get a badge showing their value, with no bounds or visibility check.
     */
    override fun onBeforeClusterItemRendered(item: MetadataClusterItem, style: MarkerOptions) {
        style.icon(createItemIcon(item))
    }

    override fun onBeforeClusterRendered(cluster: Cluster<MetadataClusterItem>, style: MarkerOptions) {
        style.icon(createClusterIcon(cluster))
    }

    override fun onClusterItemUpdated(item: MetadataClusterItem, options: Marker) {
        options.setIcon(createItemIcon(item))
    }

    override fun onClusterUpdated(
        cluster: x9.a_2<MetadataClusterItem>,
        options: n6.f_2
    ) {
        options.setIcon(createClusterIcon(cluster))
    }

    /**
     * Two or more items form a cluster, and a single item gets its own badge.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<MetadataClusterItem>): Boolean {
        return cluster.size > 1
    }

    /**
     * Sets padding in pixels and text size in sp by label length: 13 sp by default, 12 sp for five
     * characters and 10 sp for longer labels. For example, "12345" gets padding 5, 10, 0, 0 at 12
     * sp.
     */
    fun styleClusterText(view: View, text: String) {
        val textView = view.findViewById<TextView>(R.id.amu_text)
        var textSize = 13f
        when (text.length) {
            1 -> {
                textView.setPadding(0, 0, 0, 0)
            }
            2 -> {
                textView.setPadding(0, 2, 4, 0)
            }
            3 -> {
                textView.setPadding(10, 10, 0, 10)
            }
            4 -> {
                textView.setPadding(5, 10, 0, 8)
            }
            5 -> {
                textView.setPadding(5, 10, 0, 0)
                textSize = 12f
            }
            else -> {
                // In this branch the check is true only for an empty label, which returns and
                // leaves the layout's size and padding untouched.
                if (text.length <= 5) return
                textView.setPadding(5, 10, 0, 0)
                textSize = 10f
            }
        }
        textView.setTextSize(textSize)
    }
}
