/*
 * Collects the questions flow for the search results fragment, handing each emitted list and the
 * fixed query to a new SearchResultsCollector.
 */
package app.helpcenter

import com.bravania.wl.ui.fragments.helpcenter.HelpCenterShowSearchResultsFragment
import kotlinx.coroutines.CoroutineScope

class SearchResultsObserver(
    val fragment: HelpCenterShowSearchResultsFragment,
    val query: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.questions.collect(SearchResultsCollector(fragment, query))
    }
}
