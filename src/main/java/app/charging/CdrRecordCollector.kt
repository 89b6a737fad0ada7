/*
 * Fills the charging-session details screen from each charge detail record it receives and ignores
 * null records. When both coordinates are present, it builds a marker callback, stores it on the
 * fragment and passes it to the embedded map fragment if one is found. It then writes the address
 * or home title, the auth mode, EVSE ID, energy, odometer, duration and start and end times into
 * the fragment's binding views. requireContext throws unless the fragment is attached when emit
 * runs.
 */
package app.charging

import app.ui.FormatUtils
import app.ui.util.formatDateTime
import app.ui.util.formatDuration
import app.ui.util.formatTwoDecimals
import com.google.android.gms.maps.SupportMapFragment
import com.bravania.bp.R
import com.bravania.wl.domain.CDRAuthMode
import com.bravania.wl.domain.ChargeDetailRecord
import com.bravania.wl.domain.ChargeDetailRecordType
import com.bravania.wl.ui.fragments.charginghistory.ChargingSessionDetailsFragment
import kotlinx.coroutines.flow.FlowCollector

class CdrRecordCollector(
    private val fragment: ChargingSessionDetailsFragment
) : FlowCollector<ChargeDetailRecord?> {

    override suspend fun emit(record: ChargeDetailRecord?) {
        // A null record leaves every view as the previous emission set it.
        if (record == null) return

        val latitude = record.latitude
        val longitude = record.longitude
        val evseId = record.evseId
        val country = record.country

        if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
            val lat = latitude.toDouble()
            val lng = longitude.toDouble()

            val callback = ChargingStationMarkerCallback(lat, lng, evseId, country, fragment)
            // The callback is stored on the fragment before getMapAsync, and the map calls it once
            // the GoogleMap is ready.
            fragment.callback = callback

            // The cast is nullable, so a missing map fragment skips getMapAsync; a fragment of
            // another type throws ClassCastException.
            val mapFragment =
                fragment.childFragmentManager.findFragmentById(
                    R.id.fr_charging_session_details_map
                ) as SupportMapFragment?

            mapFragment?.getMapAsync(callback)
        }

        // Home sessions show a fixed string instead of an address.
        if (record.type == ChargeDetailRecordType.home) {
            fragment.binding.titleText.text = fragment.getString(R.string.charging_history_home)
        } else {
            // A space is appended whenever the text built so far is non-empty
            var cityStr = record.postalCode ?: ""
            cityStr = (if (cityStr.isNotEmpty()) "$cityStr " else cityStr) + (record.city ?: "")
            cityStr = (if (cityStr.isNotEmpty()) "$cityStr " else cityStr) + (record.country ?: "")

            // The street, when present, is prefixed with a space; postal "10115", city "Berlin" and
            // country "DE" give "10115 Berlin DE".
            val streetStr = record.street ?: ""
            // Street and city text are joined by a space only when both are non-empty, so a record
            // with neither leaves the title empty.
            fragment.binding.titleText.text =
                (if (streetStr.isNotEmpty() && cityStr.isNotEmpty()) "$streetStr " else streetStr) + cityStr
        }

        // Any mode other than these two falls back to the unknown label.
        val authType = when (record.auth_mode) {
            CDRAuthMode.AUTH_REQUEST -> R.string.common_app
            CDRAuthMode.WHITELIST -> R.string.common_card
            else -> R.string.common_unknown
        }
        fragment.binding.dateText.text = fragment.getString(authType)

        // A null evseId is rendered as the text "null" by the string template.
        fragment.binding.durationTitleText.text = "EVSE-ID: ${record.evseId}"

        // A null consumedEnergy shows a dash.
        fragment.binding.socTitleText.text =
            record.consumedEnergy?.let { "${it.toFloat().formatTwoDecimals()} kWh" } ?: "-"

        val odometerValue = record.odometerValue
        // A null or empty reading shows a dash; otherwise the string is parsed as a float, which
        // throws on non-numeric text.
        if (odometerValue.isNullOrEmpty()) {
            fragment.binding.cooldownTitleText.text = "-"
        } else {
            fragment.binding.cooldownTitleText.text =
                FormatUtils.formatDistanceWithUnit(
                    fragment.requireContext(),
                    odometerValue.toFloat()
                ).toString()
        }

        // Unlike the fields above, a null consumedTime leaves the view's previous text in place.
        record.consumedTime?.let {
            fragment.binding.powerTitleText.text =
                formatDuration(it.toLong(), fragment.requireContext())
        }

        val start = record.sessionStartDate
        val end = record.sessionEndDate

        // A null start or end date passes null to the text, which clears the view.
        fragment.binding.socValueText.text = start?.formatDateTime()
        fragment.binding.powerValueText.text = end?.formatDateTime()
    }
}
