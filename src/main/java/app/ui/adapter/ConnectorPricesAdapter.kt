/*
 * Builds one list row per connector of a location, showing that connector's prices grouped by
 * type, its EVSE id and a charge button, with a toggle that shows or hides price rows past the
 * second. onCreateViewHolder inflates the data-bound row and attaches the view models;
 * onBindViewHolder clears and refills the pricing section, then starts it collapsed. The collapse
 * section's tag holds the collapsed flag as a Boolean: bind resets it to true, and
 * SectionClickListener reads it, flips it and passes the new state back to setPricesCollapsed.
 */
package app.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChargingSessionBaseBinding
import app.ui.util.formatPrice
import app.ui.util.normalizeTimeString
import app.viewmodel.LocationViewModel
import com.bravania.bp.R
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.domain.Price
import com.bravania.wl.domain.PriceType
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel

class ConnectorPricesAdapter(
    val context: Context,
    private val viewModel: LocationViewModel,
    @JvmField
    val telreFenViewModel: ActivityTelreFenViewModel,
    private val userViewModel: ActivityUserViewModel,
    val location: LocationModel,
) : RecyclerView.Adapter<ConnectorPricesAdapter.ConnectorViewHolder>() {

    /**
     * Holds the row's binding together with child views looked up once by id, so each bind reuses
     * them instead of searching the view tree again.
     */
    class ConnectorViewHolder(binding: ChargingSessionBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ChargingSessionBaseBinding
        val evseIdView: TextView = itemView.findViewById(R.id.tv_evse_id)
        val pricingSection: LinearLayout = itemView.findViewById(R.id.ll_section_connector_pricing)
        val collapseSection: LinearLayout = itemView.findViewById(R.id.ll_section_expand_collapse)
        val telreFenButton: AppCompatButton = itemView.findViewById(R.id.btn_remote_charge)

        init {
            this.binding = binding
        }
    }

    override fun getItemCount(): Int {
        // The count is the number of map entries; onBindViewHolder asks for the same map again and
        // indexes its entries by position, so both calls must see the same entries in the same
        // order.
        return viewModel.connectorAvailabilityMap(location).size
    }

    override fun onBindViewHolder(holder: ConnectorPricesAdapter.ConnectorViewHolder, position: Int) {
        val connector = viewModel.connectorAvailabilityMap(location).entries.elementAt(position).key
        // Finds the EVSE whose connector list contains this connector; the connector must belong
        // to one of the location's EVSEs, or the !! throws.
        val evse = location.evses.firstOrNull {
            val itb = connector in it.connectors
            itb
        }!!
        // Rows are recycled, so the previous connector's price views are cleared first; without
        // this the new views would pile up under the old ones.
        holder.pricingSection.removeAllViews()
        // Records which price types were already drawn, so each type is handled once with all of
        // its prices. For prices [kWh a, Minute b, kWh c], the first pass draws a and c, the
        // second draws b, and the third is skipped.
        var pricesByType: MutableList<PriceType?> = mutableListOf()
        connector.prices.forEach { price ->
            if (pricesByType.contains(price.type).not()) {
                var relevantPrices = connector.prices.filter { it.type == price.type }
                when (price.type) {
                    // Minute and Hour prices go through addPriceSection, which keeps plain prices
                    // as single rows and groups time-bound ones under one titled container.
                    PriceType.Minute -> {
                        addPriceSection(
                            holder,
                            relevantPrices,
                            ContextCompat.getDrawable(context, R.drawable.icon_money),
                            context.getString(R.string.detail_price_per_minute),
                        )
                    }
                    PriceType.Hour -> {
                        addPriceSection(
                            holder,
                            relevantPrices,
                            ContextCompat.getDrawable(context, R.drawable.icon_money),
                            context.getString(R.string.detail_price_per_hour),
                        )
                    }
                    // Session and kWh prices each get their own single row with their type icon,
                    // whatever their time fields hold.
                    PriceType.Session -> {
                        relevantPrices.forEach { rp ->
                            val drawable = ContextCompat.getDrawable(context, R.drawable.icon_per_session)
                            val title: String = context.getString(R.string.detail_price_per_session)
                            holder.pricingSection.addView(
                                createPriceView(
                                    rp,
                                    drawable,
                                ),
                            )
                        }
                    }
                    PriceType.kWh -> {
                        relevantPrices.forEach { rp ->
                            val drawable = ContextCompat.getDrawable(context, R.drawable.icon_per_kwh)
                            val title: String = context.getString(R.string.detail_price_per_kwh)
                            holder.pricingSection.addView(
                                createPriceView(
                                    rp,
                                    drawable,
                                ),
                            )
                        }
                    }
                    else -> return@forEach
                }
                // Reached only for the four handled types; any other type returns early from the
                // lambda, so it is never recorded and renders nothing each time it occurs.
                pricesByType.add(price.type)
            }
        }
        // if no pricing defined, display a message
        if (connector.prices.isEmpty()) {
            // With no prices at all, one placeholder row with the no-tariff message stands in for
            // the price list.
            val drawable = ContextCompat.getDrawable(context, R.drawable.icon_starting_fee)
            val body = context.getString(R.string.no_tariff_information_available)
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.list_item_price_single, null).apply {
                    this.findViewById<ImageView>(R.id.iv_price_type_icon)
                        .setImageDrawable(drawable)
                    this.findViewById<TextView>(R.id.tv_price).text = body
                    holder.pricingSection.addView(this)
                }
        }
        // if the connector has less than three price items, hide the expand button
        if (connector.prices.size < 3) {
            // The count here is of Price entries, while setPricesCollapsed works on child views
            // and never hides the first two.
            holder.collapseSection.visibility = View.GONE
            // The last row keeps its left padding, loses top and right padding and gets a 4dp
            // bottom padding.
            holder.pricingSection.children.lastOrNull()?.let { last ->
                last.setPadding(
                    last.paddingLeft,
                    0,
                    0,
                    context.resources.getDimension(R.dimen.padding_4dp).toInt(),
                )
            }
        } else {
            holder.collapseSection.visibility = View.VISIBLE
        }
        // Every bind starts collapsed, so a recycled holder does not keep the expanded state of
        // the row it showed before.
        setPricesCollapsed(holder, true)
        // true means collapsed; SectionClickListener casts this tag to Boolean, so it must be set
        // before the first click.
        holder.collapseSection.setTag(true)
        holder.collapseSection.findViewById<ImageView>(R.id.iv_expand_collapse)
            .setImageResource(R.drawable.icon_section_expand)
        // The label is wrapped in <u> and parsed with flag 0, the legacy HTML mode, so it shows
        // underlined.
        holder.collapseSection.findViewById<TextView>(R.id.tv_expand_collapse).text = HtmlCompat.fromHtml(
            "<u>" + context.getString(R.string.detail_price_tap_expand) + "</u>",
            0,
        )
        holder.collapseSection.setOnClickListener(
            SectionClickListener(
                this,
                holder,
                0,
            ),
        )
        holder.evseIdView.text = evse.evseId
        // The EVSE id and plug type are stored on the button as tags keyed by string resource ids,
        // alongside a click listener that receives the connector and EVSE themselves.
        holder.telreFenButton.setTag(R.string.connectors_adapter_evse_id, evse.evseId)
        holder.telreFenButton.setTag(R.string.connectors_adapter_plugtype, connector.plug)
        holder.telreFenButton.setOnClickListener(
            ConnectorClickListener(
                this@ConnectorPricesAdapter,
                connector,
                evse,
            ),
        )
        // executePendingBindings applies the new variables at once, so the row shows this
        // connector's data before it is drawn rather than on the next frame.
        holder.binding.connector = connector
        holder.binding.location = location
        holder.binding.evse = evse
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ConnectorPricesAdapter.ConnectorViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ChargingSessionBaseBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.list_item_evse_details,
            parent,
            false,
        )
        // The session and user view models are the same for every row, so they are set once per
        // holder here rather than on each bind.
        binding.session = viewModel
        binding.userViewModel = userViewModel

        return ConnectorViewHolder(binding)
    }

    /**
     * Splits one type's prices into plain ones, with no start time, end time or applyAfterMin, and
     * time-bound ones with at least one of them; the two filters are exact complements, so every
     * entry, a null one included, lands in exactly one group.
     */
    private fun addPriceSection(holder: ConnectorViewHolder, relevantPrices: List<Price?>, drawable: Drawable?, title: String) {
        val singlePrices = relevantPrices.filter { it?.startTime == null && it?.endTime == null && it?.applyAfterMin == null }
        val multiPrices = relevantPrices.filter { it?.startTime != null || it?.endTime != null || it?.applyAfterMin != null }
        if (singlePrices.isNotEmpty()) {
            singlePrices.forEach {
                holder.pricingSection.addView(createPriceView(it, drawable))
            }
        }
        if (multiPrices.isNotEmpty()) {
            // All time-bound prices share one container carrying the type icon and title.
            val layout = (
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                )
                .inflate(R.layout.list_item_container_price_multi, null)
                .apply {
                    this.findViewById<ImageView>(R.id.iv_price_type_icon).setImageDrawable(drawable)
                    this.findViewById<TextView>(R.id.tv_type).text = title
                }
            multiPrices.forEach {
                (
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    )
                    .inflate(R.layout.list_item_price_multi, null).apply {
                        val adapterContext = this@ConnectorPricesAdapter.context
                        // The text starts with the formatted amount and currency, then appends the
                        // after, from and to clauses in that order for each field that is set; a
                        // price with applyAfterMin 30 and an end time gets the after clause with
                        // 30, then the to clause with the normalized end time.
                        var priceBuilder = "${it?.price?.let { value -> value.formatPrice() }} ${it?.currency}"
                        if (it?.applyAfterMin != null) priceBuilder += " ${adapterContext.getString(R.string.detail_price_after)} ${it.applyAfterMin} ${adapterContext.getString(R.string.detail_price_min)}"
                        if (it?.startTime != null) priceBuilder += " ${adapterContext.getString(R.string.detail_price_from)} ${normalizeTimeString(it.startTime!!)}"
                        if (it?.endTime != null) priceBuilder += " ${adapterContext.getString(R.string.detail_price_to)} ${normalizeTimeString(it.endTime!!)}"
                        this.findViewById<TextView>(R.id.tv_price_multi).text = priceBuilder
                        // Rows go into the container's inner list, and the container is added to
                        // the pricing section only after the loop, so for setPricesCollapsed the
                        // whole group counts as one child.
                        layout.findViewById<LinearLayout>(R.id.ll_list_item_container_pricing).addView(this)
                    }
            }
            holder.pricingSection.addView(layout)
        }
    }

    /**
     * Inflates a single-price row showing amount, currency, the per label and the price type, plus
     * the after clause when applyAfterMin is set; the icon is tinted colorPrimaryDark and the
     * price is kept as the view's tag.
     */
    fun createPriceView(price: Price?, drawable: Drawable?): View {
        val context: Context = this.context
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE,
        ) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.list_item_price_single, null)
        var body = "${price?.price?.let { it.formatPrice() }} ${price?.currency} ${context.getString(R.string.detail_price_per)} ${price?.type}"
        if (price?.applyAfterMin != null) body += " ${context.getString(R.string.detail_price_after)} ${price.applyAfterMin} ${context.getString(R.string.detail_price_min)}"
        view.findViewById<ImageView>(R.id.iv_price_type_icon).setImageDrawable(drawable)
        view.findViewById<ImageView>(R.id.iv_price_type_icon).imageTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.colorPrimaryDark))
        view.findViewById<TextView>(R.id.tv_price).text = body
        view.tag = price
        return view
    }

    /**
     * The first two children stay visible in either state; only children from index 2 on switch
     * between GONE and VISIBLE. With four children and isCollapsed true, the third and fourth are
     * hidden.
     */
    fun setPricesCollapsed(holder: ConnectorViewHolder, isCollapsed: Boolean) {
        holder.pricingSection.children.forEachIndexed { index, view ->
            if (index > 1) {
                view.visibility = if (isCollapsed) View.GONE else View.VISIBLE
            }
        }
    }
}
