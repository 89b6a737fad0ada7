/*
 * On each non-empty question list, reads the current answers value from the view model and passes
 * both, with the query, to the fragment's updateResults.
 */
package app.helpcenter

import com.bravania.wl.domain.HelpCenterAnswer
import com.bravania.wl.domain.HelpCenterQuestion
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterShowSearchResultsFragment
import kotlinx.coroutines.flow.FlowCollector

class SearchResultsCollector(
    val fragment: HelpCenterShowSearchResultsFragment,
    val query: String?
) : FlowCollector<List<*>?> {
    override suspend fun emit(value: List<*>?) {
        val questions = value
        if (!questions.isNullOrEmpty()) {
            // Answers are read as a one-off snapshot, not observed, so a change to answers alone
            // does not refresh results; the nullable cast lets a null answers value through.
            @Suppress("UNCHECKED_CAST")
            val answers = fragment.viewModel.answers.value as List<HelpCenterAnswer>?
            @Suppress("UNCHECKED_CAST")
            HelpCenterShowSearchResultsFragment.updateResults(fragment, questions as List<HelpCenterQuestion>, answers, query)
        }
    }
}
