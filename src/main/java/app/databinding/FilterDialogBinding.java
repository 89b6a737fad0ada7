/*
 * Holds typed references to the seven views of the dashboard filter layout: a title, three check
 * boxes, a sort spinner, a scroll container and an action button. It declares no binding
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class FilterDialogBinding extends ShrunkNamesBinding {
    public static final int DEFAULT_VALUE;
    public final Button actionButton;
    public final CheckBox checkBoxFirst;
    public final CheckBox checkBoxSecond;
    public final CheckBox checkBoxThird;
    public final AppCompatSpinner sortSpinner;
    public final ScrollView scrollContainer;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 0 as the third superclass argument. Fields take the parameters in order, so callers
     * must keep this order; the compiler cannot catch a swap of the three CheckBox arguments.
     */
    public FilterDialogBinding(Object _bindingComponent, View _root, Button actionButton, CheckBox checkBoxFirst, CheckBox checkBoxSecond, CheckBox checkBoxThird, AppCompatSpinner sortSpinner, ScrollView scrollContainer, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.sortSpinner = sortSpinner;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
    }

    public static FilterDialogBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, no attaching and null as the binding component.
        return ViewDataBinding.inflateInternal(inflater, com.bravania.bp.R.layout.fragment_dashboard_filter, null, false, null);
    }
}
