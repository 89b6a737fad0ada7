/*
 * Declares references to sixteen views of a station popup. These cover a shimmer skeleton, the
 * station container with brand logo, address lines, status and favourites icon, the app, card and
 * premium wrappers, navigation with distance, pricing, and the connectors list. It has no binding
 * variables, and the superclass receives 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class StationPopupBinding extends ShrunkNamesBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout navigationContainer;
    public final ConstraintLayout pricingSectionContainer;
    public final ImageView brandLogo;
    public final ImageView favouritesIcon;
    public final LinearLayout stationContainer;
    public final LinearLayout appAuthMethodWrapper;
    public final LinearLayout cardAuthMethodWrapper;
    public final LinearLayout premiumWrapper;
    public final RecyclerView connectorsList;
    /**
     * A ShimmerFrameLayout from the Facebook Shimmer library. StationPopupBindingImpl takes it
     * from index 2, the sfl_skeleton_loading view.
     */
    public final ShimmerFrameLayout skeletonLoading;
    public final TextView addressFirstLine;
    public final TextView addressSecondLine;
    public final TextView navigateLabel;
    public final TextView distanceLabel;
    public final TextView priceLabel;
    public final TextView statusLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields take the arguments in order, and many share a type: two ConstraintLayouts, two
     * ImageViews, four LinearLayouts and six TextViews. A swap within a type still compiles. For
     * example, StationPopupBindingImpl must pass index 21, the app auth wrapper, before index 18,
     * the card wrapper.
     */
    public StationPopupBinding(Object _bindingComponent, View _root, ConstraintLayout navigationContainer, ConstraintLayout pricingSectionContainer, ImageView brandLogo, ImageView favouritesIcon, LinearLayout stationContainer, LinearLayout appAuthMethodWrapper, LinearLayout cardAuthMethodWrapper, LinearLayout premiumWrapper, RecyclerView connectorsList, ShimmerFrameLayout skeletonLoading, TextView addressFirstLine, TextView addressSecondLine, TextView navigateLabel, TextView distanceLabel, TextView priceLabel, TextView statusLabel) {
        super(_bindingComponent, _root, 0);
        this.navigationContainer = navigationContainer;
        this.pricingSectionContainer = pricingSectionContainer;
        this.brandLogo = brandLogo;
        this.favouritesIcon = favouritesIcon;
        this.stationContainer = stationContainer;
        this.appAuthMethodWrapper = appAuthMethodWrapper;
        this.cardAuthMethodWrapper = cardAuthMethodWrapper;
        this.premiumWrapper = premiumWrapper;
        this.connectorsList = connectorsList;
        this.skeletonLoading = skeletonLoading;
        this.addressFirstLine = addressFirstLine;
        this.addressSecondLine = addressSecondLine;
        this.navigateLabel = navigateLabel;
        this.distanceLabel = distanceLabel;
        this.priceLabel = priceLabel;
        this.statusLabel = statusLabel;
    }

}
