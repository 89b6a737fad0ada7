/*
 * Three translation kinds, each paired with the lowercase string it stands for.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class ErrorTranslationType(val value: String) {
    TITLE("title"),
    DESCRIPTION("description"),
    NORMAL("normal")
}
