package convert

import com.bravania.wl.database.Card
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads the user's card list back from the JSON that UserDao2 stores in the cards column. */
class MapEngine {
    fun toCardList(value: String?): List<Card> =
        if (value == null) emptyList() else Gson().fromJson(value, object : TypeToken<List<Card>>() {}.type)
}
