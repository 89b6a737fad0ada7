/*
 * Defines the view set shared by registration-card bindings: twelve final view references fixed at
 * construction, plus a nullable view model that subclasses receive through setViewModel. Holding
 * the views here lets code reach the buttons, the number input and its error text, the expiry
 * field and the scroll container without knowing which concrete layout was inflated. The class
 * binds nothing itself; the flow of data from the view model into the views lives in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.viewmodel.registration.RegistrationCardViewModel;

public abstract class RegistrationCardBaseBinding extends ShrunkNamesBinding {
    public static final int DEFAULT_ID;

    /**
     * Written by the subclass setViewModel and read at bind time. While it is null, the onboarding
     * subclass passes a null card number to the input.
     */
    @Nullable
    public RegistrationCardViewModel viewModel;

    @NonNull
    public final AppCompatButton loginButton;

    @NonNull
    public final AppCompatButton registerButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText numberInput;

    @NonNull
    public final ImageView scanIcon;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final NonFocusingScrollView scrollView;

    @NonNull
    public final TextInputLayout numberLayout;

    @NonNull
    public final TextView expiryDateText;

    @NonNull
    public final TextView notRegisteredText;

    @NonNull
    public final TextView numberErrorText;

    @NonNull
    public final TextView skipText;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Each view arrives already cast by the subclass, which picks them out of its bindings array
     * by slot; this constructor only stores them.
     */
    public RegistrationCardBaseBinding(
            final Object bindingComponent,
            final View root,
                                          @NonNull AppCompatButton loginButton,
                                          @NonNull AppCompatButton registerButton,
                                          @NonNull ConstraintLayout rootLayout,
                                          @NonNull EditText numberInput,
                                          @NonNull ImageView scanIcon,
                                          @NonNull ConstraintLayout cardLayout,
                                          @NonNull NonFocusingScrollView scrollView,
                                          @NonNull TextInputLayout numberLayout,
                                          @NonNull TextView expiryDateText,
                                          @NonNull TextView notRegisteredText,
                                          @NonNull TextView numberErrorText, @NonNull TextView skipText) {
        // Passes 1 to the superclass; RegistrationCardOnboardingBinding watches a single field, at
        // index 0, in its onFieldChange.
        super(bindingComponent, root, 1);
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.rootLayout = rootLayout;
        this.numberInput = numberInput;
        this.scanIcon = scanIcon;
        this.cardLayout = cardLayout;
        this.scrollView = scrollView;
        this.numberLayout = numberLayout;
        this.expiryDateText = expiryDateText;
        this.notRegisteredText = notRegisteredText;
        this.numberErrorText = numberErrorText;
        this.skipText = skipText;
    }

    /**
     * The onboarding subclass stores the model, sets its 0x2 flag, notifies property 27 and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable RegistrationCardViewModel viewModel);
}
