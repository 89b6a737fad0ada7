package logging;

/** The app's logger (Logger2) under the name part of the first commit calls it by. */
public final class Logger {
    public static final Logger2 INSTANCE = Logger2.INSTANCE;

    public static void error(Throwable e) {
        Logger2.Companion.error(e);
    }

    public static void log(String message) {
        Logger2.logger.info(message);
    }
}
