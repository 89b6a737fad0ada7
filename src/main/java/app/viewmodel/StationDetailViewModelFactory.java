/*
 * Lets a ViewModelProvider build a StationDetailViewModel with the Application passed in.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class StationDetailViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public StationDetailViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // Creation extras are ignored; both entry points end in the one-argument create.
        return create(cls);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom also accepts supertypes such as ViewModel.class, which still receive a
        // StationDetailViewModel; any other class throws.
        if (cls.isAssignableFrom(StationDetailViewModel.class)) {
            return (T) new StationDetailViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
