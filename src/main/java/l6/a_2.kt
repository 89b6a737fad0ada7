package l6

/** GoogleMap under the shrunk name the first commit's Kotlin callers use. */
typealias a_2 = com.google.android.gms.maps.GoogleMap
