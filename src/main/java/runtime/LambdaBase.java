package runtime;

import kotlin.Unit;

/** Kotlin's lambda base class (kotlin.jvm.internal.Lambda) for Unit lambdas, under the name the decompiled callers import. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Unit> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
