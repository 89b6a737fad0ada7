package qi;

import logging.Logger2;

/** The app's logger (Logger2) under the shrunk name the first commit calls it by: a_2.a.a = info, c = report, d = debug. */
public final class a_2 {
    public static final a_2 a = new a_2();

    public void a(String message) {
        Logger2.logger.info(message);
    }

    public void c(Throwable e) {
        Logger2.logger.report(e);
    }

    public void d(String message) {
        Logger2.logger.debug(message);
    }
}
