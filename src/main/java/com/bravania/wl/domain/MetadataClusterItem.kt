/*
 * Holds a mutable map item with a position, title, snippet and z-index, and returns them through
 * interface getters. mPosition must be set before getPosition runs.
 */
package com.bravania.wl.domain

import com.google.android.gms.maps.model.LatLng
import x9.b_2

class MetadataClusterItem: b_2 {
    lateinit var mPosition: LatLng
    @JvmField
    var title: String= ""
    @JvmField
    var snippet: String = ""
    var zIndex: Int = 0

    override fun getPosition(): LatLng = mPosition

    override fun getSnippet(): String = snippet

    override fun getTitle(): String = title

    /**
     * The z-index is stored as an Int and returned as a Float, so 3 becomes 3.0f.
     */
    override fun getZIndex(): Float = zIndex.toFloat()
}
