package app.ui.cards;

import com.bravania.wl.database.Card;
import com.bravania.wl.ui.fragments.mycards.SelectCardFragment;
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel;

import app.ui.util.FragmentExtensionsKt;

import java.util.Objects;

/**
 * Picking a card stores it on the remote-charge view model and then leaves the screen.
 */
public final class SelectCardLambda extends ze.k_2 implements ye.l_2 {
    public final SelectCardFragment fragment;

    public SelectCardLambda(SelectCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // ye.l_2
    public final Object u(Object obj) {
        Card card = (Card) obj;
        ze.i_2.f(card, "it");
        ActivityTelreFenViewModel value = (ActivityTelreFenViewModel) this.fragment.telreFenViewModel.getValue();
        Objects.requireNonNull(value);
        // The card is stored before navigating up, so it is already set when the screen is left.
        value.card.setValue(card);
        FragmentExtensionsKt.navigateUp(this.fragment);
        return me.l_2.a;
    }
}
