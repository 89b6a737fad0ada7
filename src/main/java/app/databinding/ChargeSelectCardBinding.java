/*
 * Binds a card-selection layout to ActivityTelreFenViewModel. The static table maps layout view
 * IDs to slots of a 20-entry view array; the constructor casts eleven of those slots for the base
 * class, then sets bit 2 so the first pass in d() writes the views. d() takes and clears the dirty
 * bits under the lock, reads the selected Card from the view model's card LiveData, and writes its
 * number and a month/year expiry. setViewModel sets bit 1, l() sets bit 0 when the observed card
 * changes, and invalidateAll() resets the flags to bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bravania.bp.R;
import com.bravania.wl.database.Card;
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel;

import formatting.CardDateFormatter;
import textbindingadapters.BindingAdapters;

public final class ChargeSelectCardBinding extends ChargeCardBindingBase {

    /**
     * Slot indices for views found by resource ID. Slots 0, 1 and 2 are absent here, yet the
     * constructor reads them as the root layout and two text views.
     */
    public static final SparseIntArray sViewsWithIds;
    /** Bit 0: card LiveData, bit 1: view model, bit 2: full rebind. */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_charge_select_card_close, 3);
        sViewsWithIds.put(R.id.tv_charge_select_card_choose, 4);
        sViewsWithIds.put(R.id.cl_charge_select_card_choose_vehicle, 5);
        sViewsWithIds.put(R.id.iv_charge_select_card_unselected_car_picture, 6);
        sViewsWithIds.put(R.id.clChargeSelectCardSelectedWrapper, 7);
        sViewsWithIds.put(R.id.tv_charge_select_card_preferable, 8);
        sViewsWithIds.put(R.id.tv_charge_card_select_change_card, 9);
        sViewsWithIds.put(R.id.cvMyCardsDefaultCard, 10);
        sViewsWithIds.put(R.id.linearLayout7, 11);
        sViewsWithIds.put(R.id.imageView5, 12);
        sViewsWithIds.put(R.id.tvMyCardsExpiringSoon, 13);
        sViewsWithIds.put(R.id.ivMyCardDefault, 14);
        sViewsWithIds.put(R.id.cl_charge_select_card_not_selected_wrapper, 15);
        sViewsWithIds.put(R.id.tv_charge_select_card_start, 16);
        sViewsWithIds.put(R.id.btn_charge_select_card_select_card, 17);
        sViewsWithIds.put(R.id.btn_charge_select_next, 18);
        sViewsWithIds.put(R.id.textView6, 19);
    }

    public ChargeSelectCardBinding(androidx.databinding.e_2 bindingComponent, View view) {
        // 20 is the slot count, so every index from 0 to 19 used below fits.
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 20, sViewsWithIds));
    }

    // The views are looked up once and then handed to the base binding.
    private ChargeSelectCardBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (AppCompatButton) bindings[17],
                (Button) bindings[18],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (ImageView) bindings[14],
                (TextView) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[13]);
        // Tags on the bound views are cleared and the root is tagged with this binding before the
        // dirty bits are set.
        this.tvMyCardsExpiringSoon.setTag(null);
        this.expiryDateText.setTag(null);
        this.cardNumberText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // 4 is bit 2, the full-rebind bit, so the first d() pass passes the mask 7 check even with
        // no view model or card.
        synchronized (this) { this.dirtyFlags = 4L; }
        n();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so bits set by another thread while
        // the views are written stay for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityTelreFenViewModel viewModel = this.viewModel;
        String expiryDateText = null;
        String cardNumber = null;
        // 7 covers bits 0 to 2: a card change, a new view model or a full rebind each recompute
        // both strings.
        if ((dirtyFlags & 7L) != 0) {
            LiveData card = viewModel != null ? viewModel.card : null;
            q(0, card);
            Card selectedCard = card != null ? (Card) card.getValue() : null;
            String expiryDate = null;
            if (selectedCard != null) {
                expiryDate = selectedCard.getExpiryDate();
                cardNumber = selectedCard.getCardNumber();
            }
            if (viewModel != null) {
                // A null or empty expiry shows N/A; any other value is split by CardDateFormatter
                // into month and year joined by a slash. With a view model but no selected card,
                // the expiry reads N/A and the number is null; with no view model both stay null.
                expiryDateText = expiryDate == null || expiryDate.length() == 0 ? "N/A"
                        : CardDateFormatter.formatMonth(expiryDate) + "/" + CardDateFormatter.formatYear(expiryDate);
            }
        }
        // Both setters run together, so clearing the view model writes null into both text views.
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setText(this.expiryDateText, expiryDateText);
            BindingAdapters.setText(this.cardNumberText, cardNumber);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // Any set bit means d() still has work to do.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean l(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the card LiveData, with field id 0 marks bit 0; every other change
        // returns false and leaves the flags alone.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final void setViewModel(ActivityTelreFenViewModel viewModel) {
        // Bit 1 records the new model; 38 is the same id that setVariable accepts.
        this.viewModel = viewModel;
        synchronized (this) { this.dirtyFlags |= 2L; }
        b(38);
        n();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2; the mask in d() treats this as a full pass.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 38 is handled. A value of another type fails the cast with ClassCastException,
        // and null clears the view model.
        if (38 == variableId) {
            setViewModel((ActivityTelreFenViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
