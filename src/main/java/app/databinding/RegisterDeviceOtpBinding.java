/*
 * Binds the device-registration OTP screen to a RegistrationOTCViewModel in both directions. From
 * the view model it reads the registerBody state flow, whose email is shown in resendText and
 * errorText. It also reads the OTP input flow, whose string is written into codeInput, and a text
 * watcher sends typed code back into that same flow. l() turns a reported change of either flow
 * into a dirty bit and setViewModel raises another. d() snapshots the bits and updates only the
 * views each bit affects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.bp.R;
import com.bravania.wl.domain.RegisterBody;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.viewmodel.registration.RegistrationOTCViewModel;

import java.util.Objects;
import app.databinding.TextBindingAdapters;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import bindings.ViewAccessibility;

public final class RegisterDeviceOtpBinding extends RegistrationOtpBinding {

    /**
     * Slots 0 to 4 are not listed; the constructor reads them by fixed index.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.sv_registration_device_otp, 5);
        VIEW_IDS.put(R.id.tv_register_device_otp_title, 6);
        VIEW_IDS.put(R.id.textView3, 7);
        VIEW_IDS.put(R.id.tv_otp_info, 8);
        VIEW_IDS.put(R.id.linearLayout4, 9);
        VIEW_IDS.put(R.id.iv_edit_email, 10);
        VIEW_IDS.put(R.id.til_otp, 11);
        VIEW_IDS.put(R.id.iv_otp_info, 12);
        VIEW_IDS.put(R.id.ll_otp_timer, 13);
        VIEW_IDS.put(R.id.tv_timer, 14);
        VIEW_IDS.put(R.id.ll_otp_request_again, 15);
        VIEW_IDS.put(R.id.tv_code_expired, 16);
        VIEW_IDS.put(R.id.tv_request_again, 17);
        VIEW_IDS.put(R.id.textView4, 18);
        VIEW_IDS.put(R.id.btn_apply_otc, 19);
    }
    
    /**
     * Reused on every pass, so the code input keeps one listener instance whose view model is
     * re-pointed.
     */
    public OtpTextWatcher mViewModelCallback;
    // flags: 1 = register body, 2 = entered code, 4 = view model, 8 = initial binding
    public long mDirtyFlags = -1L;
    
    public RegisterDeviceOtpBinding(final androidx.databinding.e_2 bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 20, VIEW_IDS));
    }
    
    private RegisterDeviceOtpBinding(final androidx.databinding.e_2 bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (EditText)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        final AppCompatButton appCompatButton = (AppCompatButton)bindings[19];
        final ImageView imageView = (ImageView)bindings[10];
        final ImageView imageView2 = (ImageView)bindings[12];
        final LinearLayout linearLayout = (LinearLayout)bindings[9];
        final LinearLayout linearLayout2 = (LinearLayout)bindings[15];
        final LinearLayout linearLayout3 = (LinearLayout)bindings[13];
        final NonFocusingScrollView nonFocusingScrollView = (NonFocusingScrollView)bindings[5];
        final TextView textView = (TextView)bindings[7];
        final TextView textView2 = (TextView)bindings[18];
        final TextInputLayout textInputLayout = (TextInputLayout)bindings[11];
        final TextView textView3 = (TextView)bindings[16];
        final TextView textView6 = (TextView)bindings[8];
        final TextView textView7 = (TextView)bindings[6];
        final TextView textView8 = (TextView)bindings[17];
        final TextView textView9 = (TextView)bindings[14];
        this.codeInput.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        constraintLayout.setTag(null);
        // Slot 4 may be null, so the accessibility hookup runs only when that view exists.
        if (bindings[4] != null) {
            ViewAccessibility.bind((View)bindings[4]);
        }
        this.resendText.setTag(null);
        this.errorText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the initial bit is set at first; it lies inside every mask in d(), so the first
            // pass touches every bound view.
            this.mDirtyFlags = 8L;
        }
        this.n();
    }
    
    @Override
    public final void d() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so bits raised by a flow change during the update
            // are kept for the next pass.
            this.mDirtyFlags = 0L;
        }
        final RegistrationOTCViewModel viewModel = this.viewModel;
        String s = null;
        OtpTextWatcher mViewModelCallback = null;
        String email;
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            // Mask 0xD covers the register body, view model and initial-binding bits, the only
            // causes that can change the email.
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                StateFlow registerBodyLive;
                if (viewModel != null) {
                    registerBodyLive = viewModel.registerBody;
                }
                else {
                    registerBodyLive = null;
                }
                // The flow is passed with index 0, which matches the case in l() that raises bit
                // 1.
                androidx.databinding.k_2.a(this, 0, registerBodyLive);
                RegisterBody registerBody;
                if (registerBodyLive != null) {
                    // A null view model, flow or body leaves email null, which clears both text
                    // views.
                    registerBody = (RegisterBody)registerBodyLive.getValue();
                }
                else {
                    registerBody = null;
                }
                if (registerBody != null) {
                    email = registerBody.getEmail();
                }
                else {
                    email = null;
                }
            }
            else {
                email = null;
            }
            // Mask 0xE covers the entered-code, view model and initial-binding bits.
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                StateFlow otpCodeLive;
                if (viewModel != null) {
                    otpCodeLive = viewModel.getOtpInput();
                }
                else {
                    otpCodeLive = null;
                }
                // Passed with index 1, which matches the case in l() that raises bit 2.
                androidx.databinding.k_2.a(this, 1, otpCodeLive);
                if (otpCodeLive != null) {
                    // The flow's value is cast to String, so it must hold a String or null.
                    s = (String)otpCodeLive.getValue();
                }
                else {
                    s = null;
                }
            }
            else {
                s = null;
            }
            // Only a view model change or a full rebind changes which watcher is attached; with a
            // null view model the watcher stays null.
            if ((mDirtyFlags & 0xCL) != 0x0L && viewModel != null) {
                mViewModelCallback = this.mViewModelCallback;
                if (mViewModelCallback == null) {
                    mViewModelCallback = new OtpTextWatcher();
                    this.mViewModelCallback = mViewModelCallback;
                }
                mViewModelCallback.viewModel = viewModel;
            }
        }
        else {
            mViewModelCallback = null;
            email = null;
        }
        // Example: when the OTP flow reports a change, l() sets bit 2 and the flags equal 2. Only
        // codeInput's text is rewritten here, while the watcher and both email texts stay as they
        // are.
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            TextBindingAdapters.setText(this.codeInput, s);
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            TextBindingAdapters.setTextWatcher(this.codeInput, mViewModelCallback);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            // Both text views receive the same email string.
            TextBindingAdapters.setText(this.resendText, email);
            TextBindingAdapters.setText(this.errorText, email);
        }
    }
    
    /**
     * Maps a change report to a dirty bit: index 1 (the OTP input flow) sets bit 2 and index 0
     * (the register body flow) sets bit 1, but only when the third argument is 0. Any other index
     * or value returns false and marks nothing.
     */
    @Override
    public final boolean l(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                final StateFlow fieldChangeObserver = (StateFlow)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        b = true;
                    }
                }
                return b;
            }
            case 0: {
                final StateFlow fieldChangeObserver2 = (StateFlow)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        b = true;
                    }
                }
                return b;
            }
        }
    }
    
    @Override
    public final boolean g() {
        // True while any bit still awaits d().
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void setViewModel(final RegistrationOTCViewModel registrationOTCViewModel) {
        this.viewModel = registrationOTCViewModel;
        synchronized (this) {
            // The OR keeps other pending bits. Bit 4 lies in all three masks, so a new view model
            // refreshes the code text, the watcher and the email texts.
            this.mDirtyFlags |= 0x4L;
        }
        this.b(31);
        this.n();
    }
    
    /**
     * Forwards each edit of codeInput into the view model's OTP input flow.
     */
    public static final class OtpTextWatcher implements TextBindingAdapters.TextChangedListener
    {
        public RegistrationOTCViewModel viewModel;
        
        @Override
        public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            final RegistrationOTCViewModel viewModel = this.viewModel;
            // Throws NullPointerException if fired without a view model; d() assigns only non-null
            // ones.
            Objects.requireNonNull(viewModel);
            ze.i_2.f(charSequence, "s");
            // The whole current text is stored, replacing the previous value.
            viewModel.getOtpInput().setValue(charSequence.toString());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the initial bit, forcing all three groups of views to
            // refresh.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the view model is set through setViewModel instead.
        return false;
    }
}
