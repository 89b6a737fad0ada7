/*
 * Abstract binding for the odometer input layout. It holds the submit button, two layouts, the
 * odometer EditText, two icons and six texts, plus a mutable viewModel field that a subclass's
 * setViewModel fills and its binding pass reads.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.wl.viewmodel.odometer.OdometerInputViewModel;

public abstract class OdometerInputBinding2 extends ShrunkNamesBinding {

    public final TextView changeCardText;
    public final ImageView defaultCardIcon;
    public final ImageView odometerIcon;
    public final TextView dateText;
    public final ConstraintLayout bodyLayout;
    public final TextView expiryText;
    /**
     * The only non-final field; it stays null until setViewModel is called.
     */
    public OdometerInputViewModel viewModel;
    public final TextView myCardNumberText;
    public final ConstraintLayout wrapperLayout;

    /**
     * Arguments go by type, then position: for example the fourth TextView becomes
     * invalidInputText and the sixth numberText.
     */
    public OdometerInputBinding2(Object obj, View view, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EditText editText, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, 0);
        this.submitButton = appCompatButton;
        this.bodyLayout = constraintLayout;
        this.wrapperLayout = constraintLayout2;
        this.odometerInput = editText;
        this.defaultCardIcon = imageView;
        this.odometerIcon = imageView2;
        this.changeCardText = textView;
        this.expiryText = textView2;
        this.myCardNumberText = textView3;
        this.invalidInputText = textView4;
        this.dateText = textView5;
        this.numberText = textView6;
    }

    public static final int defaultFlag = 0;

    /**
     * OdometerInputBindingImpl stores the model in the field above and marks it dirty.
     */
    public abstract void setViewModel(OdometerInputViewModel viewModel);

    /**
     * These finals come after the constructor yet are assigned once inside it.
     */
    public final TextView invalidInputText;
    public final TextView numberText;
    public final EditText odometerInput;
    public final AppCompatButton submitButton;
}
