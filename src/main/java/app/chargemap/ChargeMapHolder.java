/*
 * Holds a MapRepository and forwards a list of LocationEntity stations to the card DAO's insertAll
 * as a suspending call, returning that call's result, including the suspension marker, unchanged.
 */
package app.chargemap;

import app.repository.MapRepository;
import com.bravania.wl.database.LocationEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChargeMapHolder {
    public final MapRepository client;

    public ChargeMapHolder(MapRepository dbData) {
        this.client = dbData;
    }

    /**
     * Stores the charge stations of the map cache.
     */
    public final Object insert(List<LocationEntity> stations, Continuation<? super Unit> continuation) {
        return client.database.getCardDao().insertAll(stations, continuation);
    }
}
