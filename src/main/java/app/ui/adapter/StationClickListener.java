/*
 * Routes a row tap to the matching adapter's click callback, with kind choosing how the adapter
 * and item are cast. Kind 0 treats them as a fuel-station adapter and a station; any other kind
 * treats them as a card adapter and a card. If kind does not match the stored objects, the tap
 * throws ClassCastException.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.bravania.wl.database.Card;
import com.bravania.wl.domain.FuelStation;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import ui.mycards.MyCardsAdapter2;

public final class StationClickListener implements View.OnClickListener {
    public final int kind;
    public final ListAdapter adapter;
    public final Object item;

    public StationClickListener(ListAdapter adapter, Object obj, int i) {
        kind = i;
        this.adapter = adapter;
        item = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                FuelStationAdapter stationAdapter = (FuelStationAdapter) this.adapter;
                FuelStation point = (FuelStation) this.item;
                Intrinsics.checkNotNullParameter(stationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(point, "$point");
                // requireNonNull throws if the adapter has no handler; otherwise the station goes
                // straight to its callback.
                FuelStationAdapter.StationClickHandler stationClickHandler = stationAdapter.clickHandler;
                Objects.requireNonNull(stationClickHandler);
                stationClickHandler.callback.invoke(point);
                return;
            default:
                MyCardsAdapter2 cardsAdapter = (MyCardsAdapter2) this.adapter;
                Card card = (Card) this.item;
                Intrinsics.checkNotNullParameter(cardsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(card, "$card");
                // Cards follow the same pattern: the handler's onClick function receives the
                // tapped card.
                MyCardsAdapter2.CardClickHandler cardClickHandler = cardsAdapter.getClickHandler();
                Objects.requireNonNull(cardClickHandler);
                cardClickHandler.getOnClick().invoke(card);
                return;
        }
    }
}
