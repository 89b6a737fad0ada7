/*
 * Maps the operator part of a JSON reply, read by a Moshi-generated adapter, into the domain
 * Operator. All fields arrive nullable, and the conversion is a companion function that takes the
 * instance as its argument.
 */
package com.bravania.wl.network

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.bravania.wl.domain.Operator

@JsonClass(generateAdapter = true)
@Keep
data class NetworkOperator(
    val name : String?,
    val hotline : String?,
    @Json(name="is_open_24_7") val isOpenTwentyFourSeven : Boolean?,
    @Json(name="period_begin") val periodBegin : String?,
    @Json(name="period_end") val periodEnd : String?
) {
    companion object {
        /**
         * A missing 24/7 flag becomes false, so Operator always gets a Boolean. The period fields
         * are renamed to begin/end and passed on unchanged, even when null.
         */
        fun toDomainModel(operator: NetworkOperator) : Operator {
            return Operator(
                name = operator.name,
                hotline = operator.hotline,
                isOpenTwentyFourSeven = operator.isOpenTwentyFourSeven ?: false,
                begin = operator.periodBegin,
                end = operator.periodEnd
            )
        }
    }
}
