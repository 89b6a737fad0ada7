/*
 * Describes one charge detail record as received over the network, with every field a nullable
 * string, and converts it to a ChargeDetailRecord. Most fields are copied unchanged, while type,
 * auth mode and media become domain enums, each with its own fallback for unknown values.
 */
package com.bravania.wl.network

import androidx.annotation.Keep
import com.bravania.wl.domain.CDRAuthMode
import com.bravania.wl.domain.ChargeDetailRecord
import com.bravania.wl.domain.ChargeDetailRecordMedia
import com.bravania.wl.domain.ChargeDetailRecordType
import jb.k_2
import jb.p_2

/**
 * Instance of a charge detail record as received over the Network.
 */
@p_2(generateAdapter = true)
@Keep
data class NetworkChargeDetailRecord(
    @k_2(name = "auth_mode") val auth_mode: String?,
    @k_2(name = "cdr_uid") val cdr_uid: String?,
    @k_2(name = "cdr_id_cpo") val cdr_id_cpo: String?,
    @k_2(name = "operator_name") val operator_name: String?,
    @k_2(name = "type") val type: String?,
    @k_2(name = "media") val media: String?,
    @k_2(name = "evse_id") val evse_id: String?,
    @k_2(name = "cdr_session_start") val cdr_session_start: String?,
    @k_2(name = "cdr_session_end") val cdr_session_end: String?,
    @k_2(name = "street") val street: String?,
    @k_2(name = "postal_code") val postal_code: String?,
    @k_2(name = "city") val city: String?,
    @k_2(name = "country") val country: String?,
    @k_2(name = "latitude") val latitude: String?,
    @k_2(name = "longitude") val longitude: String?,
    @k_2(name = "consumed_energy") val consumed_energy: String?,
    @k_2(name = "consumed_time") val consumed_time: String?,
    @k_2(name = "odometer_value") val odometer_value: String?,
) {
    companion object {
        /**
         * Declared as an extension inside the companion, so callers need the companion in scope to
         * call it on a record. No field is validated or parsed, so nulls pass straight through.
         */
        fun NetworkChargeDetailRecord.convertToDomainModel(): ChargeDetailRecord {
            val uid = this.cdr_uid
            val idCpo = this.cdr_id_cpo
            val operator = this.operator_name
            // Matching is exact and case-sensitive, so "Public" or a missing type gives a null
            // type rather than a default.
            val type =
                when (this.type) {
                    "public" -> ChargeDetailRecordType.public_
                    "home" -> ChargeDetailRecordType.home
                    "depot" -> ChargeDetailRecordType.depot
                    else -> null
                }
            // Unlike type, auth mode never ends up null: null or any unlisted value, such as
            // "command" in lower case, maps to OTHER.
            val mode = when (this.auth_mode) {
                "COMMAND" -> CDRAuthMode.COMMAND
                "WHITELIST" -> CDRAuthMode.WHITELIST
                "AUTH_REQUEST" -> CDRAuthMode.AUTH_REQUEST
                else -> CDRAuthMode.OTHER
            }
            // A media string the map yields nothing for becomes unknown instead of null.
            val media = ChargeDetailRecordMedia.map[this.media] ?: ChargeDetailRecordMedia.unknown
            val evseId = this.evse_id
            val start = this.cdr_session_start
            val end = this.cdr_session_end
            val street = this.street
            val zip = this.postal_code
            val city = this.city
            val country = this.country
            val latitude = this.latitude
            val longitude = this.longitude
            val consumed_energy = this.consumed_energy
            val consumed_time = this.consumed_time
            val odometer_value = this.odometer_value
            // Derived from the raw string, so it is true exactly when type became public_, and
            // false for null or unlisted values.
            val isPublic = this.type == "public"
            // Arguments are positional, so their order must match ChargeDetailRecord's
            // constructor. Coordinates, energy, time and odometer stay unparsed strings.
            return ChargeDetailRecord(
                uid,
                idCpo,
                operator,
                type,
                mode,
                media,
                evseId,
                start,
                end,
                street,
                zip,
                city,
                country,
                latitude,
                longitude,
                consumed_energy,
                consumed_time,
                odometer_value,
                isPublic,
            )
        }
    }
}
