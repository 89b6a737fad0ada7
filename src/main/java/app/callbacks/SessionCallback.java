/*
 * Handles a click on a map cluster item by moving the target GoogleMap to that item's position,
 * zoomed in; the target is kept as Object and cast on each click.
 */
package app.callbacks;

import com.bravania.wl.domain.MetadataClusterItem;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;

public final class SessionCallback implements ClusterManager.OnClusterItemClickListener<MetadataClusterItem> {

    public final Object target;

    @Override
    public final boolean onClusterItemClick(MetadataClusterItem clusterItem) {
        // A target that is not a GoogleMap fails here with ClassCastException on the first click.
        GoogleMap map = (GoogleMap)target;
        MetadataClusterItem           item = (MetadataClusterItem)clusterItem;
        ze.i_2.f(map, "$mMap");
        // Moves to the item's position at the camera's zoom plus 3 (for example 12 becomes 15). Every item returns
        // true.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(item.getPosition(), map.getCameraPosition().zoom + 3));
        return true;
    }

    public SessionCallback(Object target) {
        this.target = target;
    }
}
