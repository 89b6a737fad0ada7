package text;

/** util.ToStringHelper under the package part of the first commit imports it from. */
public final class ToStringHelper extends util.ToStringHelper {
}
