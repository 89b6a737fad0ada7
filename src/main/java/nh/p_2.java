package nh;

import kotlin.text.StringsKt;

/** Kotlin's text helpers (kotlin.text.StringsKt) under their shrunk names: q0 = trim. */
public final class p_2 {
    public static CharSequence q0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
