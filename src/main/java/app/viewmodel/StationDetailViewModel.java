/*
 * Holds station-detail state: a StationSource supplies the stations and errors flows, which are
 * exposed under this class's own field names, and the view model adds a null selectedStation and
 * an empty filter list. Coroutines run in a main-dispatcher scope whose job onCleared cancels, so
 * work launched there stops when the view model is cleared.
 */
package app.viewmodel;

import kotlin.collections.CollectionsKt;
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

import app.network2.ApiClient;
import app.network2.FuelStationApi;
import app.station.StationSource;

import com.bravania.wl.domain.StatusCode;

import java.util.Objects;



public final class StationDetailViewModel extends AndroidViewModel {
    public final MutableStateFlow errorFlow;
    public CompletableJob coroutineJob;
    public final MutableStateFlow filterState;
    public final StationSource stationSource;
    public final MutableStateFlow selectedStation;
    public final CoroutineScope coroutineScope;
    public final MutableStateFlow stationsFlow;

    public StationDetailViewModel(Application application) {
        super(application);
        CompletableJob job = JobKt.Job(null);
        this.coroutineJob = job;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Throws NullPointerException before the scope is built if no main dispatcher is returned.
        Objects.requireNonNull(mainDispatcher);
        // Scope on the main dispatcher, tied to the job cancelled in onCleared()
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
        // Must exist before stationsFlow and errorFlow read its fields.
        this.stationSource = new StationSource(application);
        Object obj = ApiClient.ApiClientHolder.getInstance2(application).getTripService();
        FuelStationApi fuelStationService = (FuelStationApi) obj;
        // Filters start as an empty list, not null.
        MutableStateFlow emptyFilter = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        StatusCode statusCode = StatusCode.NO_CONTENT;
        this.selectedStation = StateFlowKt.MutableStateFlow(null);
        // Throws ClassCastException if the source's field is not a MutableStateFlow; otherwise
        // this is the source's own flow object, so its updates show here.
        this.stationsFlow = (MutableStateFlow) this.stationSource.stations;
        this.filterState = emptyFilter;
        this.errorFlow = (MutableStateFlow) this.stationSource.errors;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // A null cause cancels every child coroutine of coroutineScope; a cancelled job cannot
        // restart, so anything launched in the scope afterwards is cancelled at once.
        this.coroutineJob.cancel(null);
    }
}
