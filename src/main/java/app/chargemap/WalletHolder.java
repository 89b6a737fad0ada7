/*
 * Delegates to the repository's getChargeMapCacheChargingStations, a suspending call typed to
 * yield a list of LocationItem, and returns its result or the suspension marker unchanged; no
 * mapping happens here.
 */
package app.chargemap;

import app.repository.MapRepository;
import com.bravania.wl.domain.LocationItem;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class WalletHolder {
    public final MapRepository client;

    public WalletHolder(MapRepository client) {
        this.client = client;
    }

    /**
     * Reads the cached charge stations as map items.
     */
    public final Object getCachedChargingStationsUseCaseRepository(Continuation<? super List<LocationItem>> continuation) {
        return client.getChargeMapCacheChargingStations(continuation);
    }
}
