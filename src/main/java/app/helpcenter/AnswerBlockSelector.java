/*
 * A one-argument function that casts its argument to HelpCenterAnswer and returns that answer's
 * block number, boxed as an Integer, so it can serve wherever a Function1 key selector is
 * expected.
 */
package app.helpcenter;

import com.bravania.wl.domain.HelpCenterAnswer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnswerBlockSelector extends Lambda<Object> implements Function1<Object, Object> {
    public static final AnswerBlockSelector INSTANCE = new AnswerBlockSelector();

    public AnswerBlockSelector() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object helpCenterAnswer) {
        HelpCenterAnswer it = (HelpCenterAnswer) helpCenterAnswer;
        // A null argument passes the cast but fails here; an argument of another type fails
        // earlier, at the cast.
        Intrinsics.checkNotNullParameter(it, "it");
        return Integer.valueOf(it.getBlock());
    }
}
