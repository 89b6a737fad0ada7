package w7

/** TabLayout under the shrunk name the first commit's Kotlin callers use. */
typealias e_2 = com.google.android.material.tabs.TabLayout
