/*
 * Shows the help-center questions of one category in a list, with the category's name from the
 * navigation arguments as its title. onCreateView inflates the data-binding layout and gives the
 * list a QuestionListAdapter, which gets the view model and a QuestionClickHandler built on this
 * fragment. onViewCreated sets the title, asks the view model to localize the questions only when
 * none are held yet, and runs QuestionsByCategoryCoroutine on the view lifecycle.
 */
package com.bravania.wl.ui.fragments.helpcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.databinding.ListBinding
import app.helpcenter.HelpCenterQuestionsByCategoryFragmentArgs
import app.helpcenter.HiltQuestionsByCategoryFragment
import app.helpcenter.QuestionClickHandler
import app.helpcenter.QuestionsByCategoryCoroutine
import app.helpcenter.ui.QuestionListAdapter
import com.bravania.bp.R
import com.bravania.wl.domain.HelpCenterQuestion
import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel

/** Help center: the questions of one category; a tap opens the answer. */
class HelpCenterQuestionsByCategoryFragment : HiltQuestionsByCategoryFragment() {

    lateinit var binding: ListBinding

    val viewModel: HelpCenterViewModel by viewModels()

    /**
     * navArgs returns a Lazy, so the arguments bundle is read only at navArgs.value, which happens
     * in onViewCreated.
     */
    val navArgs = navArgs<HelpCenterQuestionsByCategoryFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_center_questions_by_category, container, false)
        // The unchecked cast hands QuestionClickHandler over as a function of one
        // HelpCenterQuestion, the form the adapter's callback takes.
        @Suppress("UNCHECKED_CAST")
        binding.recyclerView.adapter = QuestionListAdapter(
            QuestionListAdapter.QuestionListClickCallbacks(QuestionClickHandler(this) as (HelpCenterQuestion) -> Unit), viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_help_center_category_name)?.text = navArgs.value.categoryName
        // A list the view model already holds, for example after the view is recreated, is kept
        // and not localized again.
        if (viewModel.questions.value.isNullOrEmpty()) viewModel.localizeQuestions()
        // launchWhenStarted suspends the coroutine while the view is below STARTED, and the view
        // lifecycle scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { QuestionsByCategoryCoroutine(this@HelpCenterQuestionsByCategoryFragment)() }
    }
}
