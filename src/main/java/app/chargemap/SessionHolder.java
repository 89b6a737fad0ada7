/*
 * Clears the charge-map DAO's table, where LocationHolder inserts map centres and SettingsHolder
 * reads them, and returns the suspending deleteAll result unchanged.
 */
package app.chargemap;

import app.repository.MapRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionHolder {
    public final MapRepository client;

    public SessionHolder(MapRepository client) {
        this.client = client;
    }

    /**
     * Deletes the stored map centre.
     */
    public final Object delete(Continuation<? super Unit> continuation) {
        return client.database.getChargeMapDao().deleteAll(continuation);
    }
}
