package app.chargemap;

import com.bravania.wl.database.ChargeMapExpirationDate;

import java.util.Date;

import app.repository.MapRepository;
import app.ui.util.ExtensionsKt;
import me.l_2;

public final class ChargeMapExpirationUpdater {
    public final MapRepository client;

    /**
     * Stores the date as an ISO UTC string through the repository's DAO.
     */
    public final Object updateChargeMapExpirationDate(Date date, qe.d_2<? super l_2> continuation) {
        MapRepository map = this.client;
        ChargeMapExpirationDate data = new ChargeMapExpirationDate(ExtensionsKt.toIsoUtcString(date));
        Object result = map.database.chargeMapExpirationDateDao().insert(data, continuation);
        re.a_2 suspended = re.a_2.COROUTINE_SUSPENDED;
        // The suspension marker must pass through unchanged; any other insert result becomes
        // l_2.a.
        if (result != suspended) {
            result = l_2.a;
        }
        return result == suspended ? result : l_2.a;
    }

    public ChargeMapExpirationUpdater(MapRepository mapRepository) {
        this.client = mapRepository;
    }
}
