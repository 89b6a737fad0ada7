/*
 * Collects the fragment's full questions flow into a QuestionsCollector, which derives the four
 * initial questions from each emitted list.
 */
package app.helpcenter

import com.bravania.wl.ui.fragments.helpcenter.HelpCenterFragment
import kotlinx.coroutines.CoroutineScope

class QuestionsObserver(val fragment: HelpCenterFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.questions.collect(QuestionsCollector(fragment))
    }
}
