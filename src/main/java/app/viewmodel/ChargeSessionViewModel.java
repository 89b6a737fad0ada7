/*
 * Gathers flows and LiveData from four repositories and a database DAO into public fields, and
 * adds a few flows of its own. Most fields hold the repositories' own flow objects, so a value set
 * through a repository or through this view model reaches every collector of either. The
 * constructor must create each repository before it reads that repository's flows. Coroutines run
 * in a scope built on the main dispatcher. resetStatus writes NO_CONTENT into the login status
 * flow, and statusCode points at that same flow.
 */
package app.viewmodel;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.network2.ApiClient;
import app.network2.SessionApi;
import app.network2.TelreFenApi;
import app.repository.DevicesRepository;
import app.repository.OdometerRepository;
import app.repository.ScanRepository;
import app.repository.UserRepository;

import com.bravania.wl.database.AppDatabase;
import com.bravania.wl.database.TelreFenSession;
import com.bravania.wl.database.User;
import com.bravania.wl.domain.StatusCode;
import com.bravania.wl.domain.UnitSystem;

import java.util.Objects;



public final class ChargeSessionViewModel extends AndroidViewModel {
    /**
     * The same LiveData object that UserRepository exposes; hasUser reads its current value
     * instead of observing it.
     */
    public final LiveData<User> currentUser;
    public final OdometerRepository chargeRepository;
    /**
     * Parent job of coroutineScope: cancelling it cancels every coroutine launched in that scope.
     */
    public CompletableJob coroutineJob;
    public final CoroutineScope coroutineScope;
    public final MutableStateFlow errorMessage;
    public final MutableStateFlow loadingState;
    public final ScanRepository tariffRepository;
    public final UserRepository sessionRepository;
    public final DevicesRepository authRepository;
    public final MutableStateFlow statusText;
    public final LiveData<TelreFenSession> remoteSession;
    public final MutableStateFlow remoteSessionState;
    public final MutableStateFlow chargeSessionId;
    public final MutableStateFlow statusCode;
    public final MutableStateFlow locationFlow;
    public final MutableStateFlow priceFlow;
    public final MutableStateFlow priceUnit;
    public final MutableStateFlow connectorFlow;
    public final MutableStateFlow evseFlow;
    public final MutableStateFlow paymentState;
    public final MutableStateFlow vehicleFlow;
    public final MutableStateFlow vehicleUnit;
    public final MutableStateFlow authState;
    public final MutableStateFlow authToken;
    /**
     * Starts at 0 and is not final, so the flow reference itself can be replaced, as can
     * unitSystem and coroutineJob.
     */
    public MutableStateFlow retryCount;
    /** The tab that TabFragment is to select (ActiveTabObserver); nothing is replayed on a new start. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Integer> activeTabFlow =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /** Emits when the map filters change, so TabFragment re-reads its filter badge (FiltersClearedObserver). */
    public final MutableStateFlow<Object> selectedObservable = StateFlowKt.MutableStateFlow(new Object());
    /**
     * Starts as UnitSystem.METRICAL.
     */
    public MutableStateFlow unitSystem;

    public ChargeSessionViewModel(Application application) {
        super(application);
        application.getApplicationContext();
        CompletableJob job = JobKt.Job(null);
        this.coroutineJob = job;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Throws NullPointerException here, before the scope exists, if no main dispatcher is
        // returned.
        Objects.requireNonNull(mainDispatcher);
        // Scope on the main dispatcher, tied to the job
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
        // Created first because currentUser, statusCode, locationFlow, connectorFlow, evseFlow and
        // statusText all read fields of this repository.
        this.sessionRepository = new UserRepository(application);
        AppDatabase appDatabase = AppDatabase.Companion.getInstance(application);
        Object obj = ApiClient.ApiClientHolder.getInstance2(application).getPaymentService();
        // The cast throws ClassCastException if the payment service is not a TelreFenApi.
        TelreFenApi telreFenService = (TelreFenApi) obj;
        // Starts null and is later exposed as remoteSessionState.
        MutableStateFlow sessionState = StateFlowKt.MutableStateFlow(null);
        // remoteSession comes straight from the DAO's observeSession() result.
        LiveData<TelreFenSession> session = appDatabase.getPlaceDao().observeSession();
        // Both repositories must exist before priceFlow, priceUnit, vehicleFlow and vehicleUnit
        // read their flows.
        this.chargeRepository = new OdometerRepository(application);
        this.tariffRepository = new ScanRepository(application);
        // These assignments copy references: statusCode is loginStatus itself, so a write through
        // resetStatus is what statusCode collectors see.
        this.currentUser = this.sessionRepository.currentUser;
        this.statusCode = this.sessionRepository.loginStatus;
        this.locationFlow = this.sessionRepository.refreshStatus;
        this.connectorFlow = this.sessionRepository.portalUser;
        this.evseFlow = this.sessionRepository.authStatus;
        // Flows owned by this view model: three start null and loadingState starts FALSE.
        this.paymentState = StateFlowKt.MutableStateFlow(null);
        this.chargeSessionId = StateFlowKt.MutableStateFlow(null);
        this.errorMessage = StateFlowKt.MutableStateFlow(null);
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Created before authState reads its pairingState.
        this.authRepository = new DevicesRepository(application);
        Object obj2 = ApiClient.ApiClientHolder.getInstance2(application).getSessionService();
        SessionApi sessionService = (SessionApi) obj2;
        // Starts null and becomes authToken.
        MutableStateFlow tokenState = StateFlowKt.MutableStateFlow(null);
        this.remoteSessionState = sessionState;
        this.remoteSession = session;
        this.statusText = this.sessionRepository.deviceInfo;
        this.priceFlow = this.chargeRepository.statusState;
        this.priceUnit = this.chargeRepository.errorState;
        this.vehicleFlow = this.tariffRepository.scanStatus;
        this.vehicleUnit = this.tariffRepository.cardNumber;
        this.authState = this.authRepository.pairingState;
        this.authToken = tokenState;
        this.unitSystem = StateFlowKt.MutableStateFlow(UnitSystem.METRICAL);
        this.retryCount = StateFlowKt.MutableStateFlow(0);
    }

    /**
     * True only while the LiveData holds a non-null User; before any value has been set,
     * getValue() returns null, so this reports false.
     */
    public final boolean hasUser() {
        return this.currentUser.getValue() != null;
    }

    /**
     * StateFlow ignores a value equal to the current one, so calling this while loginStatus is
     * already NO_CONTENT sends nothing new to statusCode collectors.
     */
    public final void resetStatus() {
        StatusCode statusCode = StatusCode.NO_CONTENT;
        UserRepository userRepository = this.sessionRepository;
        userRepository.loginStatus.setValue(statusCode);
    }

    /**
     * Called before the app store opens for an update: the login status goes back to NO_CONTENT.
     */
    public final void prepareForUpdate() {
        resetStatus();
    }
}
