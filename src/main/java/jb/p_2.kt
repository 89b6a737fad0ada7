package jb

/** Moshi's JsonClass under the shrunk name the first commit's network classes use. */
typealias p_2 = com.squareup.moshi.JsonClass
