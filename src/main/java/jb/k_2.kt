package jb

/** Moshi's Json under the shrunk name the first commit's network classes use. */
typealias k_2 = com.squareup.moshi.Json
