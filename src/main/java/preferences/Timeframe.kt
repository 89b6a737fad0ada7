package preferences

/** The charging-history timeframe stored by PreferenceHelper.setTimeframe, as its name. */
fun Int.toTimeframe(): String = when (this) {
    2 -> "LAST_WEEK"
    3 -> "LAST_MONTH"
    4 -> "LAST_TWO_MONTHS"
    else -> "ALL"
}
