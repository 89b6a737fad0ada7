/*
 * Binds the odometer entry layout and passes the text the user types to a view model. The
 * constructor maps the layout's views into an array using the ids in sViewsWithIds, then copies
 * each slot into a typed field. setViewModel stores the view model, sets a dirty bit and asks for
 * a rebind. The later executeBindings pass reads and clears those bits under the binding's lock,
 * then attaches the text watcher that carries the view model. Typed text therefore reaches a newly
 * set view model only after that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.viewmodel.odometer.OdometerInputViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the odometer entry screen (layout fragment_odometer_input). Its view model variable
 * receives the input's text, as on the notification's odometer screen; the screen wires the close,
 * continue and skip buttons.
 */
public final class FragmentOdometerInputBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use 1 to
     * 8 and the array holds 9 slots. The constructor casts slot by slot, so both places must
     * change together. For example, et_odometer_input maps to 5, and slot 5 becomes
     * etOdometerInput.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_odometer_input_close, 1);
        sViewsWithIds.put(R.id.tv_odometer_input_title, 2);
        sViewsWithIds.put(R.id.tv_odometer_input_explanation, 3);
        sViewsWithIds.put(R.id.til_odometer_input, 4);
        sViewsWithIds.put(R.id.et_odometer_input, 5);
        sViewsWithIds.put(R.id.btn_odometer_input_continue, 6);
        sViewsWithIds.put(R.id.btn_odometer_input_skip, 7);
        sViewsWithIds.put(R.id.tvOdometerInputInvalidInput, 8);
    }

    @NonNull
    public final ImageView btnOdometerInputClose;
    @NonNull
    public final TextView tvOdometerInputTitle;
    @NonNull
    public final TextView tvOdometerInputExplanation;
    @NonNull
    public final TextInputLayout tilOdometerInput;
    @NonNull
    public final TextInputEditText etOdometerInput;
    @NonNull
    public final AppCompatButton btnOdometerInputContinue;
    @NonNull
    public final Button btnOdometerInputSkip;
    @NonNull
    public final TextView tvOdometerInputInvalidInput;
    @Nullable
    private OdometerInputViewModel mViewModel;
    private OdometerInputBindingImpl.OdometerTextWatcher textWatcher;
    /**
     * Dirty bits: invalidateAll sets 0x1 and setViewModel sets 0x2; any nonzero value means a pass
     * is pending. The constructor's call to invalidateAll replaces the starting -1 with 0x1.
     */
    public long dirtyFlags = -1L;

    public FragmentOdometerInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentOdometerInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnOdometerInputClose = (ImageView) bindings[1];
        this.tvOdometerInputTitle = (TextView) bindings[2];
        this.tvOdometerInputExplanation = (TextView) bindings[3];
        this.tilOdometerInput = (TextInputLayout) bindings[4];
        this.etOdometerInput = (TextInputEditText) bindings[5];
        this.btnOdometerInputContinue = (AppCompatButton) bindings[6];
        this.btnOdometerInputSkip = (Button) bindings[7];
        this.tvOdometerInputInvalidInput = (TextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where the data binding
        // library looks it up again for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentOdometerInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOdometerInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_odometer_input, root, attachToRoot, null);
    }

    @Nullable
    public OdometerInputViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable OdometerInputViewModel viewModel) {
        this.mViewModel = viewModel;
        // Setting the bit under the lock keeps it from being lost while executeBindings copies and
        // clears the flags.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step matters if setViewModel arrives
            // during this pass. Its bit then stays set for the next pass instead of being wiped
            // with this one.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Bit 1: a view model was set; the typed text goes to it from then on.
        if ((flags & 0x2L) != 0 && mViewModel != null) {
            // Only one watcher is ever created. Later view models just replace its viewModel
            // field, so the same listener object stays on the input field.
            if (textWatcher == null) textWatcher = new OdometerInputBindingImpl.OdometerTextWatcher();
            textWatcher.viewModel = mViewModel;
            TextBindingAdapters.setTextWatcher(etOdometerInput, textWatcher);
        }
    }
}
