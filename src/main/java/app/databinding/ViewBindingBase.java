/*
 * Holds references to a layout's views and an optional FuelStationViewModel for binding
 * subclasses. The constructor receives every view already looked up by a subclass and stores each
 * in a final field, passing 1 as the superclass's third argument; nothing else runs at
 * construction. Subclasses must implement setViewModel, and the nullable viewModel field is public
 * for them and for callers to read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.FuelStationViewModel;

public abstract class ViewBindingBase extends ShrunkNamesBinding {
    /**
     * Each view field is final and set once in the constructor from the matching argument, so a
     * binding cannot swap its views after creation.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.LinearLayout llBottomSheet;
    @NonNull
    public final android.widget.LinearLayout bodyLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.LinearLayout detailsLayout;
    @NonNull
    public final android.widget.LinearLayout summaryLayout;
    @NonNull
    public final android.widget.LinearLayout buttonsLayout;
    @NonNull
    public final android.widget.TableLayout priceTable;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView emailText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView tvFuelStationDetailsReport;
    @NonNull
    public final android.widget.TextView noteText;

    /**
     * The only mutable field here; it starts null and stays null until something assigns it, so
     * readers must handle the null case.
     */
    @Nullable
    public FuelStationViewModel viewModel;

    /**
     * Arguments map one to one, in declaration order, onto the fields of the same name. A subclass
     * must pass them in exactly this order, since several share a type and a swap would compile
     * but attach the wrong view.
     */
    public ViewBindingBase(Object _bindingComponent, View _root,
                              androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                              androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
                              android.widget.ImageView leftIcon,
                              android.widget.ImageView rightIcon,
                              android.widget.LinearLayout llBottomSheet,
                              android.widget.LinearLayout bodyLayout,
                              android.widget.LinearLayout footerLayout,
                              android.widget.LinearLayout contentLayout,
                              android.widget.LinearLayout actionLayout,
                              android.widget.LinearLayout infoLayout,
                              android.widget.LinearLayout detailsLayout,
                              android.widget.LinearLayout summaryLayout,
                              android.widget.LinearLayout buttonsLayout,
                              android.widget.TableLayout priceTable,
                              android.widget.TextView titleText,
                              android.widget.TextView subtitleText,
                              android.widget.TextView descriptionText,
                              android.widget.TextView priceText,
                              android.widget.TextView dateText,
                              android.widget.TextView statusText,
                              android.widget.TextView nameText,
                              android.widget.TextView emailText,
                              android.widget.TextView phoneText,
                              android.widget.TextView tvFuelStationDetailsReport,
                              android.widget.TextView noteText) {
        // The superclass call must come first in Java; it passes the component and root unchanged,
        // with 1 as the third argument.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.llBottomSheet = llBottomSheet;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.infoLayout = infoLayout;
        this.detailsLayout = detailsLayout;
        this.summaryLayout = summaryLayout;
        this.buttonsLayout = buttonsLayout;
        this.priceTable = priceTable;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.tvFuelStationDetailsReport = tvFuelStationDetailsReport;
        this.noteText = noteText;
    }

    /**
     * Each concrete binding decides how a new model, or null, reaches the views; the base class
     * only declares the method.
     */
    public abstract void setViewModel(@Nullable FuelStationViewModel viewModel);

    public static final int DEFAULT_FLAGS = 0;
}
