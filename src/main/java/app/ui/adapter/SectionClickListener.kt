/*
 * Serves two clicks: mode 0 toggles a connector row's price list in ConnectorPricesAdapter, and
 * any other mode passes a help-center question to its adapter's callbacks. Target and payload are
 * cast on click, so they must match the mode.
 */
package app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.helpcenter.ui.QuestionListAdapter
import com.bravania.bp.R
import com.bravania.wl.domain.HelpCenterQuestion

internal class SectionClickListener(
    private val target: Any,
    private val payload: Any,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val self = target as ConnectorPricesAdapter
                val holder = payload as ConnectorPricesAdapter.ConnectorViewHolder
                // The tag holds the collapsed flag set by onBindViewHolder. expand is passed as
                // isCollapsed, so it is the new collapsed state: a tag of true gives false, which
                // shows every price row. The tag is then updated so the next click reverses it.
                val collapsed = view.tag as Boolean
                val expand = !collapsed
                self.setPricesCollapsed(holder, expand)
                view.tag = expand
                // The icon and underlined label name the action the next tap performs: collapse
                // after expanding, expand after collapsing.
                if (collapsed) {
                    (view.findViewById(R.id.iv_expand_collapse) as ImageView).setImageResource(R.drawable.icon_section_collapse)
                    (view.findViewById(R.id.tv_expand_collapse) as TextView).text = HtmlCompat.fromHtml(
                        "<u>" + self.context.getString(R.string.detail_price_tap_collapse) + "</u>",
                        0,
                    )
                } else {
                    (view.findViewById(R.id.iv_expand_collapse) as ImageView).setImageResource(R.drawable.icon_section_expand)
                    (view.findViewById(R.id.tv_expand_collapse) as TextView).text = HtmlCompat.fromHtml(
                        "<u>" + self.context.getString(R.string.detail_price_tap_expand) + "</u>",
                        0,
                    )
                }
            }
            else -> {
                val self = target as QuestionListAdapter
                val item = payload as HelpCenterQuestion
                self.callbacks.onItemClick(item)
            }
        }
    }
}
