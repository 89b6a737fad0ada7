package com.bravania.wl.domain

import com.google.android.gms.maps.model.LatLng
import x9.b_2

class LocationItem : b_2 {

    /**
     * Set all lateinit fields before a(), getTitle() or b() is called, or access throws.
     */
    lateinit var station: LocationModel
    lateinit var mPosition: LatLng
    lateinit var mTitle: String
    lateinit var mSnippet: String
    var selected = false

    // Position of the item on the map
    override fun getPosition(): LatLng = mPosition

    override fun getZIndex(): Float? = null

    override fun getTitle() = mTitle

    // Snippet shown for the item
    override fun getSnippet(): String = mSnippet
}
