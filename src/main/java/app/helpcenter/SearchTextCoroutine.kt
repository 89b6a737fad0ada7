/*
 * Runs one help-center search. It toggles the clear icon, sends the trimmed query to the view
 * model, and turns the "see results" label into a link. It then refreshes a preview list built
 * from the view model's current questions and answers. The preview merges questions whose own text
 * matches with questions that own a matching answer, and shows at most three.
 */
package app.helpcenter

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import app.ui.util.removeAccents
import com.bravania.bp.R
import com.bravania.wl.domain.HelpCenterAnswer
import com.bravania.wl.domain.HelpCenterQuestion
import app.helpcenter.ui.QuestionResultAdapter
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterFragment

class SearchTextCoroutine(private val fragment: HelpCenterFragment) {

    suspend operator fun invoke(searchText: String) {
        // Trimming first means a query of only spaces hides the clear icon and counts as empty.
        val trimmedSearchText = searchText.trim()
        if (trimmedSearchText.isNotEmpty()) {
            fragment.binding.ivHelpCenterRemoveSearch.visibility = View.VISIBLE
        } else {
            fragment.binding.ivHelpCenterRemoveSearch.visibility = View.GONE
        }

        fragment.viewModel.setSearchQuery(trimmedSearchText)

        val context = fragment.requireContext()
        // The label is the localized prefix plus the query, and the span below covers its full
        // length, so the whole label is one link.
        val seeResultsText = "${context.getString(R.string.helpcenter_see_results)} $trimmedSearchText"
        fragment.binding.tvHelpCenterSeeResults.text = seeResultsText
        fragment.binding.tvHelpCenterSearchQuery.text = trimmedSearchText
        fragment.binding.tvHelpCenterSeeResults.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = SpannableString(text).apply {
                setSpan(
                    SearchResultsLinkSpan(fragment.viewModel, fragment),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        @Suppress("UNCHECKED_CAST")
        val questions = fragment.viewModel.questions.value as List<HelpCenterQuestion>?
        @Suppress("UNCHECKED_CAST")
        val answers = fragment.viewModel.answers.value as List<HelpCenterAnswer>?

        val adapter = fragment.binding.rvHelpCenterSearchResults.adapter as QuestionResultAdapter
        // Clearing first means no earlier results remain in branches that submit nothing new.
        adapter.submitList(null)

        // Repopulate the list
        if (questions.isNullOrEmpty() && answers.isNullOrEmpty()) {
            adapter.submitList(emptyList<HelpCenterQuestion>())
            fragment.setNoResults(true)
            fragment.binding.llHelpCenterNoResults.visibility = View.VISIBLE
        } else if (trimmedSearchText.length < 3) {
            // Queries under three characters, such as "ab", leave the cleared list empty and only
            // flag no results.
            fragment.setNoResults(true)
        } else {

            val sortedAnswers = answers?.sortedWith(compareBy(HelpCenterAnswer::question, HelpCenterAnswer::block))
            val sortedQuestions = (questions?.sortedWith(compareBy(HelpCenterQuestion::category, HelpCenterQuestion::question)) ?: throw NullPointerException())
            // Both texts pass through removeAccents and lowercase, so letter case never blocks a
            // match.
            val filteredQuestions = sortedQuestions
                .filter {
                    (it.poEditorValue.removeAccents().lowercase().contains(trimmedSearchText.removeAccents().lowercase()))
                }.toMutableList()


            // Each answer whose text contains the query is mapped to the question with the same
            // question and category.
            val matchingQuestions = sortedAnswers!!.filter { answer ->
                answer.poEditorValue.removeAccents().lowercase().contains(trimmedSearchText.removeAccents().lowercase())
            }.map { answer ->
                sortedQuestions.first { question ->
                    question.question == answer.question && question.category == answer.category
                }
            }

            // Add matching questions that aren't already in the filteredQuestions list
            matchingQuestions.forEach { matchingQuestion ->
                if (filteredQuestions.none { filteredQuestion ->
                        filteredQuestion.question == matchingQuestion.question && filteredQuestion.category == matchingQuestion.category
                    }) {
                    // Duplicates are judged by question plus category, so a question matched both
                    // directly and through an answer appears once.
                    filteredQuestions.add(matchingQuestion)
                }
            }

            // Sort the combined list
            val finalSortedQuestions = filteredQuestions.sortedWith(compareBy(HelpCenterQuestion::category, HelpCenterQuestion::question))

            if (finalSortedQuestions.isNotEmpty()) {
                // Only the first three sorted matches are shown, so five matches give the three
                // lowest by category, then question.
                adapter.submitList(finalSortedQuestions.sortedWith(compareBy(HelpCenterQuestion::category, HelpCenterQuestion::question)).take(3))
                fragment.setNoResults(false)
            } else {
                // With no match, the list stays empty and both the empty-search text and the
                // no-results block become visible.
                adapter.submitList(null)
                fragment.binding.tvHelpCenterSearchEmpty.visibility = View.VISIBLE
                fragment.binding.llHelpCenterNoResults.visibility = View.VISIBLE
            }
        }
        // Scrolling to the top keeps the new first result in view.
        fragment.binding.rvHelpCenterSearchResults.scrollToPosition(0)
    }
}
