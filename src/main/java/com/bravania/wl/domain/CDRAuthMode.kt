/*
 * Names four authorization modes as a plain enum with no extra data.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class CDRAuthMode {
    AUTH_REQUEST, COMMAND, WHITELIST, OTHER
}
