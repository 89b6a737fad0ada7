/*
 * Feeds the fragment's filteredQuestions flow into a new InitialQuestionsCollector, which pushes
 * each non-empty list to the initial-questions adapter; collection suspends the caller.
 */
package app.helpcenter

import com.bravania.wl.ui.fragments.helpcenter.HelpCenterFragment
import kotlinx.coroutines.CoroutineScope

class InitialQuestionsObserver(val fragment: HelpCenterFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.filteredQuestions.collect(InitialQuestionsCollector(fragment))
    }
}
