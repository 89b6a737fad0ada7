package factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ChargeSessionViewModel;

/**
 * Used to create instances of [ChargeSessionViewModel].
 */
public final class ChargeSessionViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;

    public ChargeSessionViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // ChargeSessionViewModel or any supertype of it passes this check. Any other class throws.
        if (!modelClass.isAssignableFrom(ChargeSessionViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {
            return (T) new ChargeSessionViewModel(application);
        }
    }
}
