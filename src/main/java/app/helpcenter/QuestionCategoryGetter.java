/*
 * Stateless one-argument function that returns a HelpCenterQuestion's category; one shared
 * instance is enough because it keeps no fields.
 */
package app.helpcenter;

import com.bravania.wl.domain.HelpCenterQuestion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuestionCategoryGetter extends Lambda<Object> implements Function1<Object, Object> {
    public static final QuestionCategoryGetter instance = new QuestionCategoryGetter();

    public QuestionCategoryGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException for an argument that is not a question; null is rejected by
        // the check that follows.
        HelpCenterQuestion helpCenterQuestion = (HelpCenterQuestion) obj;
        Intrinsics.checkNotNullParameter(helpCenterQuestion, "it");
        return helpCenterQuestion.getCategory();
    }
}
