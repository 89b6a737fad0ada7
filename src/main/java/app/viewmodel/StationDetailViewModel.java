package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network2.FuelStationService;
import app.network2.RetrofitClient;
import app.station.StationSource;

import com.bravania.wl.domain.StatusCode;

import java.util.Objects;

import oh.k1_2;
import oh.n0_2;
import oh.o1_2;

import q6.i0_2;

/**
 * View model for station details. It exposes the station source's flows and keeps its own selected
 * station and filter state. Its coroutines stop once the view model is cleared.
 */
public final class StationDetailViewModel extends AndroidViewModel {
    public final rh.j_2 errorFlow;
    public k1_2 coroutineJob;
    public final rh.p_2 filterState;
    public final StationSource stationSource;
    public final rh.p_2 selectedStation;
    public final th.g_2 coroutineScope;
    public final rh.j_2 stationsFlow;

    public StationDetailViewModel(Application application) {
        super(application);
        oh.r_2 job = i0_2.a();
        this.coroutineJob = (k1_2) job;
        uh.c_2 defaultDispatcher = n0_2.a;
        o1_2 mainDispatcher = th.q_2.a;
        Objects.requireNonNull(mainDispatcher);
        // Scope on the main dispatcher, tied to the job cancelled in onCleared()
        this.coroutineScope = (th.g_2) be.a_2.a(qe.f_2.a_2.a_3.c(mainDispatcher, job));
        this.stationSource = new StationSource(application);
        Object obj = ((RetrofitClient) RetrofitClient.instanceHolder.get(application)).retrofitFuelStationService.getValue();
        FuelStationService fuelStationService = (FuelStationService) obj;
        rh.p_2 emptyFilter = (rh.p_2) fg.k_2.a(ne.s_2.n);
        StatusCode statusCode = StatusCode.NO_CONTENT;
        // No station is selected until one is set.
        this.selectedStation = (rh.p_2) fg.k_2.a(null);
        this.errorFlow = (rh.j_2) this.stationSource.stations;
        this.filterState = emptyFilter;
        this.stationsFlow = (rh.j_2) this.stationSource.errors;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Called with null as the cause. This is where the job behind coroutineScope ends, so
        // coroutines launched in that scope stop with the view model.
        this.coroutineJob.h(null);
    }
}
