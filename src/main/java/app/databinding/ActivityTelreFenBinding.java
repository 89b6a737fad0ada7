/*
 * Declares the abstract binding for a screen. It holds final references to a button, an image,
 * connector and power components, a scroll view, a status layout and four text views, plus a view
 * model slot. A concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.ui.components.PowerIndicatorComponent;
import com.bravania.wl.ui.components.SingleConnectorComponent;
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel;

public abstract class ActivityTelreFenBinding extends ShrunkNamesBinding {
    /**
     * Assigned 0 in the static initializer, so it is not a compile-time constant.
     */
    public static final int DEFAULT_FLAG;
    /**
     * Unlike the view fields it is not final, so it starts null and can be replaced after
     * construction.
     */
    public ActivityTelreFenViewModel viewModel;
    public final AppCompatButton actionButton;
    public final ImageView chargeImage;
    public final TextView connectorText;
    public final SingleConnectorComponent connectorView;
    public final PowerIndicatorComponent powerIndicator;
    public final TextView powerText;
    public final NonFocusingScrollView scrollView;
    public final LinearLayout statusLayout;
    public final TextView timeText;
    public final TextView costText;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * The four TextViews are matched by position: power, connector, time, then cost. Swapping
     * arguments silently swaps fields. The literal 1 goes to the superclass unchanged.
     */
    public ActivityTelreFenBinding(Object obj, View view, AppCompatButton appCompatButton, PowerIndicatorComponent powerIndicatorComponent, SingleConnectorComponent singleConnectorComponent, ImageView imageView, LinearLayout linearLayout, NonFocusingScrollView nonFocusingScrollView, TextView powerTextView, TextView connectorTextView, TextView timeTextView, TextView costTextView) {
        super(obj, view, 1);
        this.actionButton = appCompatButton;
        this.powerIndicator = powerIndicatorComponent;
        this.connectorView = singleConnectorComponent;
        this.chargeImage = imageView;
        this.statusLayout = linearLayout;
        this.scrollView = nonFocusingScrollView;
        this.powerText = powerTextView;
        this.connectorText = connectorTextView;
        this.timeText = timeTextView;
        this.costText = costTextView;
    }

    /**
     * Abstract: each concrete subclass decides how a new view model reaches the views.
     */
    public abstract void setViewModel(ActivityTelreFenViewModel activityTelreFenViewModel);
}
