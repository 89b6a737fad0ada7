package text;

/** Kotlin's string-builder start under the name the first commit calls it by: a builder holding the two parts. */
public final class StringAppender {
    private StringAppender() {
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
