package app.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.network2.ApiClient;
import app.network2.TelreFenApi;
import com.bravania.wl.database.AppDatabase;
import com.bravania.wl.database.TelreFenSession;

/**
 * Holds the remote charge session states and the session stored in the database.
 */
public final class ChargeSessionViewModel extends ah.d_2 {
    public final AppDatabase database;
    public final TelreFenApi remoteService;
    public final rh.p_2 startingState;
    public final rh.p_2 stoppingState;
    public final rh.p_2 errorState;
    public final rh.p_2 pendingState;
    public final rh.p_2 sessionState;
    public final LiveData<TelreFenSession> telreFenSession;

    /**
     * Database and API service both come from getInstance on the application.
     */
    public ChargeSessionViewModel(Application app) {
        this.database = AppDatabase.Companion.getInstance(app);
        Object api = ((ApiClient) ApiClient.Companion.getInstance(app)).getRetrofitTelreFenService();
        this.remoteService = (TelreFenApi) api;
        Object empty = null;

        // All five states come from the same call with a null argument, so each starts from the
        // same empty input.
        this.startingState = (rh.p_2) fg.k_2.a(empty);
        this.stoppingState = (rh.p_2) fg.k_2.a(empty);
        this.errorState = (rh.p_2) fg.k_2.a(empty);
        this.pendingState = (rh.p_2) fg.k_2.a(empty);
        this.sessionState = (rh.p_2) fg.k_2.a(empty);
        // Read from the place DAO, so this follows the database, not the remote service.
        this.telreFenSession = this.database.getPlaceDao().getTelreFenSession();
    }
}
