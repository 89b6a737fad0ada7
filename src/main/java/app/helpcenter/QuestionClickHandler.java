/*
 * Click callback bound to one questions-by-category fragment. For a clicked HelpCenterQuestion, it
 * builds a ShowAnswerDetailsValidatedAction from the question and its getPoEditorValue text. It
 * then navigates with the NavController obtained for that fragment.
 */
package app.helpcenter;

import com.bravania.wl.domain.HelpCenterQuestion;
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterQuestionsByCategoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuestionClickHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final HelpCenterQuestionsByCategoryFragment fragment;

    public QuestionClickHandler(HelpCenterQuestionsByCategoryFragment helpCenterQuestionsByCategoryFragment) {
        super(1);
        this.fragment = helpCenterQuestionsByCategoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        HelpCenterQuestion helpCenterQuestion = (HelpCenterQuestion) obj;
        Intrinsics.checkNotNullParameter(helpCenterQuestion, "it");
        // NavController.navigate throws IllegalArgumentException when the current destination
        // cannot handle the action. Catching it here hands the exception to qi.a_2.a.c and still
        // returns Unit, so that failure does not escape the click.
        try {
            String questionName = helpCenterQuestion.getPoEditorValue();
            Intrinsics.checkNotNullParameter(questionName, "questionName");
            ShowAnswerDetailsValidatedAction action = new ShowAnswerDetailsValidatedAction(helpCenterQuestion, questionName);
            androidx.activity.m_2.d(this.fragment).navigate(action);
        } catch (IllegalArgumentException e) {
            qi.a_2.a.c(e);
        }
        return Unit.INSTANCE;
    }
}
