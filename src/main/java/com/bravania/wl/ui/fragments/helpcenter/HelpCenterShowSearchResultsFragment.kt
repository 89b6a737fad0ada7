/*
 * Shows help center search results, first for the query passed in navigation arguments and then
 * for queries typed into the search box. onCreateView inflates the binding and attaches a
 * QuestionResultAdapter. onViewCreated fills the search box, hands the query to
 * HelpCenterViewModel, and starts a SearchResultsObserver and a debounced text listener. The
 * companion's updateResults filters questions and answers against the query, maps matching answers
 * back to their questions, merges and sorts the result, and switches between the top and bottom
 * layouts. updateResults reads the fragment's binding, so it may run only after onCreateView has
 * assigned it.
 */
package com.bravania.wl.ui.fragments.helpcenter

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bravania.bp.R
import com.bravania.wl.domain.HelpCenterAnswer
import com.bravania.wl.domain.HelpCenterQuestion
import app.helpcenter.ui.QuestionResultAdapter
import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel
import app.databinding.SearchResultsBaseBinding
import app.helpcenter.AnswerBlockSelector
import app.helpcenter.AnswerQuestionSelector
import app.helpcenter.CategoryNameSelector
import app.helpcenter.CategorySelector
import app.helpcenter.CategoryValueSelector
import app.helpcenter.HiltSearchResultsFragment
import app.helpcenter.QuestionBodySelector
import app.helpcenter.QuestionTextSelector
import app.helpcenter.QuestionTitleSelector
import app.helpcenter.SearchResultsClickHandler
import app.helpcenter.SearchResultsFragmentArgs
import app.helpcenter.SearchResultsObserver
import app.helpcenter.SearchTextListenerLambda
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.click.MultiClickListener
import util.removeAccents
import util.textChangedFlow

