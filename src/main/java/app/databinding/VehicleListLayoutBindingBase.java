/*
 * Holds the views of a vehicle list screen together with the current ActivityUserViewModel. The
 * views include a search bar with a clear icon, the vehicle RecyclerView and a report section. A
 * concrete binding passes the views to the constructor, and the class declares setViewModel for
 * subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

public abstract class VehicleListLayoutBindingBase extends ShrunkNamesBinding
{
    public static final int NONE;
    /**
     * Non-final and null until a subclass stores a view model here.
     */
    public ActivityUserViewModel userViewModel;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout searchLayout;
    public final CardView searchCard;
    public final ImageView clearSearchIcon;
    public final LinearLayout reportSection;
    public final RecyclerView vehiclesRecycler;
    public final TextView cannotFindText;
    public final TextView reportText;
    public final TextView titleText;
    public final TextView headerText;
    public final TextView searchText;
    
    static {
        NONE = 0;
    }
    
    /**
     * Views are copied into same-named fields by position. The list has two ConstraintLayouts and
     * five TextViews, so a swapped pair still compiles but binds the wrong view; keep callers in
     * parameter order.
     */
    public VehicleListLayoutBindingBase(final Object o, final View view, final ConstraintLayout rootLayout, final ConstraintLayout searchLayout, final CardView searchCard, final ImageView clearSearchIcon, final LinearLayout reportSection, final RecyclerView vehiclesRecycler, final TextView cannotFindText, final TextView reportText, final TextView titleText, final TextView headerText, final TextView searchText) {
        super(o, view, 1);
        this.rootLayout = rootLayout;
        this.searchLayout = searchLayout;
        this.searchCard = searchCard;
        this.clearSearchIcon = clearSearchIcon;
        this.reportSection = reportSection;
        this.vehiclesRecycler = vehiclesRecycler;
        this.cannotFindText = cannotFindText;
        this.reportText = reportText;
        this.titleText = titleText;
        this.headerText = headerText;
        this.searchText = searchText;
    }
    
    public abstract void setViewModel(final ActivityUserViewModel activityUserViewModel);
}
