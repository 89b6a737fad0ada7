/*
 * Abstract data binding for a station list item with a root ConstraintLayout, five images, two
 * linear layouts, a nested RecyclerView and five text views. It carries three bindable variables:
 * a LocationModel, a ChargingPriceViewModel kept as the location state, and an
 * ActivityUserViewModel. Concrete subclasses implement the setters and executeRefresh. Callers
 * obtain an instance through the static inflate method, which inflates the list_item_station
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ChargingPriceViewModel;

import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

public abstract class LocationListBinding extends ShrunkNamesBinding {

    public static final int DEFAULT_VALUE;

    /**
     * The three variables are plain public fields with no change tracking; the abstract setters
     * below are the entry points a subclass implements to receive them.
     */
    public LocationModel location;
    public ChargingPriceViewModel locationState;
    public ActivityUserViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public LocationListBinding(Object _bindingComponent, View _root, ConstraintLayout root, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, LinearLayout layoutOne, LinearLayout layoutTwo, RecyclerView locationList, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.locationList = locationList;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    public abstract void setViewModel(ActivityUserViewModel viewModel);

    public abstract void executeRefresh();

    public abstract void setLocation(LocationModel location);

    public abstract void setLocationState(ChargingPriceViewModel locationState);

    public final ConstraintLayout root;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final RecyclerView locationList;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;

    /**
     * Delegates to ViewDataBinding.inflateInternal with the list_item_station layout and a null
     * binding component; when attachToRoot is true the inflated view is added to root, otherwise
     * root only supplies layout parameters. The generic result is returned as LocationListBinding,
     * so the layout's generated binding must be of this type or the cast fails.
     */
    public static LocationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.bravania.bp.R.layout.list_item_station, root, attachToRoot, null);
    }
}
