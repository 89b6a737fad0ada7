/*
 * Binds a card-registration form to RegistrationCardViewModel in both directions. The StateFlow
 * cardNumber is written into the EditText held in emailField. Text typed into that field goes to
 * the view model's onCardNumberChanged through one reused RegistrationCardTextWatcher.
 * setViewModel and flow changes reported to onFieldChange set bits in mDirtyFlags, and
 * executeBindings snapshots and clears them, then updates the text, the watcher, or both. The flow
 * is passed with local id 0, the only case onFieldChange handles.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.bp.R;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.viewmodel.registration.RegistrationCardViewModel;
import app.databinding.TextBindingAdapters;

import kotlinx.coroutines.flow.StateFlow;
import bindings.ViewAccessibility;

public final class RegistrationCardBinding2 extends RegistrationCardBinding {
  /**
   * Created on the first pass that has a non-null view model and then kept. Later passes point the
   * same object at the current view model instead of allocating a new one.
   */
  public RegistrationCardTextWatcher textWatcher;

  /**
   * Maps layout ids to slots 3 to 30. The constructor deals with slots 0 to 2 directly: the root
   * layout, the EditText and a view handed to ViewAccessibility.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.overlay_fragment_registration_card_expiry_date, 3);
    sViewsWithIds.put(R.id.component_registration_card_date_picker, 4);
    sViewsWithIds.put(R.id.linearLayout4, 5);
    sViewsWithIds.put(R.id.btn_registration_card_cancel, 6);
    sViewsWithIds.put(R.id.view2, 7);
    sViewsWithIds.put(R.id.btn_registration_card_confirm, 8);
    sViewsWithIds.put(R.id.sv_registration_card, 9);
    sViewsWithIds.put(R.id.ll_registration_card, 10);
    sViewsWithIds.put(R.id.tv_registration_card_title, 11);
    sViewsWithIds.put(R.id._registration_card_, 12);
    sViewsWithIds.put(R.id.tv_registration_card_welcome, 13);
    sViewsWithIds.put(R.id.tv_registration_card_benefit_text, 14);
    sViewsWithIds.put(R.id.cl_registration_card_card_number, 15);
    sViewsWithIds.put(R.id.til_registration_card_number, 16);
    sViewsWithIds.put(R.id.iv_card_fragment_scan, 17);
    sViewsWithIds.put(R.id.iv_card_fragment_card, 18);
    sViewsWithIds.put(R.id.ll_registration_card_number_error_wrapper, 19);
    sViewsWithIds.put(R.id.tv_registration_card_number_error, 20);
    sViewsWithIds.put(R.id.cl_fragment_registration_card_buttons_wrapper, 21);
    sViewsWithIds.put(R.id.btn_fragment_registration_card_register, 22);
    sViewsWithIds.put(R.id.cl_fragment_registration_card_or_wrapper, 23);
    sViewsWithIds.put(R.id.view, 24);
    sViewsWithIds.put(R.id.tv_fragment_registration_card_or, 25);
    sViewsWithIds.put(R.id.btn_fragment_registration_card_log_in, 26);
    sViewsWithIds.put(R.id.cl_registration_card_expiry_date, 27);
    sViewsWithIds.put(R.id.iv_card_fragment_calendar, 28);
    sViewsWithIds.put(R.id.tv_expiry_date, 29);
    sViewsWithIds.put(R.id.tv_registration_card_not_registered, 30);
  }
  public long mDirtyFlags = -1L;

  public RegistrationCardBinding2(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 31 is one past the highest slot number, 30.
    this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 31, sViewsWithIds));
  }
  private RegistrationCardBinding2(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // cardLayout receives the root from slot 0. emailField receives the EditText in slot 1, which
    // is the field that shows the card number.
    super(bindingComponent, root
        , (AppCompatButton) bindings[26]
        , (AppCompatButton) bindings[22]
        , (ConstraintLayout) bindings[0]
        , (EditText) bindings[1]
        , (ImageView) bindings[17]
        , (ConstraintLayout) bindings[3]
        , (NonFocusingScrollView) bindings[9]
        , (TextInputLayout) bindings[16]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[20]
        );
    this.cardLayout.setTag(null);
    this.emailField.setTag(null);
    // Slot 2 may be empty, so it is passed to ViewAccessibility.bind only when present.
    if (bindings[2] != null) {
        ViewAccessibility.bind((View) bindings[2]);
    }
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x4 ("all") lies in both masks 0x7 and 0x6, so the first pass sets the text and attaches
        // the watcher.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void setViewModel(@Nullable final RegistrationCardViewModel ViewModel) {
    // Bit 0x2 lies in masks 0x7 and 0x6, so a new view model re-reads cardNumber and repoints the
    // watcher.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelCardNumber((StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCardNumber(StateFlow ViewModelCardNumber, int fieldId) {
    // Only fieldId 0 counts. The bit it sets, 0x1, matches mask 0x7 but not 0x6, so a new card
    // number refreshes the text and leaves the watcher as it is.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock keeps any bit set concurrently for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RegistrationCardTextWatcher viewModelOnCardNumberChangedAndroidWidgetTextViewAfterTextChangedAndroidAppcompatWidgetAppCompatEditText = null;
    RegistrationCardViewModel viewModel = this.viewModel;
    StateFlow viewModelCardNumber = null;
    String viewModelCardNumberGet = null;

    if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.cardNumber
                viewModelCardNumber = viewModel.cardNumber;
            }
            // Called even when the view model, and so the flow, is null, with local id 0 as used
            // by onFieldChange.
            androidx.databinding.k_2.a(this, 0, viewModelCardNumber);

            if (viewModelCardNumber != null) {
                // read viewModel.cardNumber.getValue()
                viewModelCardNumberGet = (String) viewModelCardNumber.getValue();
            }
        // The watcher's value is set to the current view model before the watcher reaches
        // setTextWatcher. Any non-null watcher handed to the field therefore already has a view
        // model to forward to.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // reuse the watcher and point it at the current view model
                viewModelOnCardNumberChangedAndroidWidgetTextViewAfterTextChangedAndroidAppcompatWidgetAppCompatEditText = this.textWatcher;
                if (viewModelOnCardNumberChangedAndroidWidgetTextViewAfterTextChangedAndroidAppcompatWidgetAppCompatEditText == null) {
                    viewModelOnCardNumberChangedAndroidWidgetTextViewAfterTextChangedAndroidAppcompatWidgetAppCompatEditText = new RegistrationCardTextWatcher();
                    this.textWatcher = viewModelOnCardNumberChangedAndroidWidgetTextViewAfterTextChangedAndroidAppcompatWidgetAppCompatEditText;
                }
                viewModelOnCardNumberChangedAndroidWidgetTextViewAfterTextChangedAndroidAppcompatWidgetAppCompatEditText.value = viewModel;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // Runs for bit 0x1, 0x2 or 0x4. A null view model or flow sets null text.
            TextBindingAdapters.setTextValue(this.emailField, viewModelCardNumberGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model the local watcher is still null, so null is passed here.
            TextBindingAdapters.setTextWatcher(this.emailField, viewModelOnCardNumberChangedAndroidWidgetTextViewAfterTextChangedAndroidAppcompatWidgetAppCompatEditText);
    }
  }
  // Listener Stub Implementations
  public static final class RegistrationCardTextWatcher implements TextBindingAdapters.TextChangedListener {
    /**
     * The view model that typed text is sent to. It is assigned in executeBindings before the
     * watcher is handed to the field.
     */
    public RegistrationCardViewModel value;

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Forwards each change of the field's text, unchanged, to the view model.
            this.value.onCardNumberChanged(s);
        }
  }

  /* flag mapping
        flag 0 (0x1L): viewModel.cardNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to the single "all" bit is enough, because 0x4 selects both the text and
            // the watcher update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
