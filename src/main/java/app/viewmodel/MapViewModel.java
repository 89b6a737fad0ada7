/*
 * Drives a map search screen: it owns a coroutine scope on the main dispatcher, exposes search
 * state as StateFlows, and shares the repository's status flow as locations. launchQuery starts a
 * search tied to that scope, and onCleared cancels the scope's job so work started there stops
 * with the view model.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import network.LoadingStatus;

import app.repository.FuelStationRepository;

public final class MapViewModel extends AndroidViewModel {
    public CompletableJob job;
    public final CoroutineScope scope;
    public final FuelStationRepository locationRepository;
    public final Context context;
    public final MutableStateFlow<String> searchQuery;
    public final MutableStateFlow<Boolean> isLoading;
    public final MutableStateFlow<LoadingStatus> locations;
    public final MutableStateFlow<String> searchError;
    /** The device's position (userLat, userLon) that a search sends, so that the station found carries its distance. */
    public java.util.HashMap<String, String> userPosition = new java.util.HashMap<>();

    public MapViewModel(Application app) {
        super(app);
        // A Job with no parent becomes part of the scope's context; cancelling it cancels every
        // coroutine started in scope.
        CompletableJob newJob = JobKt.Job(null);
        job = newJob;
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(newJob));

        locationRepository = new FuelStationRepository(app);
        context = app.getApplicationContext();
        searchQuery = StateFlowKt.MutableStateFlow(null);
        // Starts as not loading; searchQuery and searchError start as null, meaning no query and
        // no error yet.
        isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        searchError = StateFlowKt.MutableStateFlow(null);
        // The field refers to the repository's own status flow object, so repository updates reach
        // collectors of locations directly.
        locations = locationRepository.status;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A null cause cancels the job with the default cancellation exception.
        job.cancel((java.util.concurrent.CancellationException) null);
    }

    public static void launchQuery(MapViewModel viewModel, String query) {
        // The search block is built from the query and the view model and handed over together
        // with the view model's scope.
        h6.y8_2.f(viewModel.scope, null, new MapSearchBlock(query, viewModel, null, null), 3);
    }
}
