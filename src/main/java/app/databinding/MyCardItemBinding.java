/*
 * Concrete binding for a saved-card row that writes a card's number and a formatted expiry date
 * into two text views. Setting the card or the view model records a bit in dirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose inputs changed. Variable ids 3 and 38 are shared by the setters,
 * notifyPropertyChanged and setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;
import com.bravania.wl.database.Card;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;
import textbindingadapters.BindingAdapters;


public final class MyCardItemBinding extends MyCardLayoutBindingBase {

    /**
     * Maps each listed layout view id to its slot index in the seven-slot bindings array built by
     * the public constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit 0x1 marks the card changed, 0x2 the view model, 0x4 a full refresh; -1 is only a
     * transient value during construction.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.ll_my_card_wrapper, 3);
        viewIds.put(R.id.linearLayout7, 4);
        viewIds.put(R.id.imageView5, 5);
        viewIds.put(R.id.tvMyCardsExpiringSoon, 6);
    }

    public MyCardItemBinding(DataBindingComponent bindingComponent,
                             View view) {
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 7, viewIds));
    }

    private MyCardItemBinding(DataBindingComponent bindingComponent,
                              View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.numberText.setTag(null);
        this.nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Start with only the full-refresh bit, so the first executeBindings fills both text
        // views.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final void setCard(Card card) {
        this.card = card;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setViewModel(ActivityUserViewModel userViewModel) {
        this.viewModel = userViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one synchronized block means a bit set concurrently by a setter
        // lands either before the snapshot or after the clear, never lost between them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String cardCardNumber = null;
        String formatExpiryDate = null;
        String cardExpiryDate = null;
        Card card = this.card;
        ActivityUserViewModel userViewModel = this.viewModel;
        // With only the view model changed (0x2), 0x2 & 0x5 is 0, so the card number is not read
        // and nameText keeps its text, while numberText is reformatted from the current card's
        // expiry date.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0 && card != null) {
                cardCardNumber = card.getCardNumber();
            }
            if (card != null) {
                cardExpiryDate = card.getExpiryDate();
            }
            if (userViewModel != null) {
                // Called even when the card is null, so formatExpiryDate receives a null date in
                // that case.
                formatExpiryDate = userViewModel.formatExpiryDate(cardExpiryDate);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setText(this.numberText, formatExpiryDate);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapters.setText(this.nameText, cardCardNumber);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A non-null variable of the wrong type fails with ClassCastException; unknown ids return
        // false so the caller knows the variable is not part of this layout.
        if (3 == variableId) {
            setCard((Card) variable);
        } else if (38 == variableId) {
            setViewModel((ActivityUserViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