class HelpCenterShowSearchResultsFragment :
    HiltSearchResultsFragment(R.layout.fragment_help_center_show_search_results) {

    companion object {
        private const val DEFAULT_INDEX = 0

        /**
         * A null list and an empty list are handled the same way. Every step writes to the adapter
         * and views of the given fragment.
         */
        fun updateResults(
          selfFragment: HelpCenterShowSearchResultsFragment,
          questions: List<HelpCenterQuestion>?,
          answers: List<HelpCenterAnswer>?,
          query: String?
        ) {
            val binding = selfFragment.binding
            val adapter = (binding.resultsList.adapter as QuestionResultAdapter)
            // The list is cleared first, so every branch below starts from an empty adapter.
            adapter.submitList(null)

            val noResults1 = (questions == null || questions.isEmpty())
            val noResults2 = (answers == null || answers.isEmpty())
            // Runs when at least one list has entries. When both are null or empty, the else
            // branch submits an empty list and leaves the layouts and title as they were.
            if (!noResults1 || !noResults2) {
                // A query shorter than three characters, such as "ab", is not filtered. It shows
                // the bottom layout with an empty list and hides the title.
                if (query == null || query.length < 3) {
                    binding.bottomLayout.visibility = View.VISIBLE
                    binding.topLayout.visibility = View.GONE
                    binding.emptyText.visibility = View.GONE
                    adapter.submitList(emptyList<HelpCenterQuestion>())
                    return
                }

                // Builds a title such as the see-results text followed by "wifi" in quotes.
                binding.emptyText.text =
                  selfFragment.requireContext().getString(R.string.helpcenter_see_results) + " \"" + query + "\""
                binding.emptyText.visibility = View.VISIBLE

                val sortedAnswers = answers?.sortedWith(compareBy<HelpCenterAnswer>({ AnswerQuestionSelector.INSTANCE.invoke(it) as Comparable<*>? }, { AnswerBlockSelector.INSTANCE.invoke(it) as Comparable<*>? }))
                val sortedQuestions = questions?.sortedWith(compareBy<HelpCenterQuestion>({ CategoryValueSelector.INSTANCE.invoke(it) as Comparable<*>? }, { QuestionBodySelector.INSTANCE.invoke(it) as Comparable<*>? }))
                val answerQuestions = ArrayList<HelpCenterQuestion>()
                // Keeps questions whose poEditorValue contains the query after both go through
                // removeAccents and lowercase. For the query "PASS", the value "Reset password"
                // matches. The !! requires questions to be non-null once this branch is reached.
                answerQuestions.addAll(sortedQuestions!!.filter {
                    val questionRemoveAccent = it.poEditorValue.removeAccents().lowercase()
                    val queryRemoveAccent = query.removeAccents().lowercase()
                    questionRemoveAccent.contains(queryRemoveAccent)
                })

                val answerResult = ArrayList<HelpCenterAnswer>()
                // Applies the same test to the answers' poEditorValue, so a question can match
                // through its answer text alone.
                answerResult.addAll(sortedAnswers!!.filter {
                    val ansRemoveAccent = it.poEditorValue.removeAccents().lowercase()
                    val queryRemoveAccent = query.removeAccents().lowercase()
                    ansRemoveAccent.contains(queryRemoveAccent)
                })

                val answerQuestion = ArrayList<HelpCenterQuestion>()
                for (answer in answerResult) {
                    // first throws when nothing matches, so each matching answer needs a question
                    // in the list with the same question and category.
                    val backQuestion =
                      sortedQuestions.first() { it.question == answer.question && it.category == answer.category }
                    answerQuestion.add(backQuestion)
                }

                // Add the questions of matching answers that are not already in the result
                val mergedList: MutableList<HelpCenterQuestion> = answerQuestions.toMutableList()
                // Text-matched questions stay at the front. Questions found through answers are
                // appended in answer order, and any question/category pair already present is
                // skipped. Two matching answers of one question therefore add that question only
                // once.
                for (elem in answerQuestion) {
                    if (mergedList.none { it.question == elem.question && it.category == elem.category }) {
                        mergedList.add(elem)
                    }
                }
                // sortedWith is stable. The sort at submit decides the final order, and this sort
                // only settles ties within it.
                val sortedResults = mergedList.sortedWith(compareBy<HelpCenterQuestion>({ CategoryNameSelector.INSTANCE.invoke(it) as Comparable<*>? }, { QuestionTitleSelector.INSTANCE.invoke(it) as Comparable<*>? }))
                // Empty here means no question text and no answer text contained the query. The
                // top layout is shown, and the title set above stays visible.
                if (sortedResults.isEmpty()) {
                    adapter.submitList(null)
                    binding.bottomLayout.visibility = View.GONE
                    binding.topLayout.visibility = View.VISIBLE
                } else {
                    adapter.submitList(sortedResults.sortedWith(compareBy<HelpCenterQuestion>({ CategorySelector.INSTANCE.invoke(it) as Comparable<*>? }, { QuestionTextSelector.INSTANCE.invoke(it) as Comparable<*>? })))
                    binding.bottomLayout.visibility = View.VISIBLE
                    binding.topLayout.visibility = View.GONE
                }
            } else {
                adapter.submitList(emptyList<HelpCenterQuestion>())
            }
        }
    }

    private val args: SearchResultsFragmentArgs by navArgs()
    val viewModel: HelpCenterViewModel by viewModels()
    /**
     * Assigned in onCreateView. Reading it earlier, including from updateResults, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchResultsBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached, because the fragment returns the root
        // itself. The adapter gets the click handler and this fragment's viewModel instance.
        binding =
          DataBindingUtil.inflate<SearchResultsBaseBinding>(layoutInflater, R.layout.fragment_help_center_show_search_results, null, false).apply {
              resultsList.adapter = QuestionResultAdapter(QuestionResultAdapter.ResultClickCallbacks(SearchResultsClickHandler(this@HelpCenterShowSearchResultsFragment) as (HelpCenterQuestion) -> Unit), this@HelpCenterShowSearchResultsFragment.viewModel)
          }
        return binding.root
    }

    @OptIn(FlowPreview::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setResultsTitle(args.searchString)
        binding.searchInput.setText(args.searchString)

        if (viewModel.questions.value.orEmpty().isEmpty())
            viewModel.localizeAnswers()

        if (viewModel.answers.value.orEmpty().isEmpty())
            viewModel.localizeQuestions()

        // The navigation query reaches the view model before the observer is started.
        viewModel.setSearchQuery(args.searchString)
        setResultsTitle(args.searchString)
        // launchWhenStarted runs the observer only while the view lifecycle is at least STARTED.
        // It suspends below that state and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
          SearchResultsObserver(
            this@HelpCenterShowSearchResultsFragment,
            args.searchString
          )
        )

        binding.searchIcon.setOnClickListener(MultiClickListener(this, 7))

        // A query is handled only after typing pauses for 250 ms: SearchTextListenerLambda trims it,
        // shows the clear icon for a non-empty one, and renders the results for it.
        binding.searchInput.textChangedFlow()
          .debounce(250L)
          .onEach { query ->
              SearchTextListenerLambda(this@HelpCenterShowSearchResultsFragment, null).invoke(query, null)
          }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Uses the same title format as updateResults, for example the see-results text followed by
     * "wifi" in quotes.
     */
    private fun setResultsTitle(s: String) {
        val context = requireContext()
        binding.emptyText.text = context.getString(R.string.helpcenter_see_results) + " \"${s}\""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
