/*
 * Opens the shared AppDatabase instance for the application and keeps the LiveData returned by
 * getConnectorDao().getAll as pendingRegistrations for observers.
 */
package app.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.bravania.wl.database.AppDatabase;
import com.bravania.wl.database.PendingRegistrationUser;

public final class PendingRegistrationHolder {
    public final AppDatabase database;

    public LiveData<PendingRegistrationUser> pendingRegistrations;

    public PendingRegistrationHolder(final Application application) {
        super();

        database = AppDatabase.Companion.getInstance(application);

        // getAll is called once, in the constructor; the field is not final, so it can be
        // reassigned later.
        pendingRegistrations = database.getConnectorDao().getAll();
    }
}
