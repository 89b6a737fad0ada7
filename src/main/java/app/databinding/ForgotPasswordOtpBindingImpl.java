/*
 * Concrete binding for the forgot-password OTP layout that keeps the two email text views in step
 * with the view model's email StateFlow. Setting a view model, a change in that flow, or
 * invalidateAll each set bits in mDirtyFlags. d() takes and clears those bits, re-registers the
 * flow as local field 0 and writes its current value to both email views. l() routes flow change
 * notices back into the dirty bits, and g() reports whether any are still pending. The constructor
 * finds views under the root through the sViewsWithIds index map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import bindings.ViewAccessibility;
import app.databinding.TextBindingAdapters;
import kotlinx.coroutines.flow.StateFlow;
import com.bravania.bp.R;
import com.bravania.wl.viewmodel.forgotpassword.ForgotPasswordOTPViewModel;

/**
 * Forgot Password OTP Screen Binding
 */
public final class ForgotPasswordOtpBindingImpl extends ForgotPasswordOtpBinding {
    /**
     * Maps layout view ids to slots in the 19-entry bindings array; slots 0 to 3 have no entry
     * here and are read directly by the constructor as the root layout, the two email texts and
     * the view given to ViewAccessibility.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 means the email flow changed, 0x2 means the view model was replaced, 0x4 means the
     * initial bind; -1 marks everything dirty.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.overlayForgotPasswordOtpNotReceived, 4);
        sViewsWithIds.put(R.id.tvForgotPasswordOtpConfirmEmailTitle, 5);
        sViewsWithIds.put(R.id.tvForgotPasswordOtpConfirmEmail, 6);
        sViewsWithIds.put(R.id.tvForgotPasswordOtpSpamFolder, 7);
        sViewsWithIds.put(R.id.tvForgotPasswordOtpIssuePersist, 8);
        sViewsWithIds.put(R.id.linearLayout4, 9);
        sViewsWithIds.put(R.id.btnForgotPasswordOtpOk, 10);
        sViewsWithIds.put(R.id.svForgotPasswordOtpFragment, 11);
        sViewsWithIds.put(R.id.tvForgotPasswordOtpTitle, 12);
        sViewsWithIds.put(R.id.clForgotPasswordOtpBodyWrapper, 13);
        sViewsWithIds.put(R.id.tvForgotPasswordOtpWelcome, 14);
        sViewsWithIds.put(R.id.tvForgotPasswordOtpSentText, 15);
        sViewsWithIds.put(R.id.btnForgotPasswordOtpApply, 16);
        sViewsWithIds.put(R.id.componentForgotPasswordOtpInputCode, 17);
        sViewsWithIds.put(R.id.tvForgotPasswordOtpNotReceived, 18);
    }

    public ForgotPasswordOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root,
            19, sViewsWithIds));
    }
    /**
     * Each cast takes a fixed slot, for example slot 16 for the apply button and slot 0 for the
     * root layout, so slot numbers must agree with sViewsWithIds and with the parent constructor's
     * parameter order.
     */
    private ForgotPasswordOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravania.wl.ui.components.OtpInputComponent) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Slot 3 can be null in the inflated layout, so accessibility binding is applied only when
        // that view exists.
        if (bindings[3] != null) {
            ViewAccessibility.bind((android.view.View) bindings[3]);
        }
        this.emailText.setTag(null);
        this.emailHintText.setTag(null);
        // Tagging the root with this binding lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the -1 set above with the initial-bind bit alone, which still satisfies
                // the 0x7 mask in d(), so the first bind reads the email.
                this.mDirtyFlags = 0x4L;
        }
        n();
    }

    /**
     * Work stays pending while any dirty bit is set, including the initial 0x4.
     */
    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0 is the email StateFlow registered in d(); any other id is reported as
     * unhandled.
     */
    @Override
    public final boolean l(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelEmail((StateFlow) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only field id 0 sets the email bit 0x1 and returns true; other ids leave the flags
     * unchanged.
     */
    private boolean onChangeViewModelEmail(StateFlow ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The model is stored before bit 0x2 is set, so a later d() reads the new model's email flow;
     * 16 is the same variable id that setVariable accepts.
     */
    @Override
    public final void setViewModel(ForgotPasswordOTPViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        b(16);
        n();
    }

    @Override
    public final void d() {
        // Flags are copied and cleared under the lock, so a change that arrives during this bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPasswordOTPViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailValue = null;
        StateFlow viewModelEmail = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.email
                    viewModelEmail = viewModel.email;
                }
                // Registration runs on every dirty pass, which moves observation to the current
                // model's flow; with no model, null is registered and both views receive null
                // text.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEmail);

                if (viewModelEmail != null) {
                    // read ViewModelEmail.getValue()
                    viewModelEmailValue = (java.lang.String) viewModelEmail.getValue();
                }
        }
        // Both views receive the same value, including null when there is no model or no flow.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setText(this.emailText, viewModelEmailValue);
            TextBindingAdapters.setText(this.emailHintText, viewModelEmailValue);
        }
    }

    /**
     * -1 sets every bit, so the next d() passes the 0x7 check and reads the email again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 16 is handled, and an object of the wrong type fails the cast with
        // ClassCastException; any other id returns false with no side effects.
        if (16 == variableId) {
            setViewModel((ForgotPasswordOTPViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
