/*
 * Lets a ViewModelProvider build VehicleViewModel with the given Application; the requested class
 * must be VehicleViewModel or one of its supertypes, otherwise create throws
 * IllegalArgumentException.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class VehicleViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public VehicleViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(VehicleViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            return (T) new VehicleViewModel(application);
        }
    }
}
