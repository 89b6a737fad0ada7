/*
 * Reads a ChargeMapCenterLocation through the charge-map DAO's getLocation as a suspending call,
 * the DAO that LocationHolder writes to, and returns the location or the suspension marker
 * unchanged.
 */
package app.chargemap;

import app.repository.MapRepository;
import com.bravania.wl.database.ChargeMapCenterLocation;
import kotlin.coroutines.Continuation;

public final class SettingsHolder {
    public final MapRepository client;

    public SettingsHolder(MapRepository client) {
        this.client = client;
    }

    /**
     * Reads the stored map centre (null when none).
     */
    public final Object getMapCenterStation(Continuation<? super ChargeMapCenterLocation> continuation) {
        return client.database.getChargeMapDao().getLocation(continuation);
    }
}
