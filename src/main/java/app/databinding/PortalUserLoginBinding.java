/*
 * Declares the view references and the view-model slot for the portal-user login form: first and
 * last name fields, two checkboxes, two texts and a continue button. The concrete subclass
 * implements setViewModel and keeps the form in step with the model.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.wl.viewmodel.portalUserDriver.PortalUserLoginViewModel;

public abstract class PortalUserLoginBinding extends ShrunkNamesBinding {

    public static final int DEFAULT_ID = 0;

    public final AppCompatButton continueButton;
    public final CheckBox onboardingCheckBox;
    public final ConstraintLayout bodyWrapper;
    public final EditText firstNameEditText;
    public final EditText lastNameEditText;
    public final CheckBox collectDataSwitch;
    public final TextView titleText;
    public final TextView termsText;
    public PortalUserLoginViewModel viewModel;

    public PortalUserLoginBinding(Object obj, View view, AppCompatButton btnPortalUserContinue, CheckBox onboardingCheckBox, ConstraintLayout clPortalLoginBodyWrapper, EditText etLoginFirstName, EditText etLoginLastName, CheckBox collectDataSwitch, TextView titleText, TextView title) {
        // Passes 1 as the third argument, where the bindings here that observe nothing pass 0; the
        // subclass observes one field, local id 0.
        super(obj, view, 1);
        this.continueButton = btnPortalUserContinue;
        this.onboardingCheckBox = onboardingCheckBox;
        this.collectDataSwitch = collectDataSwitch;
        this.bodyWrapper = clPortalLoginBodyWrapper;
        this.firstNameEditText = etLoginFirstName;
        this.lastNameEditText = etLoginLastName;
        this.titleText = titleText;
        // The parameter named title is stored as termsText, while titleText comes from its own
        // parameter.
        this.termsText = title;
    }

    public abstract void setViewModel(PortalUserLoginViewModel viewModel);
}
