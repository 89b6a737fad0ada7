/*
 * Binds the registration form to a RegistrationUserViewModel in both directions. dirtyFlags holds
 * three bits: 0x1 when the observed register-body StateFlow emits, 0x2 when a view model is set,
 * and 0x4 on construction or invalidateAll. executeBindings takes and clears the bits under the
 * instance lock. It then refreshes the consent checkbox and email text from the current body and,
 * for bits 0x2 or 0x4, attaches three text watchers that rebuild the body on each keystroke.
 * Checkbox changes come back through onChecked, which edits the current body and asks the view
 * model to recompute the register button state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.bp.R;
import com.bravania.wl.domain.RegisterBody;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.viewmodel.registration.RegistrationUserViewModel;

import bindings.ViewAccessibility;
import ui.checkbox.CheckedChangeForwarder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.util.AppHelpersKt;
import adapters.BindingAdapters;

public final class RegistrationUserBinding extends RegistrationBinding implements CheckedChangeForwarder.CheckedCallback {
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckedChangeForwarder checkedChangeListener;
    public FirstNameWatcher firstNameWatcher;
    public EmailWatcher emailWatcher;
    public LastNameWatcher lastNameWatcher;
    /**
     * Starts at -1L, with all bits set, but the constructor overwrites it with 0x4L before the
     * first rebind.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_fragment_registration_user, 7);
        sViewsWithIds.put(R.id.tv_fragment_registration_user_title, 8);
        sViewsWithIds.put(R.id.cl_fragment_registration_user_body_wrapper, 9);
        sViewsWithIds.put(R.id.tv_fragment_registration_user_welcome, 10);
        sViewsWithIds.put(R.id.tv_fragment_registration_user_benefit_text, 11);
        sViewsWithIds.put(R.id.til_fragment_registration_user_email, 12);
        sViewsWithIds.put(R.id.til_fragment_registration_user_first_name, 13);
        sViewsWithIds.put(R.id.til_fragment_registration_user_last_name, 14);
        sViewsWithIds.put(R.id.btn_fragment_registration_user_register, 15);
        sViewsWithIds.put(R.id.tv_fragment_registration_user_terms, 16);
        sViewsWithIds.put(R.id.overlay_fragment_registration_user_email_confirmation, 17);
        sViewsWithIds.put(R.id.tv_fragment_registration_user_confirm_email_title, 18);
        sViewsWithIds.put(R.id.linearLayout4, 19);
        sViewsWithIds.put(R.id.btn_fragment_registration_user_edit, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.btn_fragment_registration_user_yes, 22);
    }

    public RegistrationUserBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // 23 is the array size: indexes 7 to 22 come from the id table, while 0 to 6 are the views
        // this binding updates or tags itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private RegistrationUserBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        super(bindingComponent,
                root,
                (AppCompatButton) values[15],
                (CheckBox) values[4],
                (EditText) values[1],
                (EditText) values[2],
                (EditText) values[3],
                (ConstraintLayout) values[17],
                (NonFocusingScrollView) values[7],
                (TextInputLayout) values[12],
                (TextInputLayout) values[13],
                (TextInputLayout) values[14],
                (TextView) values[5],
                (TextView) values[16]);
        // type checks for views that are not bound
        AppCompatButton editButton = (AppCompatButton) values[20];
        AppCompatButton yesButton = (AppCompatButton) values[22];
        ConstraintLayout bodyWrapper = (ConstraintLayout) values[9];
        ConstraintLayout buttonsLayout = (ConstraintLayout) values[19];
        TextView benefitText = (TextView) values[11];
        TextView confirmEmailTitle = (TextView) values[18];
        TextView titleText = (TextView) values[8];
        TextView welcomeText = (TextView) values[10];
        View divider = (View) values[21];

        // Bound views carry data-binding tags that mapBindings reads; they are cleared once each
        // view has been mapped.
        this.checkBox.setTag(null);
        this.emailInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        ((ConstraintLayout) values[0]).setTag(null);
        // Index 6 may be absent from the inflated layout, so it is passed to
        // ViewAccessibility.bind only when found.
        if (values[6] != null) {
            ViewAccessibility.bind(
                    (View) values[6]);
        }
        this.textView1.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Created before requestRebind so that the pending bind, which runs with bit 0x4 set,
        // finds a listener to attach.
        checkedChangeListener = new CheckedChangeForwarder(this);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                                    final Object object,
                                    final int prevValue) {
        // Local field 0 is the register-body StateFlow registered in executeBindings; it is the
        // only id registered, so any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onObserveRegisterBody((StateFlow) object,
                        prevValue);
            }
        }

        return false;
    }

    private boolean onObserveRegisterBody(final StateFlow object,
                                          final int propertyId) {
        // Only property id 0 sets bit 0x1 and returns true to report a change, so the checkbox and
        // email text are refreshed on the next pass; other ids are ignored.
        switch (propertyId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;

        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so bits set by another thread
            // while the rest of the method runs are kept for the next pass.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0x0L;
        }

        RegistrationUserViewModel viewModel = mViewModel;

        // The 0x7 mask covers every cause, so the body section runs on any rebind. For example, a
        // flow emission sets only 0x1: this refreshes the checkbox and email text but skips the
        // 0x6 watcher section and the 0x4 listener section.
        final boolean dataBindingsField1 = (localDirtyFlags & 0x7L) != 0x0L;
        boolean registerBodyDPSAcceptedApp = false;
        EmailWatcher emailWatcherObj = null;
        String registerBodyEmail;
        LastNameWatcher lastNameWatcherObj;
        FirstNameWatcher firstNameWatcherObj;

        if (dataBindingsField1) {
            StateFlow registerBodyField1 = null;
            if (viewModel != null) {
                registerBodyField1 = viewModel.getRegisterBody();
            }
            // Ties the flow to local field 0 so its emissions reach onFieldChange; with no view
            // model the flow passed is null and nothing is observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, registerBodyField1);

            RegisterBody registerBodyValue = null;
            if (registerBodyField1 != null) {
                registerBodyValue = (RegisterBody) registerBodyField1.getValue();
            }

            // A missing body leaves the email null and the consent flag false.
            if (registerBodyValue != null) {
                registerBodyEmail = registerBodyValue.getEmail();
                registerBodyDPSAcceptedApp = registerBodyValue.getDPS_accepted_app();
            } else {
                registerBodyEmail = null;
            }

            // Watchers are created once and reused across rebinds, with only their viewModel
            // reference refreshed. With no view model all three stay null, so null is passed to
            // each input below.
            if ((localDirtyFlags & 0x6L) != 0x0L && viewModel != null) {
                firstNameWatcherObj = this.firstNameWatcher;
                if (firstNameWatcherObj == null) {
                    firstNameWatcherObj = new FirstNameWatcher();
                    this.firstNameWatcher = firstNameWatcherObj;
                }
                firstNameWatcherObj.viewModel = viewModel;

                emailWatcherObj = this.emailWatcher;
                if (emailWatcherObj == null) {
                    emailWatcherObj = new EmailWatcher();
                    this.emailWatcher = emailWatcherObj;
                }
                emailWatcherObj.viewModel = viewModel;

                lastNameWatcherObj = this.lastNameWatcher;
                if (lastNameWatcherObj == null) {
                    lastNameWatcherObj = new LastNameWatcher();
                    this.lastNameWatcher = lastNameWatcherObj;
                }
                lastNameWatcherObj.viewModel = viewModel;
            } else {
                firstNameWatcherObj = null;
                lastNameWatcherObj = null;
            }
        } else {
            registerBodyEmail = null;
            firstNameWatcherObj = null;
            lastNameWatcherObj = null;
        }
        if (dataBindingsField1) {
            // The comparison skips setChecked when the box already matches the body.
            if (this.checkBox.isChecked() != registerBodyDPSAcceptedApp) {
                this.checkBox.setChecked(registerBodyDPSAcceptedApp);
            }
            // Shows the body's email, or passes null when there is no body.
            TextBindingAdapters.setText(this.textView1, registerBodyEmail);
        }
        // Bit 0x4 is set only by the constructor and invalidateAll, so the listener is attached on
        // the first bind and after a full invalidation.
        if ((localDirtyFlags & 0x4L) != 0x0L) {
            this.checkBox.setOnCheckedChangeListener(this.checkedChangeListener);
        }
        // Runs when a view model is set (0x2) or on a full bind (0x4), and replaces each input's
        // text listener with the current watcher.
        if ((localDirtyFlags & 0x6L) != 0x0L) {
            BindingAdapters.setTextChangedListener(this.emailInput, emailWatcherObj);
            BindingAdapters.setTextChangedListener(this.firstNameInput, firstNameWatcherObj);
            BindingAdapters.setTextChangedListener(this.lastNameInput, lastNameWatcherObj);
        }
    }

    @Override
    public final void onChecked(final boolean isChecked) {
        RegistrationUserViewModel viewModel = mViewModel;
        // Nothing changes until a view model is set. Both consent flags follow the single checkbox
        // and are written into the current body object in place, with no new value assigned to the
        // flow; updateRegisterEnabled is then asked to recompute.
        if ((viewModel != null ? 1 : 0) != 0) {
            ((RegisterBody) viewModel.getRegisterBody().getValue()).setDPS_accepted_app(isChecked);
            ((RegisterBody) viewModel.getRegisterBody().getValue()).setTC_accepted_app(isChecked);
            viewModel.updateRegisterEnabled();
        }
    }

    @Override
    public final void setViewModel(@Nullable final RegistrationUserViewModel viewModel) {
        // Stores the model, sets bit 0x2 and notifies property 30, the same id setVariable
        // accepts. It then schedules a rebind that registers the new flow and rewires the
        // watchers.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Each keystroke replaces the body: the typed last name, with the other text fields copied
     * from the current value. Both booleans are copied from the current value and the last argument is fixed.
     * viewModel must be set before attachment, which executeBindings does.
     */
    public static final class LastNameWatcher implements BindingAdapters.TextChangeListener {
        public RegistrationUserViewModel viewModel;

        @Override
        public final void onTextChanged(final CharSequence s,
                                  final int start,
                                  final int before,
                                  final int count) {
            MutableStateFlow registerBody = viewModel.getRegisterBody();
            RegisterBody value;
            // Arguments, in order, are email, first name, last name, card number, expiry date, the
            // two consent flags and a fixed string. Each ternary rereads the flow, so a null
            // current value yields nulls and false.
            RegisterBody body = new RegisterBody(
                    (value = (RegisterBody) registerBody.getValue()) != null ? value.getEmail() : null,
                    (value = (RegisterBody) registerBody.getValue()) != null ? value.getFirstName() : null,
                    s.toString(),
                    (value = (RegisterBody) registerBody.getValue()) != null ? value.getCardNumber() : null,
                    (value = (RegisterBody) registerBody.getValue()) != null ? value.getExpiryDate() : null,
                    (value = (RegisterBody) registerBody.getValue()) != null && value.getTC_accepted_app(),
                    (value = (RegisterBody) registerBody.getValue()) != null && value.getDPS_accepted_app(),
                    "bp");
            // Assigning a new object, rather than editing the old one, is what lets an observing
            // binding receive the change through onFieldChange and set bit 0x1.
            registerBody.setValue(body);
            viewModel.updateRegisterEnabled();
        }
    }

    /**
     * Rebuilds the body in the same way as LastNameWatcher, but puts the typed text in the email
     * slot and copies both names from the current value; its viewModel must be set before text
     * changes arrive.
     */
    public static final class EmailWatcher implements BindingAdapters.TextChangeListener {
        public RegistrationUserViewModel viewModel;

        @Override
        public final void onTextChanged(final CharSequence s,
                                  final int start,
                                  final int before,
                                  final int count) {
            MutableStateFlow registerBody = viewModel.getRegisterBody();
            RegisterBody value;
            RegisterBody body = new RegisterBody(
                    s.toString(),
                    (value = (RegisterBody) registerBody.getValue()) != null ? value.getFirstName() : null,
                    (value = (RegisterBody) registerBody.getValue()) != null ? value.getLastName() : null,
                    (value = (RegisterBody) registerBody.getValue()) != null ? value.getCardNumber() : null,
                    (value = (RegisterBody) registerBody.getValue()) != null ? value.getExpiryDate() : null,
                    (value = (RegisterBody) registerBody.getValue()) != null && value.getTC_accepted_app(),
                    (value = (RegisterBody) registerBody.getValue()) != null && value.getDPS_accepted_app(),
                    "bp");
            registerBody.setValue(body);
            viewModel.updateRegisterEnabled();
        }
    }

    /**
     * Same scheme with the typed text as the first name; the email, last name, card number, expiry
     * date and both flags are carried over from the current value.
     */
    public static final class FirstNameWatcher implements BindingAdapters.TextChangeListener {
        public RegistrationUserViewModel viewModel;

        @Override
        public final void onTextChanged(final CharSequence s,
                                  final int start,
                                  final int before,
                                  final int count) {
            MutableStateFlow registerBody = viewModel.getRegisterBody();
            RegisterBody value;
            RegisterBody body = new RegisterBody(
                    (value = (RegisterBody) registerBody.getValue()) != null ? value.getEmail() : null,
                    s.toString(),
                    (value = (RegisterBody) registerBody.getValue()) != null ? value.getLastName() : null,
                    (value = (RegisterBody) registerBody.getValue()) != null ? value.getCardNumber() : null,
                    (value = (RegisterBody) registerBody.getValue()) != null ? value.getExpiryDate() : null,
                    (value = (RegisterBody) registerBody.getValue()) != null && value.getTC_accepted_app(),
                    (value = (RegisterBody) registerBody.getValue()) != null && value.getDPS_accepted_app(),
                    "bp");
            registerBody.setValue(body);
            viewModel.updateRegisterEnabled();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, yet it lies inside both the 0x6 and 0x7 masks, so every section
            // of executeBindings runs.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 30 is the variable id for the view model; any other id leaves the binding unchanged and
        // returns false.
        if (30 == variableId) {
            setViewModel((RegistrationUserViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
