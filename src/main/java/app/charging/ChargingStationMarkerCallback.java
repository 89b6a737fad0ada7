/*
 * Places one station marker on a map once the map is ready, then shows it as a fixed,
 * non-interactive view. The brand and operator strings are mapped to a branding type, which picks
 * one of three marker drawables decoded through the fragment's resources. The camera is then
 * centred on the same coordinates at zoom 17, and every gesture is turned off.
 */
package app.charging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.bravania.bp.R;
import com.bravania.wl.domain.StationBrandingType;
import com.bravania.wl.ui.fragments.charginghistory.ChargingSessionDetailsFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import app.ui.util.AppHelpersKt;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.CameraUpdate;

public final class ChargingStationMarkerCallback implements OnMapReadyCallback {
    /**
     * Coordinates in degrees; they serve as both the marker position and the camera target.
     */
    public final double latitude;
    public final double longitude;
    public final String brand;
    public final String operator;
    /**
     * Its getResources is called inside onMapReady, so the fragment must still be usable when the
     * map becomes ready.
     */
    public final ChargingSessionDetailsFragment fragment;

    public ChargingStationMarkerCallback(double latitude, double longitude, String brand, String operator, ChargingSessionDetailsFragment fragment) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.brand = brand;
        this.operator = operator;
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        LatLng position = new LatLng(this.latitude, this.longitude);
        // A null brand or operator is passed as an empty string, so the lookup always receives two
        // non-null arguments.
        StationBrandingType type = AppHelpersKt.getStationBrandingForOperator(
                this.brand == null ? "" : this.brand, this.operator == null ? "" : this.operator);
        Bitmap bitmap;
        MarkerOptions markerOptions;
        // Place a marker with the station brand's icon
        switch (type) {
            case ARAL:
                {
                    // Each decoded drawable is scaled to 160 by 120 pixels with filtering off,
                    // whatever its source size.
                    bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.fragment.getResources(),
                            R.drawable.marker_aral_station), 160, 120, false);
                    markerOptions = new MarkerOptions();
                    markerOptions.position(position);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                    googleMap.addMarker(markerOptions);
                    break;
                }
            case BP:
                {
                    bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.fragment.getResources(),
                            R.drawable.marker_bp_station), 160, 120, false);
                    markerOptions = new MarkerOptions();
                    markerOptions.position(position);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                    googleMap.addMarker(markerOptions);
                    break;
                }
            case OTHER:
                {
                    bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.fragment.getResources(),
                            R.drawable.marker_other_station), 160, 120, false);
                    markerOptions = new MarkerOptions();
                    markerOptions.position(position);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                    googleMap.addMarker(markerOptions);
                    break;
                }
            // Any other branding value adds no marker, but the camera still moves and gestures are
            // still disabled below.
            default:
                break;
        }
        // Zoom 17 is applied at once with moveCamera, without animation.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 17.0F);
        googleMap.moveCamera(cameraUpdate);
        // With gestures off, the user cannot pan or zoom away from the station.
        googleMap.getUiSettings().setAllGesturesEnabled(false);
    }
}
