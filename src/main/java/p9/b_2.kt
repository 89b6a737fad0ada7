package p9

/** Gson's SerializedName under the shrunk name the first commit's bodies use. */
typealias b_2 = com.google.gson.annotations.SerializedName
