/*
 * Shows one help-center answer and up to three related questions for the question passed in the
 * navigation arguments. onCreateView inflates the binding and attaches a HelpfulLinksAdapter that
 * shares the fragment-scoped HelpCenterViewModel. onViewCreated then builds the answer text from
 * matching HelpCenterAnswers entries, fills the adapter with sibling questions and wires the
 * scroll-up button. Views found by id are cached in a map that is cleared when the view is
 * destroyed.
 */
package com.bravania.wl.ui.fragments.helpcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.helpcenter.HelpCenterAnswerDetailsFragmentArgs
import app.helpcenter.HiltAnswerDetailsFragment
import app.helpcenter.ShowAnswerDetailsOnMatch
import app.helpcenter.ui.HelpfulLinksAdapter
import app.databinding.HelpCenterAnswerDetailsBinding
import app.ui.click.ClickDispatcher3
import app.ui.handlers.ScrollUpButtonListener
import com.bravania.bp.R
import com.bravania.wl.domain.HelpCenterAnswer
import com.bravania.wl.domain.HelpCenterQuestion
import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel
import helpcenter.HelpCenterAnswers
import helpcenter.HelpCenterQuestions

class HelpCenterAnswerDetailsFragment :
    HiltAnswerDetailsFragment(R.layout.fragment_help_center_answer_details) {

    private val args: HelpCenterAnswerDetailsFragmentArgs by navArgs()
    private val helpfulLinksViewCache = mutableMapOf<Int, View>()
    lateinit var binding: HelpCenterAnswerDetailsBinding
    private var scrollListener: ScrollUpButtonListener? = null

    /**
     * Returning this from ownerProducer scopes the view model to this fragment, so the adapter and
     * the fragment share one instance.
     */
    private val viewModel by viewModels<HelpCenterViewModel>(ownerProducer = {
        this
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvHelpCenterQuestionName.text = args.questionName

        // Display the Answer
        val categoryName = args.helpCenterQuestion.category
        val questionName = args.helpCenterQuestion.question
        // Answer parts must match both category and question text, and they are joined in the
        // order they appear in HelpCenterAnswers.Answers.
        val filteredAnswers =
            HelpCenterAnswers.Answers.filter { a: HelpCenterAnswer ->
                (a.category == categoryName) && (a.question == questionName)
            }
        // If nothing matches, the answer view keeps the text it got from the layout.
        if (filteredAnswers.isNotEmpty()) {
            val context = requireContext()
            var answer = ""
            for (part: HelpCenterAnswer in filteredAnswers) {
                // For example, parts A (block 0, subBlock 0) and B (block 1, subBlock 1) give
                // "A\n", then "A\n\n", then "A\n\n\n  1. ", then "A\n\n\n  1. B\n". A positive
                // block adds a blank line, and a positive subBlock starts an indented numbered
                // line.
                if (part.block > 0) {
                    answer += "\n"
                }
                if (part.subBlock > 0) {
                    answer = "$answer\n  ${part.subBlock}. "
                }
                answer += "${context.getString(part.poEditorKey)}\n"
            }
            binding.tvHelpCenterAnswer.text = answer
        }

        // Display the Helpful links
        val questionName2 = args.helpCenterQuestion.question
        val questionRelation = args.helpCenterQuestion.relation
        // Related questions share the relation value but exclude the current question by its text;
        // only the first three, in list order, become links shown as localized strings.
        val filteredQuestions =
            HelpCenterQuestions.Questions.filter { q: HelpCenterQuestion ->
                (q.relation == questionRelation) && (q.question != questionName2)
            }
        if (filteredQuestions.isNotEmpty()) {
            // The !! throws if there is no view, but this runs inside onViewCreated, where the
            // view exists.
            val answersList =
                getScopedView<RecyclerView>(R.id.rv_help_center_helpful_links_list)!!
            val adapter =
                answersList.adapter as HelpfulLinksAdapter
            val context2 = requireContext()
            adapter.submitList(
                filteredQuestions
                    .take(3)
                    .map { it.poEditorKey }
                    .map(context2::getString)
                    .toList()
            )
        }
        binding.ivScrollUp.setOnClickListener(ClickDispatcher3(this, 8))
        val listener = ScrollUpButtonListener(binding.mainScrollView, this, 1)
        // The listener is kept so onDestroyView can unregister it and drop the reference.
        scrollListener = listener
        binding.mainScrollView.viewTreeObserver.addOnScrollChangedListener(listener)
        // set to invisible at the very beginning
        binding.ivScrollUp.alpha = 0.0f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HelpCenterAnswerDetailsBinding.inflate(layoutInflater, null, false)
        binding.rvHelpCenterHelpfulLinksList.adapter = HelpfulLinksAdapter(
            HelpfulLinksAdapter.HelpfulLinkClickCallbacks(ShowAnswerDetailsOnMatch(this) as (String) -> Unit),
            viewModel
        )

        return binding.root
    }

    // Finds a view under the fragment's root view and caches it by id
    private inline fun <reified T : View> getScopedView(viewId: Int): T? {
        // getOrPut stores the found view. If findViewById returns null, the non-local return exits
        // with null and nothing is cached.
        return helpfulLinksViewCache.getOrPut(viewId) {
            this.view?.findViewById(viewId) ?: return null
        } as T?
    }

    override fun onDestroyView() {
        scrollListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollListener = null
        super.onDestroyView()
        // Clearing after the view is destroyed stops a recreated view from being handed views from
        // the old hierarchy.
        helpfulLinksViewCache.clear()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
