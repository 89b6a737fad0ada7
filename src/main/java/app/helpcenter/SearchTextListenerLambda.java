/*
 * Coroutine block that takes a search text and derives a query from it through nh.p_2.q0. It shows
 * or hides the search icon, stores the query in the view model, and refreshes results from the
 * view model's questions and answers. It then scrolls the list to the top. Both create and invoke
 * make a fresh instance bound to the same fragment, with the text stored in searchText, which
 * invokeSuspend then reads.
 */
package app.helpcenter;

import com.bravania.wl.ui.fragments.helpcenter.HelpCenterShowSearchResultsFragment;

import java.util.List;

import app.databinding.SearchResultsBaseBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.bravania.wl.ui.fragments.helpcenter.HelpCenterShowSearchResultsFragment$setUpSearchTextListener$1", f = "HelpCenterShowSearchResultsFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchTextListenerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create or invoke before invokeSuspend runs; invokeSuspend casts it to String.
    public Object searchText;
    public final HelpCenterShowSearchResultsFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        e.e_2.u(obj);
        String query = nh.p_2.q0((String) this.searchText).toString();
        // Example: a non-empty query such as "pay" makes the icon VISIBLE (0), while an empty one
        // sets it to GONE (8).
        if (query.length() > 0) {
            SearchResultsBaseBinding searchResultsBaseBinding = this.fragment.binding;
            // binding is expected to be set; when it is null, the Kotlin lateinit error
            // UninitializedPropertyAccessException is thrown instead of a NullPointerException.
            if (searchResultsBaseBinding != null) {
                searchResultsBaseBinding.searchIcon.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            SearchResultsBaseBinding searchResultsBaseBinding2 = this.fragment.binding;
            if (searchResultsBaseBinding2 != null) {
                searchResultsBaseBinding2.searchIcon.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The query is saved first, then the same string is passed to updateResults along with the
        // view model's current questions and answers lists.
        this.fragment.getViewModel().setSearchQuery(query);
        HelpCenterShowSearchResultsFragment helpCenterShowSearchResultsFragment = this.fragment;
        HelpCenterShowSearchResultsFragment.Companion.updateResults(helpCenterShowSearchResultsFragment, (List) this.fragment.getViewModel().questions.getValue(), (List) helpCenterShowSearchResultsFragment.getViewModel().getAnswers().getValue(), query);
        SearchResultsBaseBinding searchResultsBaseBinding3 = this.fragment.binding;
        if (searchResultsBaseBinding3 != null) {
            // Returning to position 0 shows the first of the freshly filtered results instead of
            // keeping the old scroll offset.
            searchResultsBaseBinding3.resultsList.scrollToPosition(0);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public SearchTextListenerLambda(HelpCenterShowSearchResultsFragment helpCenterShowSearchResultsFragment, Continuation<? super SearchTextListenerLambda> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = helpCenterShowSearchResultsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SearchTextListenerLambda searchTextListenerLambda = new SearchTextListenerLambda(this.fragment, (Continuation) continuation);
        searchTextListenerLambda.searchText = obj;
        return (Continuation<Unit>) (Continuation) searchTextListenerLambda;
    }

    // Runs the body immediately on a new instance and returns Unit; the result of invokeSuspend
    // itself is ignored.
    @Override
    public final Object invoke(Object obj, Object completion) {
        String str = (String) obj;
        Continuation continuation = (Continuation) completion;
        SearchTextListenerLambda searchTextListenerLambda = new SearchTextListenerLambda(this.fragment, continuation);
        searchTextListenerLambda.searchText = str;
        Unit unit = Unit.INSTANCE;
        searchTextListenerLambda.invokeSuspend(unit);
        return unit;
    }
}
