package app.ui

import com.bravania.wl.domain.Availability
import com.bravania.wl.domain.LocationModel

/** The cluster label of a count (FormatUtils.formatRangeLabel), as the cluster renderer calls it. */
fun formatRangeLabel(count: Int): String = FormatUtils.formatRangeLabel(count)

/** A station's overall availability (FormatUtils.getAvailability), as the cluster renderer calls it. */
fun LocationModel.getAvailability(): Availability = FormatUtils.getAvailability(this)
