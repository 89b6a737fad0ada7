package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.network2.TelreFenService;
import app.network2.RetrofitClient;
import app.network2.SessionService;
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

import oh.k1_2;
import oh.n0_2;
import oh.o1_2;

import q6.i0_2;

/**
 * Collects user, session, odometer, scan and device state for charge session screens. Most flow
 * fields are the repositories' own objects rather than new ones, so changes made through one side
 * show on the other.
 */
public final class ChargeSessionViewModel extends AndroidViewModel {
    public final LiveData<User> currentUser;
    public final OdometerRepository chargeRepository;
    public k1_2 coroutineJob;
    public final th.g_2 coroutineScope;
    public final rh.p_2 errorMessage;
    public final rh.p_2 loadingState;
    public final ScanRepository tariffRepository;
    public final UserRepository sessionRepository;
    public final DevicesRepository authRepository;
    public final rh.p_2 statusText;
    public final LiveData<TelreFenSession> remoteSession;
    public final rh.p_2 remoteSessionState;
    public final rh.p_2 chargeSessionId;
    public final rh.p_2 statusCode;
    public final rh.p_2 locationFlow;
    public final rh.p_2 priceFlow;
    public final rh.p_2 priceUnit;
    public final rh.p_2 connectorFlow;
    public final rh.p_2 evseFlow;
    public final rh.p_2 paymentState;
    public final rh.p_2 vehicleFlow;
    public final rh.p_2 vehicleUnit;
    public final rh.p_2 authState;
    public final rh.p_2 authToken;
    public rh.p_2 retryCount;
    public rh.p_2 unitSystem;

    public ChargeSessionViewModel(Application application) {
        super(application);
        application.getApplicationContext();
        oh.r_2 job = i0_2.a();
        this.coroutineJob = (k1_2) job;
        uh.c_2 defaultDispatcher = n0_2.a;
        o1_2 mainDispatcher = th.q_2.a;
        Objects.requireNonNull(mainDispatcher);
        // Scope on the main dispatcher, tied to the job
        this.coroutineScope = (th.g_2) be.a_2.a(qe.f_2.a_2.a_3.c(mainDispatcher, job));
        this.sessionRepository = new UserRepository(application);
        AppDatabase appDatabase = AppDatabase.Companion.getInstance(application);
        Object obj = ((RetrofitClient) RetrofitClient.instanceHolder.get(application)).retrofitTelreFenService.getValue();
        TelreFenService telreFenService = (TelreFenService) obj;
        rh.p_2 sessionState = (rh.p_2) fg.k_2.a(null);
        // remoteSession comes straight from the DAO's getAll() result.
        LiveData<TelreFenSession> session = appDatabase.telreFenSessionDao().getAll();
        this.chargeRepository = new OdometerRepository(application);
        this.tariffRepository = new ScanRepository(application);
        this.currentUser = this.sessionRepository.currentUser;
        // These field names differ from the repository names they alias. For example, locationFlow
        // is sessionRepository.refreshStatus and evseFlow is authStatus.
        this.statusCode = this.sessionRepository.loginStatus;
        this.locationFlow = this.sessionRepository.refreshStatus;
        this.connectorFlow = this.sessionRepository.portalUser;
        this.evseFlow = this.sessionRepository.authStatus;
        this.paymentState = (rh.p_2) fg.k_2.a(null);
        this.chargeSessionId = (rh.p_2) fg.k_2.a(null);
        this.errorMessage = (rh.p_2) fg.k_2.a(null);
        this.loadingState = (rh.p_2) fg.k_2.a(Boolean.FALSE);
        this.authRepository = new DevicesRepository(application);
        Object obj2 = ((RetrofitClient) RetrofitClient.instanceHolder.get(application)).retrofitSecureCustomerAuthenticationService.getValue();
        SessionService sessionService = (SessionService) obj2;
        rh.p_2 tokenState = (rh.p_2) fg.k_2.a(null);
        this.remoteSessionState = sessionState;
        this.remoteSession = session;
        this.statusText = this.sessionRepository.deviceInfo;
        this.priceFlow = this.chargeRepository.statusState;
        this.priceUnit = this.chargeRepository.errorState;
        this.vehicleFlow = this.tariffRepository.scanStatus;
        this.vehicleUnit = this.tariffRepository.cardNumber;
        this.authState = this.authRepository.pairingState;
        this.authToken = tokenState;
        // Defaults are metric units and a retry count of 0. Payment state, session id, error
        // message and auth token start as null.
        this.unitSystem = (rh.p_2) fg.k_2.a(UnitSystem.METRICAL);
        this.retryCount = (rh.p_2) fg.k_2.a(0);
    }

    /**
     * This is only the LiveData's current value. It stays null, and the result false, until
     * currentUser has been given a user.
     */
    public final boolean hasUser() {
        return this.currentUser.getValue() != null;
    }

    /**
     * Writes NO_CONTENT into sessionRepository.loginStatus. This view model's statusCode field is
     * that same object.
     */
    public final void resetStatus() {
        StatusCode statusCode = StatusCode.NO_CONTENT;
        UserRepository userRepository = this.sessionRepository;
        userRepository.loginStatus.setValue(statusCode);
    }
}
