/*
 * Lets a ViewModelProvider build MapViewModel2 with the stored Application; a requested class that
 * is neither MapViewModel2 nor one of its supertypes makes create throw IllegalArgumentException.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> handle) {
        if (!handle.isAssignableFrom(MapViewModel2.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            return (T) new MapViewModel2(application);
        }
    }
}
