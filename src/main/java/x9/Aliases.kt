package x9

/** The map clustering classes under the shrunk names the first commit's Kotlin callers use. */
typealias a_2<T> = com.google.maps.android.clustering.Cluster<T>
typealias b_2 = com.google.maps.android.clustering.ClusterItem
typealias c_2<T> = com.google.maps.android.clustering.ClusterManager<T>
