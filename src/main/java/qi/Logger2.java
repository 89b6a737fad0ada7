package qi;

/** The app's logger (logging.Logger2) under the package part of the first commit imports it from. */
public final class Logger2 {
    public static final logging.Logger2 logger = logging.Logger2.logger;
    public static final logging.Logger2 instance = logging.Logger2.instance;
}
