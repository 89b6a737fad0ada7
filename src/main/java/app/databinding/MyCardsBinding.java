/*
 * Concrete binding for the card list screen that shows the view model's currently selected card:
 * its formatted expiry date goes to cannotFindText and its number to reportText. Besides the view
 * model itself, it watches the selectedCard StateFlow as local field 0. A new flow value reaches
 * onFieldChange, sets dirty bit 0x1, and the next executeBindings rereads it. The constructor also
 * checks that the included add-cards layout holds seven required child views and throws if one is
 * absent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravania.bp.R;
import com.bravania.wl.database.Card;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

import kotlinx.coroutines.flow.StateFlow;
import textbindingadapters.BindingAdapters;

public final class MyCardsBinding extends VehicleListLayoutBindingBase {

    /**
     * Maps each listed layout view id to its slot in the 21-slot bindings array; slots 0 to 4 have
     * no entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit 0x1 marks a new selectedCard value, 0x2 a new view model, 0x4 a full refresh.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.tv_my_cards_list_title, 5);
        viewIds.put(R.id.tv_my_cards_see_expired, 6);
        viewIds.put(R.id.cl_my_cards_default_wrapper, 7);
        viewIds.put(R.id.tv_my_cards_default_card, 8);
        viewIds.put(R.id.tv_my_cards_select_one_text, 9);
        viewIds.put(R.id.cvMyCardsDefaultCard, 10);
        viewIds.put(R.id.linearLayout7, 11);
        viewIds.put(R.id.imageView5, 12);
        viewIds.put(R.id.tvMyCardsExpiringSoon, 13);
        viewIds.put(R.id.ivMyCardDefault, 14);
        viewIds.put(R.id.cl_my_cards_user_cards_wrapper, 15);
        viewIds.put(R.id.tv_my_cards_user_cards_title, 16);
        viewIds.put(R.id.ll_my_cards_no_cards_wrapper, 17);
        viewIds.put(R.id.iv_my_cards_no_card_image, 18);
        viewIds.put(R.id.tv_my_cards_no_card_active_text, 19);
        viewIds.put(R.id.rv_my_cards_list, 20);
    }

    public MyCardsBinding(DataBindingComponent bindingComponent,
                          View view) {
        this(bindingComponent, view, ViewDataBinding.k(bindingComponent, view, 21, viewIds));
    }

    private MyCardsBinding(DataBindingComponent bindingComponent,
                           View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[3],
                (CardView) bindings[10], (ImageView) bindings[14], (LinearLayout) bindings[17], (RecyclerView) bindings[20],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[9]);
        this.dirtyFlags = -1L;
        this.searchLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // The included "add new cards" layout must contain all of its required child views
        includedLayout:
        if (bindings[4] != null) {
            // Reached only when slot 4 is non-null; a null slot skips the whole check.
            View addCardsView = (View) bindings[4];
            // missingId always names the id currently being looked up. Each successful lookup
            // advances it to the next id, and only when all seven succeed does break
            // includedLayout skip the throw. If, say, the tv_common_or lookup returns null,
            // control falls out of the nesting with missingId still R.id.tv_common_or.
            int missingId = R.id.iv_option1_icon;
            if (androidx.activity.n_2.a(addCardsView, R.id.iv_option1_icon) != null) {
                missingId = R.id.iv_option2_icon;
                if (androidx.activity.n_2.a(addCardsView, R.id.iv_option2_icon) != null) {
                    missingId = R.id.tv_add_new_cards_title;
                    if (androidx.activity.n_2.a(addCardsView, R.id.tv_add_new_cards_title) != null) {
                        missingId = R.id.tv_common_or;
                        if (androidx.activity.n_2.a(addCardsView, R.id.tv_common_or) != null) {
                            missingId = R.id.tv_instruction_option1;
                            if (androidx.activity.n_2.a(addCardsView, R.id.tv_instruction_option1) != null) {
                                missingId = R.id.tv_instruction_option2;
                                if (androidx.activity.n_2.a(addCardsView, R.id.tv_instruction_option2) != null) {
                                    missingId = R.id.tv_instruction_options;
                                    if (androidx.activity.n_2.a(addCardsView, R.id.tv_instruction_options) != null) {
                                        break includedLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The resource name, not the numeric id, goes into the message, so the failure names
            // the absent view.
            String resourceName = addCardsView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.cannotFindText.setTag(null);
        this.reportText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Start with only the full-refresh bit so the first pass binds both texts.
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
    public final void setViewModel(ActivityUserViewModel viewModel) {
        this.userViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selectedCard flow, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedCard((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedCard(StateFlow object, int fieldId) {
        // Returns true only for fieldId 0, after marking 0x1 so the next pass rereads the flow's
        // value.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActivityUserViewModel viewModel = this.userViewModel;
        String formatExpiryDate = null;
        String cardNumber;
        // Every dirty bit leads here, since the selected card depends on both the view model and
        // the flow's value.
        if ((dirtyFlags & 0x7L) != 0) {
            StateFlow viewModelSelectedCard = null;
            if (viewModel != null) {
                viewModelSelectedCard = viewModel.getSelectedCard();
            }
            // Handed over on every such pass with local id 0, the same id onFieldChange routes to
            // onChangeViewModelSelectedCard, including when the flow is null because no view model
            // is set.
            androidx.databinding.k_2.a(this, 0, viewModelSelectedCard);
            // With no view model, no flow or no selected card, both strings stay null, though
            // formatExpiryDate still runs whenever a view model exists.
            Card selectedCard = viewModelSelectedCard != null ? (Card) viewModelSelectedCard.getValue() : null;
            String expiryDate;
            if (selectedCard != null) {
                expiryDate = selectedCard.getExpiryDate();
                cardNumber = selectedCard.getCardNumber();
            } else {
                cardNumber = null;
                expiryDate = null;
            }
            if (viewModel != null) {
                formatExpiryDate = viewModel.formatExpiryDate(expiryDate);
            }
        } else {
            cardNumber = null;
        }
        // Any dirty bit rewrites both texts, because both come from the same selected card.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setText(this.cannotFindText, formatExpiryDate);
            BindingAdapters.setText(this.reportText, cardNumber);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 38, the view model, is settable; the card arrives through the flow rather than
        // as a variable.
        if (variableId != 38) {
            return false;
        }
        setViewModel((ActivityUserViewModel) variable);
        return true;
    }
}
