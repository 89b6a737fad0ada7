package n6

/** The map model classes under the shrunk names the first commit's Kotlin callers use. */
typealias a_2 = com.google.android.gms.maps.model.BitmapDescriptor
typealias f_2 = com.google.android.gms.maps.model.Marker
typealias g_2 = com.google.android.gms.maps.model.MarkerOptions
