/*
 * A one-argument function that casts its argument to HelpCenterQuestion and returns getCategory()
 * boxed as an Integer. A null argument is rejected, and any argument of another type fails at the
 * cast.
 */
package app.helpcenter;

import com.bravania.wl.domain.HelpCenterQuestion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategorySelector extends Lambda<Object> implements Function1<Object, Object> {
    public static final CategorySelector INSTANCE = new CategorySelector();

    public CategorySelector() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object helpCenterQuestion) {
        HelpCenterQuestion it = (HelpCenterQuestion) helpCenterQuestion;
        Intrinsics.checkNotNullParameter(it, "it");
        return Integer.valueOf(it.getCategory());
    }
}
