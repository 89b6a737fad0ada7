package helpcenter

import com.bravania.bp.R
import com.bravania.wl.domain.HelpCenterQuestion

/**
 * The help center's questions, shipped with the app (there is no backend for them). Each category
 * 1 to 4 has at least one question; questions of one category are related to each other.
 */
object HelpCenterQuestions {
    @JvmField
    val Questions: List<HelpCenterQuestion> = listOf(
        HelpCenterQuestion(1, 5, 1, R.string.helpcenter_question_1_5, "Help center question 1.5"),
        HelpCenterQuestion(1, 8, 1, R.string.helpcenter_question_1_8, "Help center question 1.8"),
        HelpCenterQuestion(2, 4, 2, R.string.helpcenter_question_2_4, "Help center question 2.4"),
        HelpCenterQuestion(3, 1, 3, R.string.helpcenter_question_3_1, "How do I start a remote charging session?"),
        HelpCenterQuestion(4, 9, 4, R.string.helpcenter_question_4_9, "Help center question 4.9")
    )
}
