/*
 * Binds the onboarding registration-card layout to a RegistrationCardViewModel and keeps the card
 * number input in sync both ways. executeBindings copies the value of the model's cardNumber
 * StateFlow into the input, and a reused text watcher sends each edit back to the model.
 * setViewModel, the flow change callback and invalidateAll set bits in dirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits in one locked step, then decides from them
 * whether to rewrite the text, replace the listener, or both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.TextBindingAdapters;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.bp.R;
import com.bravania.wl.ui.components.DatePickerComponent;
import com.bravania.wl.ui.components.NonFocusingScrollView;
import com.bravania.wl.viewmodel.registration.RegistrationCardViewModel;
import kotlinx.coroutines.flow.StateFlow;
import bindings.ViewAccessibility;

public final class RegistrationCardOnboardingBinding extends RegistrationCardBaseBinding {
    /**
     * Starts at slot 3. Slots 0 and 1 are read as the root layout and the number input, and slot 2
     * is used only when non-null; none of these three is looked up through this table.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Created on first need in executeBindings and then reused. Each pass that touches the
     * listener points its value at the current view model.
     */
    @Nullable
    public CardNumberTextWatcher numberWatcher;

    // 0x1: card number changed, 0x2: view model set, 0x4: full rebind
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.overlay_fragment_registration_card_onboarding_expiry_date, 3);
        VIEW_IDS.put(R.id.component_registration_card_onboarding_date_picker, 4);
        VIEW_IDS.put(R.id.linearLayout4, 5);
        VIEW_IDS.put(R.id.btn_registration_card_onboarding_cancel, 6);
        VIEW_IDS.put(R.id.view2, 7);
        VIEW_IDS.put(R.id.btn_registration_card_onboarding_confirm, 8);
        VIEW_IDS.put(R.id.sv_registration_card, 9);
        VIEW_IDS.put(R.id.ll_registration_card, 10);
        VIEW_IDS.put(R.id.tv_registration_card_onboarding_title, 11);
        VIEW_IDS.put(R.id.tv_registration_card_onboarding_skip, 12);
        VIEW_IDS.put(R.id._registration_card_onboarding_, 13);
        VIEW_IDS.put(R.id.tv_registration_card_onboarding_welcome, 14);
        VIEW_IDS.put(R.id.tv_registration_card_onboarding_benefit_text, 15);
        VIEW_IDS.put(R.id.cl_registration_card_onboarding_card_number, 16);
        VIEW_IDS.put(R.id.til_registration_card_onboarding_number, 17);
        VIEW_IDS.put(R.id.iv_card_fragment_scan, 18);
        VIEW_IDS.put(R.id.iv_card_fragment_onboarding_card, 19);
        VIEW_IDS.put(R.id.cl_fragment_registration_card_onboarding_buttons_wrapper, 20);
        VIEW_IDS.put(R.id.btn_fragment_registration_card_onboarding_register, 21);
        VIEW_IDS.put(R.id.cl_fragment_registration_card_onboarding_or_wrapper, 22);
        VIEW_IDS.put(R.id.view, 23);
        VIEW_IDS.put(R.id.tv_fragment_registration_card_onboarding_or, 24);
        VIEW_IDS.put(R.id.btn_fragment_registration_card_onboarding_log_in, 25);
        VIEW_IDS.put(R.id.ll_registration_card_onboarding_number_error_wrapper, 26);
        VIEW_IDS.put(R.id.tv_registration_card_onboarding_number_error, 27);
        VIEW_IDS.put(R.id.cl_registration_card_onboarding_expiry_date, 28);
        VIEW_IDS.put(R.id.iv_card_fragment_calendar, 29);
        VIEW_IDS.put(R.id.tv_expiry_date, 30);
        VIEW_IDS.put(R.id.tv_registration_card_onboarding_not_registered, 31);
    }

    public RegistrationCardOnboardingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 32, VIEW_IDS));
    }

    private RegistrationCardOnboardingBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Positional, so each index must line up with the base constructor's parameter order;
        // bindings[0] becomes rootLayout and bindings[1] becomes numberInput.
        super(
                bindingComponent, root, (AppCompatButton) bindings[25],
                (AppCompatButton) bindings[21], (ConstraintLayout) bindings[0],
                (EditText) bindings[1], (ImageView) bindings[18],
                (ConstraintLayout) bindings[3], (NonFocusingScrollView) bindings[9],
                (TextInputLayout) bindings[17], (TextView) bindings[30],
                (TextView) bindings[31], (TextView) bindings[27],
                (TextView) bindings[12]
        );
        // Checked casts on layout views that this class does not keep; a change of view type in
        // the layout fails here at construction.
        final ConstraintLayout onboardingLayout = (ConstraintLayout) bindings[13];
        final AppCompatButton localRoot = (AppCompatButton) bindings[6];
        final AppCompatButton localRoot2 = (AppCompatButton) bindings[8];
        final ConstraintLayout buttonsWrapper = (ConstraintLayout) bindings[20];
        final ConstraintLayout orWrapper = (ConstraintLayout) bindings[22];
        final ConstraintLayout localRoot3 = (ConstraintLayout) bindings[16];
        final ConstraintLayout localRoot4 = (ConstraintLayout) bindings[28];
        final DatePickerComponent localRoot5 = (DatePickerComponent) bindings[4];
        final ImageView calendarIcon = (ImageView) bindings[29];
        final ImageView cardImage = (ImageView) bindings[19];
        final ConstraintLayout localRoot6 = (ConstraintLayout) bindings[5];
        final LinearLayout localRoot7 = (LinearLayout) bindings[10];
        final LinearLayout localRoot8 = (LinearLayout) bindings[26];
        final TextView localRoot9 = (TextView) bindings[24];
        final TextView localRoot10 = (TextView) bindings[15];
        final TextView localRoot11 = (TextView) bindings[11];
        final TextView localRoot12 = (TextView) bindings[14];
        final View divider = (View) bindings[23];
        final View localRoot13 = (View) bindings[7];
        rootLayout.setTag(null);
        numberInput.setTag(null);
        // Slot 2 may be empty for this layout, so ViewAccessibility.bind is called only when a
        // view was found there.
        if (bindings[2] != null) {
            ViewAccessibility.bind((View) bindings[2]);
        }
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 falls inside both the 0x7 and 0x6 masks, so the first pass both writes the text
            // and installs the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0L;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a flag set while the views
            // are being updated survives for the next pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        final RegistrationCardViewModel viewModel = this.viewModel;
        final StateFlow cardNumber;
        String cardNumberGet = null;
        // Masks all three flags, because any of them means the text must be read again; for
        // example, dirtyFlagsLocal 0x1 gives bindGroup 0x1.
        long bindGroup = dirtyFlagsLocal & 0x7L;
        CardNumberTextWatcher androidDatabindingTextWatcherCardNumber = null;
        if (bindGroup != 0L) {
            if (viewModel != null) {
                cardNumber = viewModel.cardNumber;
            } else {
                cardNumber = null;
            }
            // Passes local field index 0, the same index that onFieldChange accepts for card
            // number changes.
            androidx.databinding.k_2.a(this, 0, cardNumber);
            if (cardNumber != null) {
                // Stays null when the model or its flow is null; the cast throws
                // ClassCastException if the flow holds something other than a String.
                cardNumberGet = (String) cardNumber.getValue();
            }
        } else {
            androidDatabindingTextWatcherCardNumber = null;
        }
        // Only a model change (0x2) or a full rebind (0x4) touches the listener. With flags 0x1
        // the test is 0x1 & 0x6 = 0, so a card number update rewrites the text but keeps the
        // current watcher.
        if ((dirtyFlagsLocal & 0x6L) != 0L) {
            if (viewModel != null) {
                final CardNumberTextWatcher value = this.numberWatcher;
                if (value == null) {
                    numberWatcher = new CardNumberTextWatcher();
                }
                // Reassigned on every pass through here, so the reused watcher forwards to the
                // most recently set model.
                numberWatcher.value = viewModel;
                androidDatabindingTextWatcherCardNumber = numberWatcher;
            } else {
                androidDatabindingTextWatcherCardNumber = null;
            }
        }
        if ((dirtyFlagsLocal & 0x7L) != 0L) {
            TextBindingAdapters.setText(numberInput, cardNumberGet);
        }
        if ((dirtyFlagsLocal & 0x6L) != 0L) {
            TextBindingAdapters.setTextChangedListener(numberInput, (TextBindingAdapters.TextChangedListener) androidDatabindingTextWatcherCardNumber);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int index, final Object data, final int fieldId) {
        // Only local field 0, the card number flow, is handled; other indices report no change.
        if (index != 0) {
            return false;
        }
        return onChangeViewModelCardNumber((StateFlow) data, fieldId);
    }

    private boolean onChangeViewModelCardNumber(final StateFlow modelCardNumber, final int fieldId) {
        // A fieldId of 0 sets 0x1 and returns true so the change counts; any other fieldId returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable final RegistrationCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 27 is the variable id that setVariable maps to this setter, so observers of that
        // property learn of the new model.
        notifyPropertyChanged(27);
        requestRebind();
    }

    public static final class CardNumberTextWatcher implements TextBindingAdapters.TextChangedListener {
        @Nullable
        public RegistrationCardViewModel value;

        @Override
        public final void onTextChanged(
                @NonNull final CharSequence text, final int start,
                final int before, final int count
        ) {
            // Forwards the whole current text and ignores start, before and count. value must be
            // non-null here, and executeBindings sets it before installing this watcher.
            value.onCardNumberChanged(text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than OR-ing it in; any pending 0x1 or 0x2 is replaced, since 0x4
            // runs both the text and listener steps.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so callers know the variable was not taken; for id 27, a
        // value of the wrong type throws ClassCastException.
        if (27 == variableId) {
            setViewModel((RegistrationCardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
