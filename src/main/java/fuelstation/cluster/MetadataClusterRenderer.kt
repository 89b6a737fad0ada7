package fuelstation.cluster

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bravania.bp.R
import com.bravania.wl.domain.MetadataClusterItem
import app.ui.FormatUtils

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
     * The label is the sum of the items' zIndex values, not the item count. Items with zIndex 3
     * and 4 give a label formatted from 7, and an empty cluster gives 0.
     */
    fun createClusterIcon(cluster: x9.a_2<MetadataClusterItem>): n6.a_2 {
        var total = 0
        cluster.c().forEach {
            total += it.zIndex
        }

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val label = inflater.inflate(R.layout.cluster_item_content, null)

        iconGenerator.b(y0.a_2.b_2.b(context, R.drawable.cluster_icon_available))
        // Only the cluster_item_container child is passed here, whereas the fuel station renderer
        // passes the whole inflated view.
        iconGenerator.c(label.findViewById<View>(R.id.cluster_item_container))

        val text = FormatUtils.formatRangeLabel(total)
        styleClusterText(label, text)
        return t7.e_2.u(iconGenerator.a(text))
    }

    fun createItemIcon(item: MetadataClusterItem): n6.a_2 {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val label = inflater.inflate(R.layout.cluster_item_content, null)

        // reset background for cluster
        iconGenerator.b(y0.a_2.b_2.b(context, R.drawable.cluster_icon_available))
        iconGenerator.c(label.findViewById<View>(R.id.cluster_item_container))

        // A single item shows its own zIndex, matching how clusters add them up.
        val text = FormatUtils.formatRangeLabel(item.zIndex)
        styleClusterText(label, text)
        return t7.e_2.u(iconGenerator.a(text))
    }

    override fun l(item: MetadataClusterItem, style: n6.g_2) {
        style.q = createItemIcon(item)
    }

    override fun m(cluster: x9.a_2<MetadataClusterItem>, style: n6.g_2) {
        style.q = createClusterIcon(cluster)
    }

    override fun n(item: MetadataClusterItem, options: n6.f_2) {
        options.c(createItemIcon(item))
    }

    override fun o(
        cluster: x9.a_2<MetadataClusterItem>,
        options: n6.f_2
    ) {
        options.c(createClusterIcon(cluster))
    }

    override fun p(cluster: x9.a_2<MetadataClusterItem>): Boolean {
        return cluster.d() > 1
    }

    /**
     * Padding and text size depend on the character count: 13 for up to 4 characters, 12 at 5, and
     * 10 beyond 5. Padding is in raw pixels.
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
                // Only empty text reaches here with length 5 or less. It returns before
                // setTextSize, keeping the current size and padding.
                if (text.length <= 5) return
                textView.setPadding(5, 10, 0, 0)
                textSize = 10f
            }
        }
        // The float overload interprets the value in sp.
        textView.setTextSize(textSize)
    }
}
