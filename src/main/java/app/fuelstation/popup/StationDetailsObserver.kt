/*
 * Fills the station details screen each time the observed LocationModel changes, and ignores null.
 * Logged-in users also get a price category and a flavour-specific info text. The rest of the
 * binding is filled from the model and from detailsViewModel: address, distance, closed-time
 * notice, operator hotline, the disclaimer and connector-price lists, and an opening-hours
 * summary. The summary table is rebuilt on every change, so repeated notifications do not pile up
 * rows.
 */
package app.fuelstation.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.FormatUtils
import app.ui.adapter.ConnectorPricesAdapter
import app.ui.adapter.DisclaimerAdapter
import app.viewmodel.PriceCategoryComparator
import com.bravania.bp.BuildConfig
import com.bravania.bp.R
import com.bravania.wl.domain.Evse
import com.bravania.wl.domain.LocationModel
import com.bravania.wl.domain.OpeningTimeFrame
import com.bravania.wl.ui.fragments.station.DetailsFragment
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TreeSet

class StationDetailsObserver(
    private val fragment: DetailsFragment,
    private val context: Context
) : Observer<LocationModel?> {
    override fun onChanged(model: LocationModel?) {
        if (model != null) {
            // Declared outside the logged-in block so that the hotline step below can fill it
            // whatever the login state. It stays empty when no hotline is known.
            var hotlineText = ""
            if (fragment.userViewModel.isLoggedIn()) {
                val detailsViewModel = fragment.detailsViewModel
                if (detailsViewModel.location.value != null) {
                    val location = detailsViewModel.location.value!!
                    val evses = location.evses
                    // Price category of the first priced EVSE in comparator order
                    detailsViewModel.priceCategory.value = if (evses.isNotEmpty()) {
                        // Only EVSEs with a price category take part in the ranking, so the
                        // non-null assertion on first() below holds.
                        val allPrices: MutableList<Evse> = ArrayList()
                        for (evse in evses) {
                            if (evse.priceCategory != null) {
                                allPrices.add(evse)
                            }
                        }

                        // The TreeSet orders EVSEs with PriceCategoryComparator and keeps only one
                        // of any EVSEs that the comparator ranks equal. first() is therefore the
                        // lowest-ranked category. An empty set yields "".
                        val treeSet: MutableSet<Evse> =
                            TreeSet(PriceCategoryComparator<Evse>())
                        treeSet.addAll(allPrices)
                        if (treeSet.isNotEmpty()) treeSet.first().priceCategory!! else ""
                    } else ""
                }

                val root = fragment.binding
                root.linearLayout14.visibility = View.VISIBLE
                root.textView11.visibility = View.VISIBLE
                val textView = root.textView11
                val textRes: Int
                // Chooses the info text by build flavour: "bp" gets the bp text, and every other
                // flavour gets the aral one.
                if (BuildConfig.FLAVOR.equals("bp")) {
                    textRes = R.string.detail_info_text_bp
                } else {
                    textRes = R.string.detail_info_text_aral
                }
                textView.text = context.getString(textRes)
            }

            val root = fragment.binding
            root.linearLayout18.visibility = if (fragment.detailsViewModel.isBrandedStation) View.VISIBLE else View.GONE
            root.linearLayout10.visibility = if (fragment.detailsViewModel.hasFacilities()) View.VISIBLE else View.GONE
            root.linearLayout6.visibility = if (fragment.detailsViewModel.hasParkingRestrictions()) View.VISIBLE else View.GONE
            // The street and house number and the postal code, city and country lines come from
            // detailsViewModel.location, not from the observed model. They are blank when that
            // location is null.
            root.textView2.text = if (fragment.detailsViewModel.location.value == null) "" else (fragment.detailsViewModel.location.value!!.run { FormatUtils.joinNonNull(street, houseNum) })
            root.textView6.text = if (fragment.detailsViewModel.location.value == null) "" else (fragment.detailsViewModel.location.value!!.run { FormatUtils.joinAddress(postalCode, city, country) })
            val textView = root.textView7
            val number = model.distance
            // A missing distance clears the text rather than leaving the old value in place.
            textView.text = if (number != null) {
                FormatUtils.formatDistance(fragment.detailsViewModel.context, number.toFloat())
            } else null
            textView.visibility = if (fragment.detailsViewModel.hasAccessibility()) View.VISIBLE else View.GONE
            root.linearLayout13.visibility = if (fragment.detailsViewModel.isOpen24h) View.VISIBLE else View.GONE
            val closedTextView = root.textView5
            val chargingWhenClosed = model.chargingWhenClosed
            // Three outcomes: unknown charging-when-closed gives null, true gives an empty text,
            // and false gives the closed legal notice.
            val closedText: String? = if (chargingWhenClosed != null) {
                val booleanValue = chargingWhenClosed
                if (booleanValue) {
                    ""
                } else {
                    if (!booleanValue) {
                        fragment.detailsViewModel.context.getString(R.string.detail_opening_times_closed_legal)
                    } else {
                        fragment.detailsViewModel.context.getString(R.string.detail_opening_times_unkown_legal)
                    }
                }
            } else {
                null
            }
            closedTextView.text = closedText
            // The notice shows when the location is not open around the clock or when charging
            // continues while closed. It stays hidden when no location is set. For example, a 24/7
            // location that does not charge while closed hides it.
            val visibleWhenClosed = fragment.detailsViewModel.location.value?.run {
                !(isOpenTwentyfourSeven ?: false) || (chargingWhenClosed ?: false)
            } ?: false
            closedTextView.visibility = if (visibleWhenClosed) View.VISIBLE else View.GONE
            root.separatorTwo.visibility = if (fragment.detailsViewModel.isOpen24h) View.VISIBLE else View.GONE
            val hotlineTextView = root.textView9
            if (fragment.detailsViewModel.location.value != null) {
                val operator = fragment.detailsViewModel.location.value!!.operator
                if (operator?.hotline != null) {
                    // A hotline open around the clock gets "(24/7)" appended. Otherwise the bare
                    // number is used, extended to "number (begin - end)" only when both times are
                    // known. Times that are only partly known show the bare number.
                    if (operator.isOpenTwentyFourSeven) {
                        val builder = StringBuilder()
                        builder.append(operator.hotline)
                        builder.append(" (24/7)")
                        hotlineText = builder.toString()
                    } else {
                        operator.hotline?.let {
                            hotlineText = it
                        }
                        if (operator.begin != null && operator.end != null) {
                            hotlineText = StringBuilder(hotlineText).apply {
                                append(" (")
                                append(operator.begin)
                                append(" - ")
                                append(operator.end)
                                append(')')
                            }.toString()
                        }
                    }
                }
            }
            // An empty hotline text, meaning no location, no operator or no hotline, is shown as
            // the not-available string.
            hotlineTextView.text = if (hotlineText.isEmpty()) context.getString(R.string.common_not_available) else hotlineText
            root.textView10.text = model.operator?.name
            val locationModel = fragment.detailsViewModel.location.value
            if (locationModel != null) {
                val addDataToRecyclerView = root.secondRecyclerView
                addDataToRecyclerView.adapter = DisclaimerAdapter(fragment.requireContext(), locationModel)
                addDataToRecyclerView.layoutManager = LinearLayoutManager(addDataToRecyclerView.context)
            }
            val locationModel2 = fragment.detailsViewModel.location.value
            if (locationModel2 != null) {
                val addDataToRecyclerView = root.firstRecyclerView
                addDataToRecyclerView.adapter = ConnectorPricesAdapter(
                    fragment.requireContext(), fragment.detailsViewModel, fragment.telreFenViewModel, fragment.userViewModel, locationModel2
                )
                addDataToRecyclerView.layoutManager = LinearLayoutManager(addDataToRecyclerView.context)
            }
            // Called after both recycler views are set.
            fragment.populateAdditionalInfo()
            val firstOpeningTimes: List<OpeningTimeFrame?>? = fragment.detailsViewModel.firstOpeningTimes(model)
            val linkedHashMap: MutableMap<String?, String?> = LinkedHashMap()
            // A 24/7 location without opening time frames collapses into one Mon-Sun row showing
            // the 24/7 text.
            if (model.isOpenTwentyfourSeven == true && firstOpeningTimes == null) {
                linkedHashMap[fragment.getString(R.string.detail_days_mon) + "-" + fragment.getString(R.string.detail_days_sun)] = fragment.getString(R.string.detail_opening_times_247)
            } else if (firstOpeningTimes != null) {
                var index = 0
                var groupStart = 0
                // Consecutive days with the same hours are merged into one "first-last" row
                for (timeFrame in firstOpeningTimes) {
                    val nextIndex = index + 1
                    if (timeFrame != null) {
                        val frame = firstOpeningTimes.getOrNull(nextIndex)
                        val hours = timeFrame.begin + " - " + timeFrame.end
                        val dayName = fragment.getDayName(timeFrame.weekDay)
                        val nextHours = StringBuilder().apply {
                            append(frame?.begin)
                            append(" - ")
                            append(frame?.end)
                        }.toString()
                        if (nextHours != hours && index - groupStart > 0) {
                            linkedHashMap[fragment.getDayName(firstOpeningTimes[groupStart]?.weekDay) + "-" + dayName] = hours
                            groupStart = nextIndex
                        } else if (nextHours != hours) {
                            linkedHashMap[dayName] = hours
                            groupStart = nextIndex
                        }
                    }
                    index = nextIndex
                }
            }
            val layoutInflater = fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            fragment.binding.summaryTable.removeAllViews()
            // LinkedHashMap keeps the rows in the order they were added, which is day order. A
            // repeated key overwrites the earlier row.
            for ((key, value) in linkedHashMap) {
                val layout = layoutInflater.inflate(R.layout.view_opening_hours_item_collapsed, null)
                layout.findViewById<TextView>(R.id.tv_day).text = key
                layout.findViewById<TextView>(R.id.tv_hours).text = value
                fragment.binding.summaryTable.addView(layout)
            }

        }
    }
}
