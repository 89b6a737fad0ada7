package z9

/** DefaultClusterRenderer under the shrunk name the first commit's Kotlin callers use. */
typealias b_2<T> = com.google.maps.android.clustering.view.DefaultClusterRenderer<T>
