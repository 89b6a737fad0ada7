/*
 * Checks that isCardExpired works by month. A card is valid anywhere in its expiry month and
 * expired from the next month on, and a null card is not expired.
 */
package app.ui.util

import com.bravania.wl.database.Card
import java.time.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** My cards and the card choice part the cards by their expiry, to the month. */
class CardExpiryTest {

    private fun cardExpiring(date: LocalDate) = Card("700352000000000001", date.toString(), "NL-BPE-C00000001-1", "CARD-0001")

    @Test
    fun aCardStaysValidThroughItsExpiryMonthAndIsExpiredAfterIt() {
        val today = LocalDate.now()
        // The dates are relative to today. The first of this month and January of next year are
        // still valid, while the first of last month and December of last year are expired.
        assertFalse(isCardExpired(cardExpiring(today.withDayOfMonth(1))))
        assertFalse(isCardExpired(cardExpiring(today.plusYears(1).withMonth(1))))
        assertTrue(isCardExpired(cardExpiring(today.withDayOfMonth(1).minusMonths(1))))
        assertTrue(isCardExpired(cardExpiring(today.minusYears(1).withMonth(12))))
        assertFalse(isCardExpired(null))
    }
}
