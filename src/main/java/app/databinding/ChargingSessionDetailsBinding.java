/*
 * Holds typed references to the views of a charging session details layout: two constraint-layout
 * sections, a fragment container for a map, two icons, a label wrapper, and a set of title and
 * value text views. A concrete subclass passes these views to the constructor and supplies
 * setViewModel. The view model sits in the public mViewModel field, which getViewModel reads back.
 * Every view field is final and set once, so the view set is fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravania.wl.viewmodel.charginghistory.ChargingSessionDetailsViewModel;

public abstract class ChargingSessionDetailsBinding extends ShrunkNamesBinding {

    /**
     * This is assigned in the static initializer rather than at the declaration, so it is not a
     * compile-time constant and cannot be used as a switch case label.
     */
    public static final int NONE;

    /**
     * Nothing in this class writes this field, so it stays null until a subclass or caller stores
     * a view model; getViewModel returns it unchanged.
     */
    public ChargingSessionDetailsViewModel mViewModel;

    static {
        NONE = 0;
    }

    public ChargingSessionDetailsBinding(Object bindingComponent, View root
            , final androidx.constraintlayout.widget.ConstraintLayout header
            , final androidx.constraintlayout.widget.ConstraintLayout detailsContainer
            , final androidx.fragment.app.FragmentContainerView map
            , final android.widget.ImageView statusIcon
            , final android.widget.ImageView cardIcon
            , final android.widget.LinearLayout labelWrapperLayout
            , final android.widget.TextView titleText
            , final android.widget.TextView dateText
            , final android.widget.TextView locationIdText
            , final android.widget.TextView powerTitleText
            , final android.widget.TextView socTitleText
            , final android.widget.TextView durationTitleText
            , final android.widget.TextView cooldownTitleText
            , final android.widget.TextView powerValueText
            , final android.widget.TextView socValueText
            , final android.widget.TextView durationValueText
            ) {
        // The base class receives a count of 1 here, while the other two abstract bindings in this
        // package that extend ShrunkNamesBinding pass 0.
        super(bindingComponent, root, 1);
        this.header = header;
        this.detailsContainer = detailsContainer;
        this.map = map;
        this.statusIcon = statusIcon;
        this.cardIcon = cardIcon;
        this.labelWrapperLayout = labelWrapperLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.locationIdText = locationIdText;
        this.powerTitleText = powerTitleText;
        this.socTitleText = socTitleText;
        this.durationTitleText = durationTitleText;
        this.cooldownTitleText = cooldownTitleText;
        this.powerValueText = powerValueText;
        this.socValueText = socValueText;
        this.durationValueText = durationValueText;
    }

    public ChargingSessionDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(com.bravania.wl.viewmodel.charginghistory.ChargingSessionDetailsViewModel viewModel);

    /**
     * The view fields are declared after the constructor that assigns them; Java allows this
     * because the only constructor assigns every final field.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout header;

    public final androidx.constraintlayout.widget.ConstraintLayout detailsContainer;

    public final androidx.fragment.app.FragmentContainerView map;

    public final android.widget.ImageView statusIcon;

    public final android.widget.ImageView cardIcon;

    public final android.widget.LinearLayout labelWrapperLayout;

    public final android.widget.TextView titleText;

    public final android.widget.TextView dateText;

    public final android.widget.TextView locationIdText;

    public final android.widget.TextView powerTitleText;

    public final android.widget.TextView socTitleText;

    public final android.widget.TextView durationTitleText;

    public final android.widget.TextView cooldownTitleText;

    public final android.widget.TextView powerValueText;

    public final android.widget.TextView socValueText;

    public final android.widget.TextView durationValueText;

}
