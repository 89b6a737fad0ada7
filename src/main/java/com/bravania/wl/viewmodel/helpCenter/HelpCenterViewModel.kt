/*
 * Supplies help-center questions and answers from the injected bundle, keeps the current search
 * query in a StateFlow, and marks the query's first match in a given text with a yellow
 * background. Localizing is passed straight to the bundle. Highlighting reads the query at call
 * time, so it follows the latest setSearchQuery.
 */
package com.bravania.wl.viewmodel.helpCenter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.lifecycle.ViewModel
import com.bravania.wl.domain.HelpCenterQuestion
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.util.removeAccents
import app.helpcenter2.ServiceBundle

class HelpCenterViewModel(
    private val getHelpCenterQuestionListUseCase: ServiceBundle
) : ViewModel() {

    @JvmField
    val questions = getHelpCenterQuestionListUseCase.helpCenterQuestions
    val answers = getHelpCenterQuestionListUseCase.helpCenterAnswers
    val filteredQuestions = listOf<HelpCenterQuestion>().create()

    @JvmField
    val searchQuery = "".create()

    fun setSearchQuery(newValue: String) {
        searchQuery.value = newValue
    }

    fun localizeAnswers() {
        getHelpCenterQuestionListUseCase.localizeAnswers()
    }

    fun localizeQuestions() {
        getHelpCenterQuestionListUseCase.localizeQuestions()
    }

    // Highlights the first accent-insensitive, case-insensitive match of the search query in the text.
    fun highlightSearchMatch(
        textValue: String
    ): CharSequence {
        val searchedValue: String = searchQuery.value
        val emptyString = ""
        val backgroundColor: Int = Color.YELLOW

        // Empty text returns early, before any span is built.
        if (textValue.isEmpty()) return emptyString
        val normalizedText = textValue.removeAccents()

        val spannableString = SpannableString(textValue)
        val normalizedSearch = searchedValue.removeAccents()
        // Searches the accent-stripped text from index 0 and ignores case, so text "Reset PIN"
        // with query "pin" gives index 6 and a span from 6 to 9.
        val index = normalizedText.indexOf(normalizedSearch, 0, true);

        if (index != -1) {
            spannableString.setSpan(
                BackgroundColorSpan(backgroundColor),
                index,
                index + normalizedSearch.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }
        // With no match, the original text comes back with no span.
        return textValue
    }
}

/** Wraps the initial value in a MutableStateFlow. */
private fun <T> T.create() = MutableStateFlow(this)
