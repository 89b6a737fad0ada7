/*
 * A coroutine body run with each search text. Non-empty text clears the shown predictions and asks
 * the Places client for autocomplete predictions, posting the answer into the search view model.
 * Empty text instead launches two coroutines in the view model's scope: one clears the last
 * searches and one loads them. create stores the text in query on a fresh copy, and invoke runs
 * that copy's body at once.
 */
package app.ui.handlers;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.bravania.wl.ui.fragments.SearchFragment;

import app.viewmodel.MapClearLastSearchesRoutine;
import app.viewmodel.MapGetLastSearchesRoutine;
import app.viewmodel.MapViewModel2;
import kotlin.Unit;
import logging.Logger2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.bravania.wl.ui.fragments.SearchFragment$setUpSearchTextChangeListener$1", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchTextChangeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the value passed to create; invokeSuspend casts it to String, so any other type fails
    // there.
    public Object query;
    public final SearchFragment fragment;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SearchTextChangeJob searchTextChangeJob = new SearchTextChangeJob(this.fragment, (Continuation) completion);
        searchTextChangeJob.query = value;
        return (Continuation<Unit>) (Continuation) searchTextChangeJob;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((SearchTextChangeJob) (Object) create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String text = (String) this.query;
        if (text.length() > 0) {
            SearchFragment searchFragment = this.fragment;
            MapViewModel2 searchViewModel = searchFragment.getSearchViewModel();
            // The list is emptied first, so results from an earlier query disappear while this one
            // is pending.
            searchViewModel.getPredictions().setValue(java.util.Collections.emptyList());
            FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder();
            // A new session token is made on every call, so no two requests share one.
            builder.setSessionToken(AutocompleteSessionToken.newInstance());
            builder.setQuery(text);
            FindAutocompletePredictionsRequest request = builder.build();
            searchViewModel.getPlacesClient().findAutocompletePredictions(request)
                    .addOnSuccessListener(response -> searchViewModel.getPredictions().postValue(response.getAutocompletePredictions()))
                    .addOnFailureListener(e -> Logger2.logger.report(e));
        } else {
            SearchFragment searchFragment = this.fragment;
            MapViewModel2 clearingViewModel = searchFragment.getSearchViewModel();
            // Both coroutines are launched back to back and neither is awaited here, so their
            // relative order depends on the scope's dispatcher.
            BuildersKt.launch(clearingViewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapClearLastSearchesRoutine(clearingViewModel, null));
            MapViewModel2 loadingViewModel = searchFragment.getSearchViewModel();
            BuildersKt.launch(loadingViewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapGetLastSearchesRoutine(loadingViewModel, null));
        }
        return Unit.INSTANCE;
    }

    public SearchTextChangeJob(SearchFragment searchFragment, Continuation completion) {
        super(2, completion);
        this.fragment = searchFragment;
    }
}
