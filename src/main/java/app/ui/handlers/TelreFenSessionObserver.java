/*
 * Observes session values through one shared instance that holds no state. Each value is cast to
 * TelreFenSession, so a non-null value of any other type throws.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.bravania.wl.database.TelreFenSession;

public final class TelreFenSessionObserver implements Observer {
    public static final TelreFenSessionObserver INSTANCE = new TelreFenSessionObserver();

    @Override
    public final void onChanged(Object value) {
        TelreFenSession telreFenSession = (TelreFenSession) value;
    }
}
