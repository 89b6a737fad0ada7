package com.bravania.wl.domain

/**
 * Codes are strings, so leading zeros as in 00001 are kept; UNKNOWN lists none, so a code lookup
 * never matches it.
 */
enum class ErrorType(val codes: List<String>) {
    /**
     * BE return specific message when one of this occurred
     * */
    SPECIFIC(
        listOf(
            "00001",
            "00004",
            "00005",
            "00007",
            "80810",
            "80120",
            "80101",
            "80201",
            "80301",
            "80501",
            "80601",
            "80011",
            "80021",
            "80121",
            "80221",
            "80002",
            "80012",
            "80013",
            "80023",
            "80004",
            "80105",
            "80015",
            "80106",
            "80206",
            "80007",
            "91002",
            "92002",
            "93002",
        ),
    ),

    /**
     * BE return the message not recognized
     */
    NOT_RECOGNIZED(
        listOf(
            "80306",
            "80406",
        ),
    ),

    /**
     * BE return the message not recognized
     * And don't return translation id
     */
    UNKNOWN(
        emptyList()
    );

    /**
     * This empty companion lets extension functions be called as ErrorType.something.
     */
    companion object
}
