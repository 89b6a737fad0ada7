/*
 * Clears the table behind the evse DAO, which ChargeMapExpirationUpdater inserts expiration dates
 * into, and returns the suspending deleteAll result unchanged.
 */
package app.chargemap;

import app.repository.MapRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProfileHolder {
    public final MapRepository client;

    public ProfileHolder(MapRepository client) {
        this.client = client;
    }

    /**
     * Deletes the stored expiration date.
     */
    public final Object delete(Continuation<? super Unit> continuation) {
        return client.database.getEvseDao().deleteAll(continuation);
    }
}
