/*
 * Abstract binding for the forgot-password OTP layout, holding eleven view references and the
 * current ForgotPasswordOTPViewModel. It leaves setViewModel to a concrete subclass such as
 * ForgotPasswordOtpBindingImpl and offers a static inflate that builds the binding from the layout
 * resource. The constructor stores the views in the order the subclass resolves them and passes 1
 * to its superclass. That 1 matches the single local field the implementation observes, the view
 * model's email flow.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;

import com.bravania.wl.ui.components.OtpInputComponent;
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel;

/**
 * Forgot Password OTP Screen Binding
 */
public abstract class ForgotPasswordOtpBinding extends ShrunkNamesBinding {

    /**
     * Read by getViewModel and assigned by the subclass's setViewModel; it is null until a view
     * model has been set.
     */
    public ForgotPasswordOTPViewModel mViewModel;

    public ForgotPasswordOTPViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ForgotPasswordOTPViewModel ViewModel);

    /**
     * Inflates with no parent and attachToParent false, so the caller must add the returned
     * binding's root view to a container itself.
     */
    public static ForgotPasswordOtpBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_otp, null, false);
    }

    public static final int DEFAULT_FLAGS = 0;

    public final AppCompatButton btnForgotPasswordOtpApply;

    public final AppCompatButton btnOk;

    public final ConstraintLayout rootLayout;

    public final OtpInputComponent otpInput;

    public final ConstraintLayout overlayLayout;

    public final TextView tvForgotPasswordOtpConfirmEmail;

    public final TextView emailText;

    public final TextView emailHintText;

    public final TextView tvForgotPasswordOtpIssuePersist;

    public final TextView tvForgotPasswordOtpNotReceived;

    public final TextView tvForgotPasswordOtpSpamFolder;

    /**
     * Arguments are positional and several are renamed when stored, for example btnApply into
     * btnForgotPasswordOtpApply and issueText into tvForgotPasswordOtpIssuePersist, so the
     * subclass must pass views in exactly this order.
     */
    public ForgotPasswordOtpBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatButton btnApply
      ,androidx.appcompat.widget.AppCompatButton btnOk,androidx.constraintlayout.widget.ConstraintLayout rootLayout
      ,com.bravania.wl.ui.components.OtpInputComponent otpInput,
      androidx.constraintlayout.widget.ConstraintLayout overlayLayout,android.widget.TextView confirmEmail
      ,android.widget.TextView emailText,android.widget.TextView emailHintText,android.widget.TextView issueText
      ,android.widget.TextView notReceivedText,android.widget.TextView spamFolderText) {
        // Passes 1 although DEFAULT_FLAGS is 0, because the implementation observes exactly one
        // local field: the email StateFlow at id 0.
        super(bindingComponent, root, 1);
        this.btnForgotPasswordOtpApply = btnApply;
        this.btnOk = btnOk;
        this.rootLayout = rootLayout;
        this.otpInput = otpInput;
        this.overlayLayout = overlayLayout;
        this.tvForgotPasswordOtpConfirmEmail = confirmEmail;
        this.emailText = emailText;
        this.emailHintText = emailHintText;
        this.tvForgotPasswordOtpIssuePersist = issueText;
        this.tvForgotPasswordOtpNotReceived = notReceivedText;
        this.tvForgotPasswordOtpSpamFolder = spamFolderText;
    }

}
