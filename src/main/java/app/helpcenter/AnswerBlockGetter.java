/*
 * Stateless one-argument function that maps a HelpCenterAnswer to its block; one shared instance
 * is enough because it holds no state.
 */
package app.helpcenter;

import com.bravania.wl.domain.HelpCenterAnswer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnswerBlockGetter extends Lambda<Object> implements Function1<Object, Object> {
    public static final AnswerBlockGetter instance = new AnswerBlockGetter();

    public AnswerBlockGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a HelpCenterAnswer fails this cast, and null is rejected on the
        // next line.
        HelpCenterAnswer helpCenterAnswer = (HelpCenterAnswer) obj;
        Intrinsics.checkNotNullParameter(helpCenterAnswer, "it");
        return helpCenterAnswer.getBlock();
    }
}
