/*
 * Resolves a lazily provided ViewModelStoreOwner, which runs the Lazy's initialiser on first use.
 * Returns its ViewModelStore after passing it, with the given expression text, to a not-null
 * check.
 */
package app.charging;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import ze.Intrinsics;

public final class ViewModelStoreKt {
    public static ViewModelStore getViewModelStore2(Lazy owner, String expression) {
        ViewModelStore result = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
