/*
 * Declares the abstract binding for a profile form: final references to a submit button, two text
 * inputs and a scroll container, plus a replaceable view model that a subclass sets through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.viewmodel.accountmanagement.MyProfileViewModel;

public abstract class MyProfileBinding extends ShrunkNamesBinding {
    public static final int DEFAULT_FLAG;
    public MyProfileViewModel viewModel;
    public final AppCompatButton submitButton;
    public final EditText nameInput;
    public final EditText emailInput;
    public final NonFocusingScrollView scrollContainer;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * The two EditTexts are matched by position: the first becomes nameInput and the second
     * emailInput. The 0 goes to the superclass unchanged.
     */
    public MyProfileBinding(Object obj, View view, AppCompatButton appCompatButton, EditText editText, EditText secondEditText, NonFocusingScrollView nonFocusingScrollView) {
        super(obj, view, 0);
        this.submitButton = appCompatButton;
        this.nameInput = editText;
        this.emailInput = secondEditText;
        this.scrollContainer = nonFocusingScrollView;
    }

    public abstract void setViewModel(MyProfileViewModel myProfileViewModel);
}
