/*
 * Links the odometer EditText to OdometerInputViewModel. The constructor resolves 22 view slots,
 * hands twelve views to the base class and sets bit 1 for an initial pass. When d() sees bit 0
 * (new view model) or bit 1 with a non-null model, it points one cached OdometerTextWatcher at
 * that model and installs it through BindingAdapters.setOnTextChanged, after which each text
 * change reaches onInputChanged. Within this class only setViewModel, invalidateAll and the
 * constructor set flags, since l() reports nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.viewmodel.odometer.OdometerInputViewModel;
import textbindingadapters.BindingAdapters;


public final class OdometerInputBindingImpl extends OdometerInputBinding2 {

    /**
     * Slots 0 and 1 are absent here; the constructor reads them as the wrapper layout and the
     * EditText.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first d() pass that has a model and kept afterwards, so the same listener
     * object is passed each time.
     */
    public OdometerTextWatcher textWatcher;
    /** Bit 0: view model, bit 1: full rebind. */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOdometerInputTitle, 2);
        sViewsWithIds.put(R.id.tvHeaderTitle, 3);
        sViewsWithIds.put(R.id.tvOdometerInputSkip, 4);
        sViewsWithIds.put(R.id.ivOdometerInputOdometer, 5);
        sViewsWithIds.put(R.id.clOdometerInputBody, 6);
        sViewsWithIds.put(R.id.tv_odometer_input_explanation_description, 7);
        sViewsWithIds.put(R.id.clOdometerInputWrapper, 8);
        sViewsWithIds.put(R.id.tilOdometerInput, 9);
        sViewsWithIds.put(R.id.ivOdometerInputScan, 10);
        sViewsWithIds.put(R.id.clChargeSelectCardSelectedWrapper, 11);
        sViewsWithIds.put(R.id.cvMyCardsDefaultCard, 12);
        sViewsWithIds.put(R.id.linearLayout7, 13);
        sViewsWithIds.put(R.id.imageView5, 14);
        sViewsWithIds.put(R.id.tvMyCardNumber, 15);
        sViewsWithIds.put(R.id.tvMyCardDate, 16);
        sViewsWithIds.put(R.id.tvMyCardsExpiringSoon, 17);
        sViewsWithIds.put(R.id.ivMyCardDefault, 18);
        sViewsWithIds.put(R.id.tvChargeCardSelectChangeCard, 19);
        sViewsWithIds.put(R.id.tvOdometerInputInvalidInput, 20);
        sViewsWithIds.put(R.id.btnOdometerInputSave, 21);
    }

    public OdometerInputBindingImpl(androidx.databinding.e_2 bindingComponent, View view) {
        // 22 slots cover indices 0 to 21.
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 22, sViewsWithIds));
    }

    // The views are looked up once and then handed to the base binding.
    private OdometerInputBindingImpl(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (AppCompatButton) bindings[21],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[0],
                (EditText) bindings[1],
                (ImageView) bindings[18],
                (ImageView) bindings[10],
                (TextView) bindings[19],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (TextView) bindings[17],
                (TextView) bindings[20],
                (TextView) bindings[4]);
        this.wrapperLayout.setTag(null);
        this.odometerInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // 2 is bit 1, the full-rebind bit, which the mask 3 in d() accepts.
        synchronized (this) { this.dirtyFlags = 2L; }
        n();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OdometerInputViewModel viewModel = this.viewModel;
        OdometerTextWatcher watcher = null;
        // With no view model the watcher stays null, and that null is what gets passed to
        // setOnTextChanged.
        if ((dirtyFlags & 3L) != 0 && viewModel != null) {
            // The watcher is created once and reused for later view models.
            watcher = this.textWatcher;
            if (watcher == null) {
                watcher = new OdometerTextWatcher();
                this.textWatcher = watcher;
            }
            // Because the watcher is shared, a listener already on the EditText now forwards to
            // the new model.
            watcher.viewModel = viewModel;
        }
        // 3 covers bits 0 and 1, so the listener is set again on both a model change and a full
        // rebind.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setOnTextChanged(this.odometerInput, watcher);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId) {
        // The view model is not observed, so its changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void setViewModel(OdometerInputViewModel viewModel) {
        // Bit 0 records the change; 22 is also the id setVariable accepts.
        this.viewModel = viewModel;
        synchronized (this) { this.dirtyFlags |= 1L; }
        b(22);
        n();
    }

    public static final class OdometerTextWatcher implements BindingAdapters.TextChangedListener {
        public OdometerInputViewModel viewModel;

        @Override
        public final void onTextChanged(CharSequence text, int start, int before, int count) {
            // Only the text is forwarded; start, before and count are dropped. d() sets a non-null
            // model before it installs the watcher.
            this.viewModel.onInputChanged(text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 0 with bit 1; d() handles both the same way.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 22 is handled; a value of another type fails the cast.
        if (22 == variableId) {
            setViewModel((OdometerInputViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
