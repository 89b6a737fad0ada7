/*
 * Pairs status names with integer codes. fromValue returns the matching constant from a map built
 * once from values().
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class StatusCode(val value: Int) {
    OK(200),
    ALREADY_ASSIGNED_REIMBURSEMENT_PORTAL(201),
    PORTAL_USER_LOGIN(206),
    NO_CONTENT(204),
    CLIENT_ERROR(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    ALREADY_TAKEN(418),
    NOT_FOUND(404),
    NOT_ACCEPTABLE(406),
    SERVER_ERROR(500),
    NO_CONNECTION(999),
    WRONG_OTP(422),
    INITIAL(0);

    companion object {
        /**
         * The nullable Int key lets fromValue take null directly, and a null or unknown code finds
         * no entry and gives null.
         */
        private val map: Map<Int?, StatusCode> = values().associateBy(StatusCode::value)
        fun fromValue(value: Int?): StatusCode? = map[value]
    }
}
