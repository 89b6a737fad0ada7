/*
 * Abstract binding that holds the views of a screen with two buttons, eight ConstraintLayouts,
 * eight icons, a LinearLayout, a RecyclerView and eight texts. The constructor copies 28
 * positional arguments into final fields and passes 0 to ViewDataBinding. Two more layout fields
 * are non-final and stay null until assigned from outside, and bindModel is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScreenBinding extends ViewDataBinding {

    /**
     * Final fields are split between this block and a second block after bindModel; the
     * constructor fills both.
     */
    public final Button firstButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout clChargingHistoryDashboardExportToast;
    public final ConstraintLayout wrapperLayout;
    public final ConstraintLayout detailLayout;
    public final ImageView icon3;
    public final ImageView icon2;
    public final TextView text7;
    public final ImageView icon6;
    public final TextView text3;
    public final TextView tvChargingHistoryDashboardTooltipTime;
    public final LinearLayout actionLayout;
    public final ImageView icon4;
    public final Button secondButton;
    public final TextView text6;

    /**
     * Arguments go by widget type, then position: for example the fourth ConstraintLayout becomes
     * overlayLayout, the sixth clChargingHistoryDashboardRvLoader, and the fourth TextView
     * tvChargingHistoryDashboardTooltipEnergy. A subclass must keep this order, since swapped
     * arguments of the same type still compile.
     */
    public ScreenBinding(Object obj, View view, Button button, Button button2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(obj, view, 0);
        this.firstButton = button;
        this.secondButton = button2;
        this.contentLayout = constraintLayout;
        this.clChargingHistoryDashboardExportToast = constraintLayout2;
        this.wrapperLayout = constraintLayout3;
        this.overlayLayout = constraintLayout4;
        this.bodyLayout = constraintLayout5;
        this.clChargingHistoryDashboardRvLoader = constraintLayout6;
        this.detailLayout = constraintLayout7;
        this.listLayout = constraintLayout8;
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.icon3 = imageView3;
        this.icon4 = imageView4;
        this.icon5 = imageView5;
        this.icon6 = imageView6;
        this.icon7 = imageView7;
        this.icon8 = imageView8;
        this.actionLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.tvChargingHistoryDashboardTooltipEnergy = textView4;
        this.tvChargingHistoryDashboardTooltipTime = textView5;
        this.text6 = textView6;
        this.text7 = textView7;
        this.tvSubheadlineShowingResult = textView8;
    }

    public static final int defaultFlag = 0;

    /**
     * Takes no parameter, so a subclass must draw any data it binds from its own state.
     */
    public abstract void bindModel();
    /**
     * These finals are declared after the constructor but still get exactly one assignment there.
     */
    public final ImageView icon7;
    public final ConstraintLayout clChargingHistoryDashboardRvLoader;
    public final TextView tvChargingHistoryDashboardTooltipEnergy;
    public final ImageView icon5;
    public final ConstraintLayout overlayLayout;
    public final ConstraintLayout bodyLayout;
    public final ImageView icon1;
    public final TextView text1;
    public final TextView text2;
    public final TextView tvSubheadlineShowingResult;
    public final ConstraintLayout listLayout;
    public final ImageView icon8;
    public final RecyclerView recyclerView;
    // Set by ChargingHistoryDashboardBinding from its slots 12 and 42.
    public ConstraintLayout clChargingHistoryDashboardStatistics;
    /**
     * Like the field above, this constructor does not touch it, so it reads null until assigned.
     */
    public ConstraintLayout clChargingHistoryDashboardError;
}
