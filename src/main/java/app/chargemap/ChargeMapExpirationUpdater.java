/*
 * Records a charge-map expiration date. The given Date is formatted as an ISO UTC string, wrapped
 * in a ChargeMapExpirationDate and inserted through the evse DAO as a suspending call.
 */
package app.chargemap;

import com.bravania.wl.database.ChargeMapExpirationDate;

import java.util.Date;

import app.repository.MapRepository;
import app.ui.util.ExtensionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ChargeMapExpirationUpdater {
    public final MapRepository client;

    public final Object updateChargeMapExpirationDate(Date date, Continuation<? super Unit> continuation) {
        MapRepository map = this.client;
        ChargeMapExpirationDate data = new ChargeMapExpirationDate(ExtensionsKt.toIsoUtcString(date));
        Object result = map.database.getEvseDao().insert(data, continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The suspension marker must pass through unchanged; any other insert result becomes
        // Unit.
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        // The caller gets the suspension marker while the insert is pending, so the coroutine can
        // resume later, and Unit otherwise; any other value the DAO returns is discarded.
        return result == suspended ? result : Unit.INSTANCE;
    }

    public ChargeMapExpirationUpdater(MapRepository mapRepository) {
        this.client = mapRepository;
    }
}
