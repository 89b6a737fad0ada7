/*
 * Picks four fixed questions out of each full question list and writes them, in the listed order,
 * to the view model's filteredQuestions, which InitialQuestionsObserver then shows.
 */
package app.helpcenter

import com.bravania.bp.R
import com.bravania.wl.domain.HelpCenterQuestion
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterFragment
import kotlinx.coroutines.flow.FlowCollector

class QuestionsCollector(val fragment: HelpCenterFragment) : FlowCollector<List<HelpCenterQuestion>> {
    override suspend fun emit(value: List<HelpCenterQuestion>) {
        val questions = value
        // An empty list leaves the previous filteredQuestions value in place.
        if (questions.isNotEmpty()) {
            // Each first call throws NoSuchElementException when its key is absent, so any
            // non-empty list must contain all four keys.
            val initialQuestions = listOf(
                questions.first { it.poEditorKey == R.string.helpcenter_question_2_4 },
                questions.first { it.poEditorKey == R.string.helpcenter_question_4_9 },
                questions.first { it.poEditorKey == R.string.helpcenter_question_1_5 },
                questions.first { it.poEditorKey == R.string.helpcenter_question_1_8 }
            )
            fragment.viewModel.filteredQuestions.value = initialQuestions
        }
    }
}
