/*
 * Coroutine body run for each change of the search text on the charging history search screen. For
 * a non-empty query it rewrites country names into three-letter ISO codes and builds the record
 * search parameters. It then puts the screen into its searching state and starts the view model's
 * search coroutine in the view model scope. An empty query returns at once without changing the
 * screen or starting a search.
 */
package app.charging;

import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.network.ApiHelper;
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistorySearchFragment;
import com.bravania.wl.viewmodel.charginghistory.ChargingHistorySearchViewModel;



import app.ui.util.ExtensionsKt;

import kotlin.Unit;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

import app.databinding.SearchListBaseBinding;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import viewmodel.charginghistory.coroutines.ChargeDetailRecordSearchCoroutine;

import kotlin.jvm.functions.Function2;

import ze.Intrinsics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

/**
 * The query is handed in through create or invoke and kept in the query field until invokeSuspend
 * reads it.
 */
@DebugMetadata(c = "com.bravania.wl.ui.fragments.charginghistory.ChargingHistorySearchFragment$setUpSearchTextChangeListener$1", f = "ChargingHistorySearchFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchTextChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // invokeSuspend casts this to String, so a non-string argument fails there.
    public Object query;
    public final ChargingHistorySearchFragment fragment;

    public SearchTextChangeCoroutine(ChargingHistorySearchFragment fragment, Continuation<? super SearchTextChangeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh instance, so every text change runs with its own query.
        SearchTextChangeCoroutine continuation2 = new SearchTextChangeCoroutine(this.fragment, (Continuation) continuation);
        continuation2.query = obj;
        return (Continuation<Unit>) (Continuation) continuation2;
    }

    @Override
    public final Object invoke(Object query, Object continuation) {
        // Also builds a fresh instance, then runs its body directly with Unit as the incoming
        // result.
        SearchTextChangeCoroutine continuation2 = new SearchTextChangeCoroutine(this.fragment, (Continuation) continuation);
        continuation2.query = (String) query;
        return continuation2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the incoming result is a failure. The body has no suspension points, so it
        // runs straight through once.
        kotlin.ResultKt.throwOnFailure(result);
        String query = (String) this.query;
        int n = query.length();
        boolean notEmpty = n > 0;
        // An empty string skips everything below; the screen stays as it was and no request is
        // built.
        if (notEmpty) {
            ApiHelper.Companion companion = ApiHelper.Companion;
            String[] isoCountries = Locale.getISOCountries();
            Intrinsics.checkNotNullExpressionValue(isoCountries, "isoCountries");
            // Every ISO country is checked in turn, with its name in the default locale. After the
            // first match the query becomes the slugified text with that name swapped for the ISO3
            // code. Later countries are compared against the rewritten text. With no match at all,
            // the query is sent exactly as typed.
            for (String countryCode : isoCountries) {
                Locale locale = new Locale("", countryCode);
                String displayCountry = locale.getDisplayCountry();

                String normalizedQuery = ExtensionsKt.slugify(query);
                Intrinsics.checkNotNullExpressionValue(displayCountry, "localeCountry");
                String normalizedCountry = ExtensionsKt.slugify(displayCountry);
                // swap a country name in the query for its ISO3 code
                if (StringsKt.contains(normalizedQuery, normalizedCountry, false)) {
                    // Both strings are slugified again so the replacement acts on the same forms
                    // the contains check used. The check and the replacement are case-sensitive.
                    String originalQuery = ExtensionsKt.slugify(query);
                    String replacement = ExtensionsKt.slugify(displayCountry);
                    String iso3Country = locale.getISO3Country();
                    Intrinsics.checkNotNullExpressionValue(iso3Country, "locale.isO3Country");
                    query = StringsKt.replace(originalQuery, replacement, iso3Country, false);
                }
            }
            // The query is sent with the record types "public,depot,home"; the other parameters
            // keep their defaults.
            HashMap requestParams = companion.buildCdrParams("public,depot,home", null, null, null, query);

            // Each binding read is checked on its own; any null binding ends in a throw before the
            // search is launched.
            SearchListBaseBinding binding = this.fragment.binding;
            if (binding != null) {
                View results = (View) binding.resultsList;
                Intrinsics.checkNotNullExpressionValue(results, "binding.rvChargingHistorySearchRecords");
                // While the search runs, the results list is hidden, the empty-state text shows a
                // searching message and the top layout is made visible.
                results.setVisibility(View.GONE);
                ChargingHistorySearchFragment fragment = this.fragment;
                SearchListBaseBinding binding1 = fragment.binding;
                if (binding1 != null) {
                    (binding1.emptyText).setText(fragment.getString(R.string.charging_history_searching_results));
                    binding = this.fragment.binding;
                    if (binding != null) {
                        View topLayout = (View) binding.topLayout;
                        Intrinsics.checkNotNullExpressionValue(topLayout, "binding.clChargingHistorySearchNotStarted");
                        topLayout.setVisibility(View.VISIBLE);
                        ChargingHistorySearchViewModel model = ChargingHistorySearchFragment.requireViewModel(this.fragment);
                        Objects.requireNonNull(model);
                        // Launched in the view model scope rather than as a child of this
                        // coroutine, so the search is not cancelled when this body finishes.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChargeDetailRecordSearchCoroutine(model, requestParams, null));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
