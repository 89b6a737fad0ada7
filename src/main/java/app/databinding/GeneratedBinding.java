/*
 * Abstract base that holds final references to 29 views (a button, layouts, images, a range
 * slider, switches and text views) for subclasses to supply. Its constructor passes the binding
 * component and root to ShrunkNamesBinding with 0, then stores each view argument in the field of
 * the same name. It adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kr.co.prnd.slider.FlexibleStepRangeSlider;

public abstract class GeneratedBinding extends ShrunkNamesBinding {
    /**
     * Each field is final and assigned once in the constructor, so a view cannot be swapped later;
     * none is checked for null, so a view the caller does not supply stays null here.
     */
    public final Button actionButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout userLayout;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout emaidLayout;
    public final ConstraintLayout loginLayout;
    public final LinearLayout footerLayout;
    public final ConstraintLayout historyLayout;
    public final ConstraintLayout vehicleLayout;
    public final ConstraintLayout helpLayout;
    public final ImageView carImage;
    public final ImageView loginImage;
    public final LinearLayout logsLayout;
    public final LinearLayout settingsLayout;
    public final LinearLayout lockLayout;
    public final LinearLayout logoutLayout;
    public final FlexibleStepRangeSlider rangeSlider;
    public final Switch chargeSwitch;
    public final Switch pushSwitch;
    public final Switch mailSwitch;
    public final Switch tipsSwitch;
    public final Switch offlineSwitch;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView unitView;
    public final TextView hintView;
    public final TextView footerView;
    public final TextView versionView;

    /**
     * Arguments are positional and many share a type (eight ConstraintLayout, five LinearLayout,
     * five Switch, seven TextView), so swapping two of the same type still compiles and silently
     * stores the wrong view in a field.
     */
    public GeneratedBinding(final Object bindingComponent, final View root, final Button actionButton, final ConstraintLayout headerLayout, final ConstraintLayout userLayout, final ConstraintLayout cardLayout, final ConstraintLayout emaidLayout, final ConstraintLayout loginLayout, final LinearLayout footerLayout, final ConstraintLayout historyLayout, final ConstraintLayout vehicleLayout, final ConstraintLayout helpLayout, final ImageView carImage, final ImageView loginImage, final LinearLayout logsLayout, final LinearLayout settingsLayout, final LinearLayout lockLayout, final LinearLayout logoutLayout, final FlexibleStepRangeSlider rangeSlider, final Switch chargeSwitch, final Switch pushSwitch, final Switch mailSwitch, final Switch tipsSwitch, final Switch offlineSwitch, final TextView titleView, final TextView subtitleView, final TextView valueView, final TextView unitView, final TextView hintView, final TextView footerView, final TextView versionView
    ) {
        // Java requires this super call before any field is assigned.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.userLayout = userLayout;
        this.cardLayout = cardLayout;
        this.emaidLayout = emaidLayout;
        this.loginLayout = loginLayout;
        this.footerLayout = footerLayout;
        this.historyLayout = historyLayout;
        this.vehicleLayout = vehicleLayout;
        this.helpLayout = helpLayout;
        this.carImage = carImage;
        this.loginImage = loginImage;
        this.logsLayout = logsLayout;
        this.settingsLayout = settingsLayout;
        this.lockLayout = lockLayout;
        this.logoutLayout = logoutLayout;
        this.rangeSlider = rangeSlider;
        this.chargeSwitch = chargeSwitch;
        this.pushSwitch = pushSwitch;
        this.mailSwitch = mailSwitch;
        this.tipsSwitch = tipsSwitch;
        this.offlineSwitch = offlineSwitch;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.hintView = hintView;
        this.footerView = footerView;
        this.versionView = versionView;
    }

    public static final int DEFAULT_FLAG = 0;
}
