/*
 * A one-argument function that casts its argument to HelpCenterQuestion and returns getQuestion()
 * unchanged. A null argument is rejected by the parameter check, and any other type fails at the
 * cast.
 */
package app.helpcenter;

import com.bravania.wl.domain.HelpCenterQuestion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuestionNameSelector extends Lambda<Object> implements Function1<Object, Object> {
    public static final QuestionNameSelector INSTANCE = new QuestionNameSelector();

    public QuestionNameSelector() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object helpCenterQuestion) {
        HelpCenterQuestion it = (HelpCenterQuestion) helpCenterQuestion;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getQuestion();
    }
}
