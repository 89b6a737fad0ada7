/*
 * Builds a fixed list of help center answers, each keyed by a category and question number pair
 * and carrying a string resource and a literal text. Every entry goes through the private answer
 * factory, so all are plain TEXT answers.
 */
package helpcenter

import com.bravania.bp.R
import com.bravania.wl.domain.HelpCenterAnswer
import com.bravania.wl.domain.HelpCenterAnswerType

/** The answers to [HelpCenterQuestions], one text block each, matched by category and question. */
object HelpCenterAnswers {
    @JvmField
    val Answers: List<HelpCenterAnswer> = listOf(
        answer(1, 5, R.string.helpcenter_answer_1_5, "Answer to help center question 1.5"),
        answer(1, 8, R.string.helpcenter_answer_1_8, "Answer to help center question 1.8"),
        answer(2, 4, R.string.helpcenter_answer_2_4, "Answer to help center question 2.4"),
        answer(3, 1, R.string.helpcenter_answer_3_1, "Scan the QR code on the charge point or enter its EVSE id, choose your card and follow the instructions."),
        answer(4, 9, R.string.helpcenter_answer_4_9, "Answer to help center question 4.9")
    )

    /**
     * Only category, question, resource key and text vary; the two zeros and six nulls fill
     * HelpCenterAnswer's remaining fields the same way for every entry.
     */
    private fun answer(category: Int, question: Int, key: Int, text: String) =
        HelpCenterAnswer(category, question, 0, 0, HelpCenterAnswerType.TEXT, text, key, null, null, null, null, null, null)
}
