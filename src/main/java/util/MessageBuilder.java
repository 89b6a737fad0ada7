package util;

/** Builds the short messages of the generated binding code. */
public final class MessageBuilder {
  private MessageBuilder() {
  }

  /** The text followed by the value's string form ("null" for null). */
  public static String concat(String text, Object value) {
    return text + value;
  }
}
