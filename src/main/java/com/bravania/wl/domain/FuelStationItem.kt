package com.bravania.wl.domain

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * Set mPosition and mStation before use, because reading an unset lateinit property throws.
 */
class FuelStationItem : ClusterItem {
    lateinit var mPosition: LatLng
    var selected: Boolean = false
    lateinit var station: FuelStation

    override fun getPosition(): LatLng {
        return mPosition
    }

    override fun getZIndex(): Float? = null

    override fun getTitle(): String {
        return mTitle
    }

    override fun getSnippet(): String {
        return mSnippet
    }

    private lateinit var mTitle: String
    private lateinit var mSnippet: String
}
