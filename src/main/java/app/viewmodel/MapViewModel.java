package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import oh.k1_2;
import rh.p_2;

import app.repository.FuelStationRepository;

/**
 * Owns a job-backed scope for search queries and exposes the repository's location status.
 */
public final class MapViewModel extends AndroidViewModel {
    public k1_2 job;
    public final th.g_2 scope;
    public final FuelStationRepository locationRepository;
    public final Context context;
    public final p_2 searchQuery;
    public final p_2 isLoading;
    public final p_2 locations;
    public final p_2 searchError;

    public MapViewModel(Application app) {
        super(app);
        oh.r_2 newJob = q6.i0_2.a();
        job = (k1_2) newJob;
        scope = (th.g_2) be.a_2.a(qe.f_2.a_2.a_3.c(th.q_2.a,
                newJob));

        locationRepository = new FuelStationRepository(app);
        context = app.getApplicationContext();
        // Query and error start from null, and loading starts from Boolean.FALSE.
        searchQuery = (p_2) fg.k_2.a(null);
        isLoading = (p_2) fg.k_2.a(Boolean.FALSE);
        searchError = (p_2) fg.k_2.a(null);
        // This is the repository's own status object, so its updates show here directly.
        locations = locationRepository.status;
    }

    /**
     * Runs the search in the given view model's scope, so it is bound to that view model's job.
     */
    public static void launchQuery(MapViewModel viewModel, String query) {
        h6.y8_2.f(viewModel.scope, null, new MapSearchBlock(query, viewModel, null, null), 3);
    }
}
