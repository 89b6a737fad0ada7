/*
 * Stand-in for the Maps SDK's camera update (Google Play services, which the host lacks): how a
 * camera position changes, applied by the map stand-in to its camera.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition camera, int width, int height, float density);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition apply(CameraPosition camera, int width, int height, float density) {
        return move.apply(camera, width, height, density);
    }
}
