/*
 * Stand-in for the Maps SDK's bitmap descriptor factory (Google Play services, which the host
 * lacks): makes a marker image from a bitmap without the service.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
