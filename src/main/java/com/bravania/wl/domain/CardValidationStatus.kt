/*
 * Reports the outcome of a card check: validated, or failed on length or on characters.
 */
package com.bravania.wl.domain

enum class CardValidationStatus {
    VALIDATED, LENGTH_ERROR, CHARACTERS_ERROR
}
