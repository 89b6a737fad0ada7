/*
 * Keeps the portal-user login form and a PortalUserLoginViewModel in step in both directions.
 * Setting the view model, or a change reported for its driverRegisterState flow, sets bits in
 * dirtyFlags. d() then reads the flow's DriverRegisterBody to set the onboarding checkbox, and
 * points two reusable text watchers at the model so that name edits reach it. Checkbox taps travel
 * the other way, through collectDataListener into onChecked, which writes both acceptance flags
 * back to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.domain.DriverRegisterBody;
import com.bravania.wl.viewmodel.portalUserDriver.PortalUserLoginViewModel;
import app.databinding.TextBindingAdapters;

import ui.checkbox.CheckedChangeForwarder;
import bindings.ViewAccessibility;
import kotlinx.coroutines.flow.StateFlow;

public final class PortalUserLoginBindingImpl extends PortalUserLoginBinding implements CheckedChangeForwarder.CheckedCallback {

    /**
     * Covers slots 5 to 15 only. Slots 1 and 2 are the name fields, 3 is the onboarding checkbox,
     * 4 is the accessibility view and 0 is the body wrapper.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created on the first pass that has a view model and then reused; later passes replace only
     * its viewModel field.
     */
    public FirstNameWatcher firstNameWatcher;

    public LastNameWatcher lastNameWatcher;

    public long dirtyFlags = -1L;

    public final CheckedChangeForwarder collectDataListener;

    static {
        sViewsWithIds.put(R.ViewIds.sv_portal_login_fragment, 5);
        sViewsWithIds.put(R.ViewIds.tv_portal_login_title, 6);
        sViewsWithIds.put(R.ViewIds.cl_portal_login_body_wrapper, 7);
        sViewsWithIds.put(R.ViewIds.tv_login_welcome, 8);
        sViewsWithIds.put(R.ViewIds.tv_login_benefit_text, 9);
        sViewsWithIds.put(R.ViewIds.til_login_first_name, 10);
        sViewsWithIds.put(R.ViewIds.til_login_last_name, 11);
        sViewsWithIds.put(R.ViewIds.tv_fragment_portal_login_user_terms, 12);
        sViewsWithIds.put(R.ViewIds.sw_onboarding_collect_data, 13);
        sViewsWithIds.put(R.ViewIds.tv_onboarding_collect_data, 14);
        sViewsWithIds.put(R.ViewIds.btn_portal_user_continue, 15);
    }

    public PortalUserLoginBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 16, sViewsWithIds));
    }

    private PortalUserLoginBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[15], (CheckBox) bindings[3], (ConstraintLayout) bindings[0], (EditText) bindings[1], (EditText) bindings[2], (CheckBox) bindings[13], (TextView) bindings[12], (TextView) bindings[14]);
        this.onboardingCheckBox.setTag(null);
        this.bodyWrapper.setTag(null);
        this.firstNameEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        if (bindings[4] != null) {
            ViewAccessibility.bind((View) bindings[4]);
        }
        root.setTag(R.ViewIds.dataBinding, this);
        this.collectDataListener = new CheckedChangeForwarder(this);
        synchronized (this) {
            // Bit 4 marks the initial bind, so the first d() attaches the checkbox listener.
            this.dirtyFlags = 4L;
        }
        n();
    }

    @Override
    public final void setViewModel(PortalUserLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps any bits already pending; bit 2 makes the next pass re-point the
            // watchers and re-read the checkbox state.
            this.dirtyFlags |= 2L;
        }
        b(23);
        n();
    }

    // Dirty bits: 1 = register state changed, 2 = view model set, 4 = initial bind.
    @Override
    public final void d() {
        // Takes and clears the bits under the lock before reading anything, so a change that
        // arrives mid-pass sets bits for the next pass instead of being lost. For example,
        // setViewModel before the first pass gives j = 4 | 2 = 6, so every block runs; a later
        // flow change gives j = 1, so only the checkbox is refreshed.
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PortalUserLoginViewModel portalUserLoginViewModel = this.viewModel;
        boolean value = false;
        DriverRegisterBody registerBody = null;
        FirstNameWatcher firstNameWatcher2 = null;
        long registerStateMask = 7L & j;
        LastNameWatcher lastNameWatcher2;
        if (registerStateMask != 0L) {
            // Watchers are built only on the initial bind or after a view-model change, and only
            // when the model is non-null; otherwise both locals stay null.
            if ((j & 6L) != 0L && portalUserLoginViewModel != null) {
                firstNameWatcher2 = this.firstNameWatcher;
                if (firstNameWatcher2 == null) {
                    firstNameWatcher2 = new FirstNameWatcher();
                    this.firstNameWatcher = firstNameWatcher2;
                }
                firstNameWatcher2.viewModel = portalUserLoginViewModel;
                lastNameWatcher2 = this.lastNameWatcher;
                if (lastNameWatcher2 == null) {
                    lastNameWatcher2 = new LastNameWatcher();
                    this.lastNameWatcher = lastNameWatcher2;
                }
                lastNameWatcher2.viewModel = portalUserLoginViewModel;
            } else {
                firstNameWatcher2 = null;
                lastNameWatcher2 = null;
            }
            StateFlow driverRegisterState;
            if (portalUserLoginViewModel != null) {
                driverRegisterState = portalUserLoginViewModel.driverRegisterState;
            } else {
                driverRegisterState = null;
            }
            // Passes local field id 0 with the current flow, or null when there is no view model;
            // 0 is the id that l() accepts.
            androidx.databinding.k_2.a(this, 0, driverRegisterState);
            if (driverRegisterState != null) {
                registerBody = (DriverRegisterBody) driverRegisterState.getValue();
            }
            // With no view model, flow or body, value stays false and the checkbox is cleared.
            if (registerBody != null) {
                value = registerBody.getDPS_accepted_app();
            }
        } else {
            lastNameWatcher2 = null;
        }
        if (registerStateMask != 0L) {
            CompoundButton checkBox = this.onboardingCheckBox;
            if (checkBox.isChecked() != value) {
                checkBox.setChecked(value);
            }
        }
        // This runs after the checked state is set, so on the initial pass, setting the box from
        // the model happens before the listener is attached and cannot reach onChecked.
        if ((j & 4L) != 0L) {
            this.onboardingCheckBox.setOnCheckedChangeListener(this.collectDataListener);
        }
        // Runs only for bits 2 and 4. On a flow-only pass (j = 1) this block is skipped, so the
        // null locals never replace the watchers already set.
        if ((j & 6L) != 0L) {
            TextBindingAdapters.setTextWatcher(this.firstNameEditText, firstNameWatcher2);
            TextBindingAdapters.setTextWatcher(this.lastNameEditText, lastNameWatcher2);
        }
    }

    @Override
    public final void onChecked(boolean z) {
        // Does nothing until a view model is set. Otherwise it sets both DPS_accepted_app and
        // TC_accepted_app to the box value on the DriverRegisterBody the flow holds, mutating that
        // object in place rather than assigning a new flow value, and then calls
        // updateLoginEnabled.
        PortalUserLoginViewModel portalUserLoginViewModel = this.viewModel;
        if (portalUserLoginViewModel != null) {
            Object registerValue = portalUserLoginViewModel.driverRegisterState.getValue();
            ((DriverRegisterBody) registerValue).setDPS_accepted_app(z);
            Object registerValue2 = portalUserLoginViewModel.driverRegisterState.getValue();
            ((DriverRegisterBody) registerValue2).setTC_accepted_app(z);
            portalUserLoginViewModel.updateLoginEnabled();
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean l(int i, Object obj, int i2) {
        // Handles only local field 0, the register-state flow. Field id 0 sets bit 1 and reports a
        // change; any other field or id reports none.
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        StateFlow observer = (StateFlow) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Holds the view model that last-name edits are forwarded to; all four arguments pass through
     * unchanged.
     */
    public static final class LastNameWatcher implements TextBindingAdapters.TextChangedListener {
        public PortalUserLoginViewModel viewModel;

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            viewModel.onLastNameChanged(charSequence, i, i2, i3);
        }
    }

    /**
     * Works like LastNameWatcher but forwards to onFirstNameChanged.
     */
    public static final class FirstNameWatcher implements TextBindingAdapters.TextChangedListener {
        public PortalUserLoginViewModel viewModel;

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            viewModel.onFirstNameChanged(charSequence, i, i2, i3);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 4, which falls inside both masks 7 and 6, so the next pass
            // redoes every block.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 23 is the id that setViewModel also passes to b. Any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (23 == variableId) {
            setViewModel((PortalUserLoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
