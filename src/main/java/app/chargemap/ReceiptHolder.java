package app.chargemap;

import app.repository.MapRepository;
import java.util.Date;
import kotlin.coroutines.Continuation;

/**
 * Holds one MapRepository; the field is final, so it never changes after construction.
 */
public final class ReceiptHolder {
    public final MapRepository client;

    public ReceiptHolder(MapRepository client) {
        this.client = client;
    }

    /**
     * Reads the stored expiration date of the cached stations (null when none).
     */
    public final Object getCachedChargingStationExpirationDate(Continuation<? super Date> continuation) {
        return client.getChargeMapExpirationDate(continuation);
    }
}
