package app.ui.handlers;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.bravania.wl.ui.fragments.SearchFragment;

import app.viewmodel.MapClearLastSearchesRoutine;
import app.viewmodel.MapGetLastSearchesRoutine;
import app.viewmodel.MapViewModel2;

/**
 * Runs on each search text change. The text arrives through a and is kept in query.
 */
@se.e_2(c = "com.bravania.wl.ui.fragments.SearchFragment$setUpSearchTextChangeListener$1", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchTextChangeJob extends se.h_2 implements ye.p_2 {
    public Object query;
    public final SearchFragment fragment;

    @Override
    public final qe.d_2<me.l_2> a(Object value, qe.d_2<?> completion) {
        SearchTextChangeJob searchTextChangeJob = new SearchTextChangeJob(this.fragment, (qe.d_2) completion);
        // The new text travels on the fresh instance, not on this one.
        searchTextChangeJob.query = value;
        return (qe.d_2<me.l_2>) (qe.d_2) searchTextChangeJob;
    }

    @Override
    public final Object s(Object value, Object completion) {
        ((SearchTextChangeJob) a((String) value, (qe.d_2) completion)).h(me.l_2.a);
        return me.l_2.a;
    }

    @Override
    public final Object h(Object result) {
        String text = (String) this.query;
        // A null query throws here, because s casts the value to String before this.
        if (text.length() > 0) {
            SearchFragment searchFragment = this.fragment;
            MapViewModel2 searchViewModel = searchFragment.getSearchViewModel();
            // Predictions are reset before each new request.
            searchViewModel.predictions.j(ne.s_2.n);
            FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder();
            // A new session token is created for every text change.
            builder.setSessionToken(AutocompleteSessionToken.newInstance());
            builder.setQuery(text);
            FindAutocompletePredictionsRequest request = builder.build();
            searchViewModel.placesClient.findAutocompletePredictions(request).h(new x.j0_2(searchViewModel, 6)).f(x.i0_2.t);
        } else {
            SearchFragment searchFragment = this.fragment;
            MapViewModel2 clearingViewModel = searchFragment.getSearchViewModel();
            // Empty text clears the last searches and then loads them again. Both routines are
            // handed to the view model's scope in that order.
            h6.y8_2.f(clearingViewModel.scope, null, new MapClearLastSearchesRoutine(clearingViewModel, null), 3);
            MapViewModel2 loadingViewModel = searchFragment.getSearchViewModel();
            h6.y8_2.f(loadingViewModel.scope, null, new MapGetLastSearchesRoutine(loadingViewModel, null), 3);
        }
        return me.l_2.a;
    }

    public SearchTextChangeJob(SearchFragment searchFragment, qe.d_2 completion) {
        super(2, completion);
        this.fragment = searchFragment;
    }
}
