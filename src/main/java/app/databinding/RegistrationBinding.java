/*
 * Abstract data binding for the user registration form. It holds the submit button, a checkbox,
 * three text inputs with their TextInputLayouts, a ConstraintLayout, a NonFocusingScrollView, two
 * text views and the current RegistrationUserViewModel. setViewModel is left to a concrete
 * subclass. The constructor stores the views it is given and tells ViewDataBinding that one local
 * field is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.viewmodel.registration.RegistrationUserViewModel;

/**
 * Registration Screen Binding
 */
public abstract class RegistrationBinding extends ViewDataBinding {

    /**
     * No getter is declared here, so callers read this field directly; it stays null until a
     * subclass assigns it.
     */
    public RegistrationUserViewModel mViewModel;

    public abstract void setViewModel(RegistrationUserViewModel ViewModel);

    public static final int DEFAULT_FLAGS = 0;

    public final AppCompatButton btnSubmit;

    public final CheckBox checkBox;

    public final EditText firstNameInput;

    public final EditText lastNameInput;

    public final EditText emailInput;

    public final ConstraintLayout formLayout;

    public final NonFocusingScrollView scrollView;

    public final TextInputLayout tilFragmentRegistrationUserEmail;

    public final TextInputLayout inputLayout2;

    public final TextInputLayout inputLayout3;

    public final TextView textView1;

    public final TextView textView2;

    /**
     * Views are stored by position, and nothing in this class links inputLayout2, inputLayout3 or
     * tilFragmentRegistrationUserEmail to a particular EditText, so callers must pass them in this
     * exact order.
     */
    public RegistrationBinding(Object bindingComponent, View root, androidx.appcompat.widget
      .AppCompatButton btnSubmit,android.widget.CheckBox checkBox,android.widget.EditText firstNameInput
      ,android.widget.EditText lastNameInput,android.widget.EditText emailInput,androidx
      .constraintlayout.widget.ConstraintLayout formLayout,com.bravania.wl.ui.components
      .NonFocusingScrollView scrollView,com.google.android.material.textfield.TextInputLayout
      tilFragmentRegistrationUserEmail,com.google.android.material.textfield.TextInputLayout inputLayout2,com
      .google.android.material.textfield.TextInputLayout inputLayout3,android.widget.TextView
      textView1,android.widget.TextView textView2) {
        // 1 is the local field count given to ViewDataBinding, unlike DEFAULT_FLAGS, which stays 0
        // and is not used here.
        super(bindingComponent, root, 1);
        this.btnSubmit = btnSubmit;
        this.checkBox = checkBox;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.formLayout = formLayout;
        this.scrollView = scrollView;
        this.tilFragmentRegistrationUserEmail = tilFragmentRegistrationUserEmail;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

}
