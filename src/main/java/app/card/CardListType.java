/*
 * Gson type token that captures the generic type List<? extends Card> for parsing and serializing.
 */
package app.card;

import com.bravania.wl.database.Card;

import java.util.List;

public final class CardListType extends com.google.gson.reflect.TypeToken<List<? extends Card>> {
}
