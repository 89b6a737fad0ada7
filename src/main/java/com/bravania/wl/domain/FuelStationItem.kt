/*
 * Mutable holder pairing a station with a map position and a selection flag, exposing position,
 * title and snippet through overridden getters and returning null for z-index.
 */
package com.bravania.wl.domain

import com.google.android.gms.maps.model.LatLng
import x9.b_2

class FuelStationItem : b_2 {
    /**
     * Being lateinit, reading getPosition before this is assigned throws
     * UninitializedPropertyAccessException.
     */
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
