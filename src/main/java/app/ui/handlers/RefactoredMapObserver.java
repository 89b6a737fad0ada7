/*
 * Observer for RefactoredMapFragment in two modes: mode 0 takes a Boolean, ends the loading state
 * and toggles the connection-issue toast, and any other mode takes a MapType and switches both the
 * map type and which of the two mode icons is visible.
 */
package app.ui.handlers;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.GoogleMap;
import com.bravania.bp.R;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;

import app.viewmodel.coroutines2.MapType;
import ze.i_2;

public final class RefactoredMapObserver implements Observer {
    /**
     * Chooses the value type expected in onChanged: Boolean for 0, MapType otherwise.
     */
    public final int mode;
    public final RefactoredMapFragment fragment;

    public RefactoredMapObserver(RefactoredMapFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {

        switch (this.mode) {
            case 0: {
                RefactoredMapFragment fragment = (RefactoredMapFragment) this.fragment;
                Boolean showConnectionIssue = (Boolean) it;
                int initialState = RefactoredMapFragment.INITIAL_STATE;
                i_2.f(fragment, "this$0");
                // Loading ends on every update, true or false, before the toast is handled.
                fragment.setLoading(false);
                // false hides the toast with GONE; true shows it only if the view is found.
                if (!showConnectionIssue) {
                    fragment.requireView().findViewById(R.id.cl_connection_issue_toast).setVisibility(8);
                }
                else if (fragment.requireView().findViewById(R.id.cl_connection_issue_toast) != null) {
                    fragment.requireView().findViewById(R.id.cl_connection_issue_toast).setVisibility(0);
                }
                return;
            }
            default: {
                RefactoredMapFragment fragment = (RefactoredMapFragment) this.fragment;
                MapType mapType = (MapType) it;
                int initialState = RefactoredMapFragment.INITIAL_STATE;
                i_2.f(fragment, "this$0");
                // A null map type or a map that is not ready leaves the icons and the map
                // unchanged.
                if (mapType != null && fragment.mMap != null) {
                    // HYBRID shows iv_normal_mode and hides iv_hybrid_mode, while any other value
                    // does the reverse and uses the normal map, so exactly one icon is visible
                    // after each handled update.
                    if (mapType == MapType.HYBRID) {
                        ImageView iv_normal_mode = (ImageView) fragment.requireView().findViewById(R.id.iv_normal_mode);
                        i_2.e(iv_normal_mode, "iv_normal_mode");
                        iv_normal_mode.setVisibility(0);
                        ImageView iv_hybrid_mode = (ImageView) fragment.requireView().findViewById(R.id.iv_hybrid_mode);
                        i_2.e(iv_hybrid_mode, "iv_hybrid_mode");
                        iv_hybrid_mode.setVisibility(8);
                        // mMap is read again after the icons change; a null value there stops the
                        // method before setMapType.
                        GoogleMap googleMap = fragment.mMap;
                        if (googleMap != null) {
                            // 4 is the hybrid map type
                            googleMap.setMapType(4);
                            return;
                        } else {
                            i_2.l("mMap");
                            throw null;
                        }
                    } else {
                        // Every MapType other than HYBRID lands here.
                        ImageView iv_normal_mode = (ImageView) fragment.requireView().findViewById(R.id.iv_normal_mode);
                        i_2.e(iv_normal_mode, "iv_normal_mode");
                        iv_normal_mode.setVisibility(8);
                        ImageView iv_hybrid_mode = (ImageView) fragment.requireView().findViewById(R.id.iv_hybrid_mode);
                        i_2.e(iv_hybrid_mode, "iv_hybrid_mode");
                        iv_hybrid_mode.setVisibility(0);
                        GoogleMap googleMap = fragment.mMap;
                        if (googleMap != null) {
                            // 1 is the normal map type
                            googleMap.setMapType(1);
                            return;
                        } else {
                            i_2.l("mMap");
                            throw null;
                        }
                    }
                }
                return;
            }
        }

    }
}
