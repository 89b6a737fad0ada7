/*
 * Abstract binding for a registration card that keeps eleven views in final fields plus a public
 * RegistrationCardViewModel, and leaves setViewModel to subclasses. Its constructor passes 1 as
 * the last super argument, where ActivityUserBinding and HelpCenterQuestionBinding2 pass 0.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.viewmodel.registration.RegistrationCardViewModel;

public abstract class RegistrationCardBinding extends ShrunkNamesBinding {
    public static final int layoutId;

    public RegistrationCardViewModel viewModel;

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final EditText emailField;
    public final ImageView logoImage;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout formLayout;
    public final NonFocusingScrollView scrollContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView errorText;
    public final TextInputLayout emailInputLayout;

    /**
     * Callers must pass arguments in this signature order, whose names differ from the fields.
     * rootLayout becomes cardLayout, contentLayout becomes formLayout, scrollView becomes
     * scrollContainer and emailLayout becomes emailInputLayout. title, subtitle and error go to
     * titleText, subtitleText and errorText.
     */
    public RegistrationCardBinding(Object dataBindingComponent, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton, ConstraintLayout rootLayout, EditText emailField, ImageView logoImage, ConstraintLayout contentLayout, NonFocusingScrollView scrollView, TextInputLayout emailLayout, TextView title, TextView subtitle, TextView error) {
        super(dataBindingComponent, root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.emailField = emailField;
        this.logoImage = logoImage;
        this.cardLayout = rootLayout;
        this.formLayout = contentLayout;
        this.scrollContainer = scrollView;
        this.emailInputLayout = emailLayout;
        this.errorText = error;
        this.subtitleText = subtitle;
        this.titleText = title;
    }

    public abstract void setViewModel(RegistrationCardViewModel viewModel);

    static {
        layoutId = 0;
    }
}
