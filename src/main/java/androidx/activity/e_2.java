package androidx.activity;

/** The shrunk outline of {@code new StringBuilder(String)} the first commit calls. */
public final class e_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
