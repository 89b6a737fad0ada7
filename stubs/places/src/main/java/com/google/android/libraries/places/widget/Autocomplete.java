/*
 * Stand-in for the Google Places SDK (Autocomplete): reads the result intent of the autocomplete
 * activity, which holds the chosen place's id (looked up in the local place list) or the error
 * status.
 */
package com.google.android.libraries.places.widget;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceList;

import java.util.Arrays;

public final class Autocomplete {
    static final String EXTRA_PLACE_ID = "places/selected_place_id";
    static final String EXTRA_STATUS = "places/status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return PlaceList.find(intent.getStringExtra(EXTRA_PLACE_ID), Arrays.asList(Place.Field.values()));
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }
}
