/*
 * A one-argument function that casts its argument to HelpCenterQuestion and returns getQuestion()
 * unchanged. A null argument is rejected, and a wrong type fails at the cast.
 */
package app.helpcenter;

import com.bravania.wl.domain.HelpCenterQuestion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuestionTitleSelector extends Lambda<Object> implements Function1<Object, Object> {
    public static final QuestionTitleSelector INSTANCE = new QuestionTitleSelector();

    public QuestionTitleSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        HelpCenterQuestion it = (HelpCenterQuestion) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getQuestion();
    }
}
