package app.helpcenter

import com.bravania.wl.domain.HelpCenterQuestion
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterFragment
import kotlinx.coroutines.flow.FlowCollector
import app.helpcenter.ui.InitialQuestionAdapter

class InitialQuestionsCollector(val fragment: HelpCenterFragment) : FlowCollector<List<HelpCenterQuestion>> {
    override suspend fun emit(value: List<HelpCenterQuestion>) {
        val questions = value
        // Empty lists are skipped so the adapter keeps its last list; the adapter must be a
        // InitialQuestionAdapter or the cast throws.
        if (questions.isNotEmpty()) {
            (fragment.binding.rvHelpCenterInitialQuestionsList.adapter as InitialQuestionAdapter).submitList(questions)
        }
    }
}
