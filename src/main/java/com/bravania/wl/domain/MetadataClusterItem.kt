package com.bravania.wl.domain

import com.google.android.gms.maps.model.LatLng
import x9.b_2

class MetadataClusterItem: b_2 {
    lateinit var mPosition: LatLng
    @JvmField
    var title: String= ""
    var snippet: String = ""
    var zIndex: Int = 0

    /**
     * Throws UninitializedPropertyAccessException if mPosition was never assigned.
     */
    override fun a(): LatLng = mPosition

    override fun b(): String = snippet

    override fun getTitle(): String = title
}
