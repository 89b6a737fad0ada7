/*
 * Shows a help-center screen with a list of starting questions, a search-results list, four
 * category rows, an about card and a search field, all wired to a fragment-scoped
 * HelpCenterViewModel. onCreateView inflates the binding and attaches both list adapters, so it
 * must run before onViewCreated, which reads binding to set listeners. onViewCreated fills the
 * view model's questions and answers when they are missing, then starts three observers and a
 * debounced search flow, all tied to the view lifecycle. setNoResults switches between the results
 * layout and the no-results layout.
 */
package com.bravania.wl.ui.fragments.helpcenter

import app.helpcenter.ui.InitialQuestionAdapter
import app.helpcenter.ui.QuestionResultAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.ClickDispatcher
import com.bravania.bp.R
import com.bravania.wl.domain.HelpCenterQuestion
import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel
import databinding.FragmentHelpCenterBinding
import app.helpcenter.AnswersObserver
import app.helpcenter.CategoryClickListener
import app.helpcenter.HiltHelpCenterFragment
import app.helpcenter.InitialQuestionsObserver
import app.helpcenter.QuestionsObserver
import app.helpcenter.SearchActionHandler
import app.helpcenter.SearchTextCoroutine
import app.helpcenter.ShowSearchResultsHandler
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import util.textChangedFlow

/** Help center fragment*/
class HelpCenterFragment : HiltHelpCenterFragment(R.layout.fragment_help_center) {

    /** Fragment's binding*/
    lateinit var binding: FragmentHelpCenterBinding

    /**
     * Created lazily through viewModels(), so the same instance survives configuration changes and
     * is shared with both adapters.
     */
    val viewModel: HelpCenterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHelpCenterBinding.inflate(layoutInflater)

        // Both adapters get the shared view model, and each gets a fragment-backed handler cast to
        // a question callback.
        binding.rvHelpCenterInitialQuestionsList.adapter =
            InitialQuestionAdapter(InitialQuestionAdapter.QuestionClickCallbacks(ShowSearchResultsHandler(this) as (HelpCenterQuestion) -> Unit), viewModel)
        binding.rvHelpCenterSearchResults.adapter =
            QuestionResultAdapter(QuestionResultAdapter.ResultClickCallbacks(SearchActionHandler(this) as (HelpCenterQuestion) -> Unit), viewModel)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // isNullOrEmpty covers both null and empty lists, so localizing runs only when there is
        // nothing yet, not again after a rotation.
        if (viewModel.questions.value.isNullOrEmpty())
            viewModel.localizeQuestions()

        if (viewModel.answers.value.isNullOrEmpty())
            viewModel.localizeAnswers()

        // launchWhenStarted runs each observer only while the view is at least STARTED, and the
        // view scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(InitialQuestionsObserver(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(QuestionsObserver(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(AnswersObserver(this))

        binding.cvHelpCenterAbout.setOnClickListener(ClickDispatcher(this, 8))
        // Each category row passes its own index, from 1 to 4.
        binding.llHelpCenterCategory1.setOnClickListener(CategoryClickListener(this, 1))
        binding.llHelpCenterCategory2.setOnClickListener(CategoryClickListener(this, 2))
        binding.llHelpCenterCategory3.setOnClickListener(CategoryClickListener(this, 3))
        binding.llHelpCenterCategory4.setOnClickListener(CategoryClickListener(this, 4))
        // The debounce waits for 250 ms of no further edits, so typing "wifi" quickly runs one
        // search for "wifi" rather than four.
        binding.etHelpCenterSearchField.textChangedFlow()
            .debounce(250)
            .onEach { SearchTextCoroutine(this)(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.ivHelpCenterRemoveSearch.setOnClickListener(app.ui.click.ClickDispatcher(this, 9))
    }

    /**
     * Shows the no-results view instead of the search results when [noResults] is true.*/
    fun setNoResults(noResults: Boolean) {
        // The two layouts are kept mutually exclusive, and GONE also frees the hidden one's space.
        if (noResults) {
            binding.llHelpCenterSearchResults.visibility = View.GONE
            binding.llHelpCenterNoResults.visibility = View.VISIBLE
        } else {
            binding.llHelpCenterSearchResults.visibility = View.VISIBLE
            binding.llHelpCenterNoResults.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
