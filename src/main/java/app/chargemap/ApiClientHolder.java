/*
 * Wraps a MapRepository and exposes one suspending call that clears the card DAO's table through
 * the repository's database, returning the DAO's result unchanged.
 */
package app.chargemap;

import app.repository.MapRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ApiClientHolder {
    public final MapRepository client;

    public ApiClientHolder(MapRepository client) {
        this.client = client;
    }

    /**
     * Deletes the cached charge stations.
     */
    public final Object delete(Continuation<? super Unit> continuation) {
        return client.database.getCardDao().deleteAll(continuation);
    }
}
