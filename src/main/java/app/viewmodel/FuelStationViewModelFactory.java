/*
 * Lets a ViewModelProvider build FuelStationViewModel with the Application it was given, since
 * that view model's constructor needs one.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Used to create instances of  [FuelStationViewModel].
 */
public final class FuelStationViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public FuelStationViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom passes for FuelStationViewModel itself and for its supertypes such as
        // ViewModel; any other class, for example MapViewModel, gets IllegalArgumentException.
        if (!modelClass.isAssignableFrom(FuelStationViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            return (T) new FuelStationViewModel(application);
        }
    }
}
