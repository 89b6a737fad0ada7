/*
 * Sets up, in its constructor, the database instance, the remote payment service, five state flows
 * that all start as null and a LiveData of the stored session taken from the place DAO. The flows
 * and the LiveData are public final fields, so other code reads and sets them directly.
 */
package app.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.network2.ApiClient;
import app.network2.TelreFenApi;
import com.bravania.wl.database.AppDatabase;
import com.bravania.wl.database.TelreFenSession;

public final class ChargeSessionViewModel extends core.AppClock {
    public final AppDatabase database;
    public final TelreFenApi remoteService;
    public final kotlinx.coroutines.flow.MutableStateFlow startingState;
    public final kotlinx.coroutines.flow.MutableStateFlow stoppingState;
    public final kotlinx.coroutines.flow.MutableStateFlow errorState;
    public final kotlinx.coroutines.flow.MutableStateFlow pendingState;
    public final kotlinx.coroutines.flow.MutableStateFlow sessionState;
    public final LiveData<TelreFenSession> telreFenSession;

    public ChargeSessionViewModel(Application app) {
        this.database = AppDatabase.Companion.getInstance(app);
        // getPaymentService is typed as Object, so the cast on the next line throws
        // ClassCastException if the service is not a TelreFenApi.
        Object api = ApiClient.ApiClientHolder.getInstance2(app).getPaymentService();
        this.remoteService = (TelreFenApi) api;
        // One null is shared as the start value, so a collector of any of the five flows first
        // receives null until something sets it.
        Object empty = null;

        this.startingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(empty);
        this.stoppingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(empty);
        this.errorState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(empty);
        this.pendingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(empty);
        this.sessionState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(empty);
        // This runs after database is assigned because the DAO is obtained from it.
        this.telreFenSession = this.database.getPlaceDao().observeSession();
    }
}
