/*
 * Fills a card row from a Card and an ActivityUserViewModel: numberText shows the card number, and
 * nameText shows the card's expiry date as formatted by the view model. setCard and setViewModel
 * each store their value and raise a dirty bit. d() snapshots the bits and refreshes only the text
 * views those bits affect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.database.Card;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;
import app.databinding.TextBindingAdapters;


public final class MyCardBinding extends CardDetailBinding {

    /**
     * Slots 0 to 2 are not listed; the constructor reads them by fixed index as the root and the
     * two text views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.ll_my_card_wrapper, 3);
        VIEW_IDS.put(R.id.linearLayout7, 4);
        VIEW_IDS.put(R.id.imageView5, 5);
        VIEW_IDS.put(R.id.tvMyCardsExpiringSoon, 6);
        VIEW_IDS.put(R.id.ivMyCardDefault, 7);
    }
    
    // flags: 1 = card, 2 = view model, 4 = initial binding
    public long mDirtyFlags = -1L;
    
    public MyCardBinding(final androidx.databinding.e_2 bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 8, VIEW_IDS));
    }
    
    private MyCardBinding(final androidx.databinding.e_2 bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (TextView)bindings[2], (TextView)bindings[1]);
        final ImageView imageView = (ImageView)bindings[5];
        final ImageView imageView2 = (ImageView)bindings[7];
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[4];
        final LinearLayout linearLayout = (LinearLayout)bindings[3];
        final TextView textView = (TextView)bindings[6];
        final LinearLayout linearLayout2 = (LinearLayout)bindings[0];
        linearLayout2.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with only the initial-binding bit, so the first pass writes both texts even
            // though no card or view model is set yet.
            this.mDirtyFlags = 4L;
        }
        this.n();
    }
    
    @Override
    public final void d() {
        final long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits raised during the update are kept for the
            // next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Card card = this.card;
        final ActivityUserViewModel viewModel = this.viewModel;
        String expiryText = null;
        final long changed = 0x7L & mDirtyFlags;
        String cardNumber;
        if (changed != 0x0L) {
            // Mask 0x5 covers the card and initial-binding bits. Example: after only setViewModel
            // the flags are 2, so cardNumber stays null and numberText is left unchanged.
            cardNumber = ((mDirtyFlags & 0x5L) != 0x0L && card != null) ? card.getCardNumber() : null;
            final String expiryDate = (card != null) ? card.getExpiryDate() : null;
            if (viewModel != null) {
                // With a null view model, expiryText stays null and nameText is cleared; with a
                // null card, the view model receives a null expiry date.
                expiryText = viewModel.formatExpiryDate(expiryDate);
            }
        }
        else {
            cardNumber = null;
        }
        // Any of the three bits refreshes nameText, since the formatted text depends on both the
        // card and the view model.
        if (changed != 0x0L) {
            TextBindingAdapters.setText(this.nameText, expiryText);
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextBindingAdapters.setText(this.numberText, cardNumber);
        }
    }
    
    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean l(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so field changes never dirty this binding.
        return false;
    }
    
    @Override
    public final void setCard(final Card card) {
        this.card = card;
        synchronized (this) {
            // The OR keeps a pending initial bit; bit 1 lies inside both masks, so a new card
            // refreshes both text views.
            this.mDirtyFlags |= 0x1L;
        }
        this.b(3);
        this.n();
    }
    
    @Override
    public final void setViewModel(final ActivityUserViewModel activityUserViewModel) {
        this.viewModel = activityUserViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.b(38);
        this.n();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the initial bit, which lies inside both masks, so both
            // texts are rewritten.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the card and view model are set through their setters
        // instead.
        return false;
    }
}
