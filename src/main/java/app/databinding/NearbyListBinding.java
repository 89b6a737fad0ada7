/*
 * Declares the view references and the view model slot for the nearby stations list.
 * NearbyListBindingImpl implements setViewModel by writing the viewModel field and setting its own
 * pending bit.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravania.wl.viewmodel.map.NearbyListViewModel;

public abstract class NearbyListBinding extends ShrunkNamesBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Not final, because the subclass's setViewModel writes it and every d() pass reads it. It
     * stays null until set, and the subclass then passes null lists to the binders.
     */
    public NearbyListViewModel viewModel;
    public final ConstraintLayout clNearbyListEmptyWrapper;
    public final ConstraintLayout clNearbyListLoader;
    public final CoordinatorLayout bottomSheet;
    public final ImageView emptyBackground;
    public final RecyclerView chargePointsList;
    public final RecyclerView nearbyStations;
    public final TextView emptyText;
    public final View viewNearbyListDivider;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 2 to the superclass, matching the two local field ids, 0 and 1, that
     * NearbyListBindingImpl.l handles. Two parameters are stored under different names:
     * emptyWrapper into clNearbyListEmptyWrapper and divider into viewNearbyListDivider.
     */
    public NearbyListBinding(Object _bindingComponent, View _root, ConstraintLayout emptyWrapper, ConstraintLayout loaderWrapper, CoordinatorLayout bottomSheet, ImageView emptyBackground, RecyclerView chargePointsList, RecyclerView nearbyStations, TextView emptyText, View divider) {
        super(_bindingComponent, _root, 2);
        this.clNearbyListEmptyWrapper = emptyWrapper;
        this.clNearbyListLoader = loaderWrapper;
        this.bottomSheet = bottomSheet;
        this.emptyBackground = emptyBackground;
        this.chargePointsList = chargePointsList;
        this.nearbyStations = nearbyStations;
        this.emptyText = emptyText;
        this.viewNearbyListDivider = divider;
    }

    public abstract void setViewModel(NearbyListViewModel viewModel);

}
