/*
 * Abstract binding for a card detail layout: it holds two final text views given at construction,
 * plus public card and view-model fields whose setters a concrete subclass must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravania.wl.database.Card;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

public abstract class CardDetailBinding extends ShrunkNamesBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final TextView nameText;
    public final TextView numberText;
    public Card card;
    public ActivityUserViewModel viewModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public CardDetailBinding(Object bindingComponent, View rootView, TextView nameText, TextView numberText) {
        // Passes 0 as the third superclass argument, the same value LOCAL_FIELD_COUNT is given in
        // the static block.
        super(bindingComponent, rootView, 0);
        this.nameText = nameText;
        this.numberText = numberText;
    }

    public abstract void setCard(Card card);

    public abstract void setViewModel(ActivityUserViewModel viewModel);
}
