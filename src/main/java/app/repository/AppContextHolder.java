/*
 * Keeps the application-level Context of the given Application, which outlives any single
 * Activity.
 */
package app.repository;

import android.app.Application;
import android.content.Context;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Application application) {
        this.appContext = application.getApplicationContext();
    }
}
