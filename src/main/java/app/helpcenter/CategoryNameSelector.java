/*
 * A one-argument function that casts its argument to HelpCenterQuestion and returns its numeric
 * category id boxed as an Integer, not any display name, for Function1 callers.
 */
package app.helpcenter;

import com.bravania.wl.domain.HelpCenterQuestion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryNameSelector extends Lambda<Object> implements Function1<Object, Object> {
    public static final CategoryNameSelector INSTANCE = new CategoryNameSelector();

    public CategoryNameSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        HelpCenterQuestion it = (HelpCenterQuestion) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return Integer.valueOf(it.getCategory());
    }
}
