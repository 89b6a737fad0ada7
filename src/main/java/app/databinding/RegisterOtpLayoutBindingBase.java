/*
 * Declares the view references and the view-model slot for an OTP registration layout built around
 * an OtpInputComponent, with timer, request-again and expired-code views. A concrete binding
 * passes the views into the constructor and implements setViewModel for the
 * RegistrationOTCViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.wl.ui.components.OtpInputComponent;
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel;

public abstract class RegisterOtpLayoutBindingBase extends ShrunkNamesBinding
{
    public static final int NONE;
    /**
     * Non-final so it can be replaced; null until a view model is stored.
     */
    public RegistrationOTCViewModel viewModel;
    public final AppCompatButton applyButton;
    public final AppCompatButton requestAgainButton;
    public final ConstraintLayout timerLayout;
    public final OtpInputComponent otpInput;
    public final ConstraintLayout requestAgainLayout;
    public final TextView timerText;
    public final TextView codeExpiredText;
    public final TextView requestAgainText;
    public final TextView editEmailText;
    public final TextView titleText;
    public final TextView welcomeText;
    public final TextView infoText;
    
    static {
        NONE = 0;
    }
    
    /**
     * Twelve views are copied into fields of the same name strictly by position. Seven of them are
     * TextViews, so passing two in the wrong order still compiles yet binds the wrong text views.
     * The two AppCompatButton and the two ConstraintLayout parameters carry the same risk.
     */
    public RegisterOtpLayoutBindingBase(final Object o, final View view, final AppCompatButton applyButton, final AppCompatButton requestAgainButton, final ConstraintLayout timerLayout, final OtpInputComponent otpInput, final ConstraintLayout requestAgainLayout, final TextView timerText, final TextView codeExpiredText, final TextView requestAgainText, final TextView editEmailText, final TextView titleText, final TextView welcomeText, final TextView infoText) {
        super(o, view, 1);
        this.applyButton = applyButton;
        this.requestAgainButton = requestAgainButton;
        this.timerLayout = timerLayout;
        this.otpInput = otpInput;
        this.requestAgainLayout = requestAgainLayout;
        this.timerText = timerText;
        this.codeExpiredText = codeExpiredText;
        this.requestAgainText = requestAgainText;
        this.editEmailText = editEmailText;
        this.titleText = titleText;
        this.welcomeText = welcomeText;
        this.infoText = infoText;
    }
    
    public abstract void setViewModel(final RegistrationOTCViewModel p0);
}
