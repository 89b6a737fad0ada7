package app.ui.util

import java.time.LocalDate

/** Reads a card's expiry date, stored as yyyy-MM-dd, for display as MM/yy. */
object CardDateFormatter {
    /** The two-digit month, such as "03" for 2027-03-31. */
    @JvmStatic
    fun formatMonth(expiryDate: String?): String = "%02d".format(LocalDate.parse(expiryDate).monthValue)

    /** The last two digits of the year, such as "27" for 2027-03-31. */
    @JvmStatic
    fun formatYear(expiryDate: String?): String = "%02d".format(LocalDate.parse(expiryDate).year % 100)

    /** The full year, such as 2027 for 2027-03-31. */
    @JvmStatic
    fun parseExpiryYear(expiryDate: String?): Int = LocalDate.parse(expiryDate).year
}
