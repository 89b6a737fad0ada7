/*
 * Stand-in for the Maps SDK's bitmap descriptor (Google Play services, which the host lacks): the
 * marker image itself.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
