/*
 * Observes a list of place autocomplete predictions for SearchFragment. On a non-null list it sets
 * three views to visibility 8 and the results list wrapper to 0. It then converts each prediction
 * through DomainModelAdapter and submits the converted list to the adapter. A null value changes
 * neither the views nor the adapter.
 */
package app.ui.handlers;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.bravania.bp.R;
import com.bravania.wl.domain.DomainModelAdapter;
import com.bravania.wl.ui.fragments.SearchFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.PlaceAutocompleteAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsObserver implements Observer {
    public final SearchFragment fragment;
    public final PlaceAutocompleteAdapter adapter;
    public SearchResultsObserver(
            SearchFragment fragment,
            PlaceAutocompleteAdapter adapter
    ) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object o) {
        final SearchFragment f = this.fragment;
        final PlaceAutocompleteAdapter p2 = this.adapter;
        // Unchecked cast: the observed value must be null or a List whose items are
        // AutocompletePrediction, or a ClassCastException follows here or in the loop.
        final List<AutocompletePrediction> placePredictions = (List) o;
        final int defaultIndex = SearchFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(f, "this$0");
        Intrinsics.checkNotNullParameter(p2, "$adapter");
        if (placePredictions != null) {
            final TextView tvRecentlySearched = (TextView)f.findCachedView(R.id.tv_recently_searched);
            Intrinsics.checkNotNullExpressionValue(tvRecentlySearched, "tv_recently_searched");
            // These visibility changes run even for an empty list, so an empty result still
            // switches the views.
            tvRecentlySearched.setVisibility(8);
            final ConstraintLayout clMapSearchNotStarted = (ConstraintLayout)f.findCachedView(R.id.cl_map_search_not_started);
            clMapSearchNotStarted.setVisibility(8);
            final TextView tvClearResults = (TextView)f.findCachedView(R.id.tv_clear_results);
            Intrinsics.checkNotNullExpressionValue(tvClearResults, "tv_clear_results");
            tvClearResults.setVisibility(8);
            final LinearLayout llMapSearchListWrapper = (LinearLayout)f.findCachedView(R.id.ll_map_search_list_wrapper);
            llMapSearchListWrapper.setVisibility(0);
            // collectionSizeOrDefault returns the list's own size because a List is a Collection,
            // so the default 10 is not used here.
            final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(placePredictions, 10));
            for(final AutocompletePrediction autocompletePrediction : placePredictions) {
                list2.add(DomainModelAdapter.Companion.toAutocompletePrediction(autocompletePrediction));
            }
            // A fresh list is submitted on each change; an empty prediction list submits an empty
            // list.
            p2.submitList(list2);
        }
    }
}
