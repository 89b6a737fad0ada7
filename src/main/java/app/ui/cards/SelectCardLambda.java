/*
 * Card-picked callback for SelectCardFragment. It stores the picked card in the shared view
 * model's card holder, navigates up, and returns Unit as Function1 requires.
 */
package app.ui.cards;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.bravania.wl.database.Card;
import com.bravania.wl.ui.fragments.mycards.SelectCardFragment;
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel;

import app.ui.util.FragmentExtensionsKt;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SelectCardLambda extends Lambda implements Function1 {
    public final SelectCardFragment fragment;

    public SelectCardLambda(SelectCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Card card = (Card) obj;
        ze.i_2.f(card, "it");
        ActivityTelreFenViewModel value = this.fragment.getTelreFenViewModel().getValue();
        // A null view model value throws NullPointerException before any card is stored.
        Objects.requireNonNull(value);
        // The card is stored before navigateUp, so it is already set when the previous screen
        // returns.
        value.card.setValue(card);
        FragmentExtensionsKt.navigateUp(this.fragment);
        return Unit.INSTANCE;
    }
}
