/*
 * Two map observers for a RefactoredMapFragment, chosen by kind. Kind 0 shows the QR scanner icon
 * only while a user is present and hands that user's cards to the user view model. Any other kind
 * hides the loading toast and updates the camera bounds from a list.
 */
package app.ui.handlers;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.bravania.bp.R;
import com.bravania.wl.database.User;
import com.bravania.wl.ui.fragments.RefactoredMapFragment;
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MapStateObserver implements Observer {

    // Selects which map observer body runs.
    public final int kind;
    public final RefactoredMapFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                RefactoredMapFragment mapFragment = this.fragment;
                User user = (User) obj;
                int i = RefactoredMapFragment.FLAG_NONE;
                ze.i_2.f(mapFragment, "this$0");
                boolean hasUser = user != null;
                ImageView ivScanner = (ImageView) mapFragment.findViewCached(R.id.iv_qr_scanner);
                ze.i_2.e(ivScanner, "iv_qr_scanner");
                // 0 is VISIBLE and 8 is GONE, so with no user the icon is removed from the layout
                // instead of being made transparent.
                ivScanner.setVisibility(hasUser ? 0 : 8);
                if (hasUser) {
                    mapFragment.getUser_vm().partitionCards(user.getCards());
                    break;
                }
                break;
            }
            default: {
                RefactoredMapFragment mapFragment = this.fragment;
                List list = (List) obj;
                int i = RefactoredMapFragment.FLAG_NONE;
                ze.i_2.f(mapFragment, "this$0");
                mapFragment.setLoadingToastVisible(false);
                // Unlike the list branch in MapLiveDataObserver, an empty list is skipped here as
                // well: the toast is hidden but the bounds stay as they were.
                if (!(list == null || list.isEmpty())) {
                    ActivityMapViewModel mapViewModel = mapFragment.getMapViewModel();
                    ze.i_2.e(list, "it");
                    mapViewModel.updateCameraBounds(list);
                    break;
                }
                break;
            }
        }
    }

    public MapStateObserver(RefactoredMapFragment refactoredMapFragment, int i) {
        this.kind = i;
        this.fragment = refactoredMapFragment;
    }
}
