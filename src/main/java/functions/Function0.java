package functions;

/** Kotlin's Function0 (kotlin.jvm.functions.Function0) under the name the decompiled callers import. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
