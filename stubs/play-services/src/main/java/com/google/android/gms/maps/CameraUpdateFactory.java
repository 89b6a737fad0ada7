/*
 * Stand-in for the Maps SDK's camera update factory (Google Play services, which the host lacks):
 * the updates the app asks for, computed without the service.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((camera, width, height, density) -> CameraPosition.fromLatLngZoom(target, camera.zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((camera, width, height, density) -> CameraPosition.fromLatLngZoom(target, zoom));
    }

    /** The centre of the bounds, at the greatest zoom that shows them whole within the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((camera, width, height, density) -> {
            double worldX = Projection.x(bounds.northeast.longitude) - Projection.x(bounds.southwest.longitude);
            if (worldX < 0) worldX += 1;
            double worldY = Projection.y(bounds.southwest.latitude) - Projection.y(bounds.northeast.latitude);
            double tile = 256 * density;
            double zoomX = Math.log((width - 2.0 * padding) / tile / Math.max(worldX, 1e-9)) / Math.log(2);
            double zoomY = Math.log((height - 2.0 * padding) / tile / Math.max(worldY, 1e-9)) / Math.log(2);
            float zoom = (float) Math.max(2, Math.min(21, Math.min(zoomX, zoomY)));
            return CameraPosition.fromLatLngZoom(bounds.getCenter(), zoom);
        });
    }
}
