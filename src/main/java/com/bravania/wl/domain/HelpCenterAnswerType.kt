/*
 * Kind of help-center answer piece, parcelled by its constant name.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class HelpCenterAnswerType {
    TEXT, IMAGE
}
