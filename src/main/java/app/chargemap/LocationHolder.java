/*
 * Holds a MapRepository and stores one ChargeMapCenterLocation through the charge-map DAO's
 * insert, a suspending call whose result is returned unchanged. SettingsHolder reads the same DAO
 * and SessionHolder clears it.
 */
package app.chargemap;

import app.repository.MapRepository;
import com.bravania.wl.database.ChargeMapCenterLocation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LocationHolder {
    public final MapRepository client;

    public LocationHolder(MapRepository client) {
        this.client = client;
    }

    /**
     * Stores the map centre of the cached stations.
     */
    public final Object insertMapCenterStationUseCase(ChargeMapCenterLocation location, Continuation<? super Unit> continuation) {
        return client.database.getChargeMapDao().insert(location, continuation);
    }
}
