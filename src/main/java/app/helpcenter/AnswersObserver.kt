/*
 * Collects the fragment's view-model answers into AnswersCollector, suspending the calling
 * coroutine until that flow completes or is cancelled.
 */
package app.helpcenter

import com.bravania.wl.ui.fragments.helpcenter.HelpCenterFragment
import kotlinx.coroutines.CoroutineScope

class AnswersObserver(val fragment: HelpCenterFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.answers.collect(AnswersCollector)
    }
}
