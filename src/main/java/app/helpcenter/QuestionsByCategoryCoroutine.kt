/*
 * Collects the view model's question lists and shows in the fragment's recycler view only those
 * questions whose category equals the category of the question passed in the navigation arguments.
 */
package app.helpcenter

import com.bravania.wl.domain.HelpCenterQuestion
import app.helpcenter.ui.QuestionListAdapter
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterQuestionsByCategoryFragment
import kotlinx.coroutines.flow.FlowCollector

class QuestionsByCategoryCoroutine(private val fragment: HelpCenterQuestionsByCategoryFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.questions.collect(QuestionsCollector(fragment))
    }

    class QuestionsCollector(private val fragment: HelpCenterQuestionsByCategoryFragment) : FlowCollector<List<HelpCenterQuestion>?> {

        override suspend fun emit(value: List<HelpCenterQuestion>?) {
            // Null or empty emissions are skipped, so the adapter keeps the last list it was
            // given.
            if (value != null && value.isNotEmpty()) {
                val helpCenterQuestion = fragment.navArgs.value.helpCenterQuestion
                if (value.isNotEmpty()) {
                    // Filtering keeps the emitted order, and the cast below fails if the recycler
                    // view holds another adapter type.
                    val filteredList = value.filter {
                        it.category == helpCenterQuestion.category
                    }
                    (fragment.binding.recyclerView.adapter as QuestionListAdapter).submitList(filteredList)
                }
            }
        }
    }
}
