/*
 * Function called with a record selected on the charging history search screen. It navigates to
 * the session details for that record and returns Unit.
 */
package app.charging;

import com.bravania.wl.domain.ChargeDetailRecord;
import com.bravania.wl.domain.ChargeDetailRecordType;
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistorySearchFragment;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ze.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchRecordSelectedLambda extends Lambda implements Function1 {
    public final ChargingHistorySearchFragment fragment;

    public SearchRecordSelectedLambda(ChargingHistorySearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object record) {
        // The argument is cast without a check, so anything other than a ChargeDetailRecord fails
        // here with ClassCastException.
        ChargeDetailRecord it = (ChargeDetailRecord) record;
        Intrinsics.checkNotNullParameter(it, "it");
        NavController findNavController = androidx.activity.m_2.d(this.fragment);
        String id = it.getId();
        // A missing id becomes an empty string and a missing type becomes public_, so the
        // navigation action always gets non-null values.
        if (id == null) {
            id = "";
        }
        ChargeDetailRecordType type = it.getType();
        if (type == null) {
            type = ChargeDetailRecordType.public_;
        }
        findNavController.navigate(new ChargingHistorySearchToChargingSessionDetailsAction(id, type));
        return Unit.INSTANCE;
    }
}
