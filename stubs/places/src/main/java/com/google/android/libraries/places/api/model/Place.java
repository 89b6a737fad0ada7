/*
 * Stand-in for the Google Places SDK (Place): a place of the local list with the fields that were
 * asked for; fields not asked for stay null.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field {
        LAT_LNG,
        NAME
    }

    private final String name;
    private final LatLng latLng;

    Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    /** Removed in Places 6 in favour of getLocation(); the app still calls it. */
    @Deprecated
    public LatLng getLatLng() {
        return latLng;
    }

    public LatLng getLocation() {
        return latLng;
    }
}
