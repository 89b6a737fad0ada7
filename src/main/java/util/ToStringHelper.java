package util;

/** The shrunk outline that ends a generated toString(): appends the value and the closing character. */
public class ToStringHelper {
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }
}
