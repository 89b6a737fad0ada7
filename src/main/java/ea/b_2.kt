package ea

/** IconGenerator under the shrunk name the first commit's Kotlin callers use. */
typealias b_2 = com.google.maps.android.ui.IconGenerator
