/*
 * Stand-in for the Maps SDK's projection (Google Play services, which the host lacks): the
 * spherical Mercator projection of the camera's zoom over the map view's size.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double worldSize;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.worldSize = 256 * density * Math.pow(2, camera.zoom);
    }

    /** A longitude as a share of the world's width (0 at -180°, 1 at 180°). */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** A latitude as a share of the world's height (0 at the top, 1 at the bottom). */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private LatLng at(double dx, double dy) {
        double x = x(camera.target.longitude) + dx / worldSize;
        double y = Math.min(1, Math.max(0, y(camera.target.latitude) + dy / worldSize));
        double longitude = (x - Math.floor(x)) * 360 - 180;
        double latitude = 90 - 360 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)) / Math.PI;
        return new LatLng(latitude, longitude);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = at(-width / 2.0, height / 2.0);
        LatLng nearRight = at(width / 2.0, height / 2.0);
        LatLng farLeft = at(-width / 2.0, -height / 2.0);
        LatLng farRight = at(width / 2.0, -height / 2.0);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }
}
