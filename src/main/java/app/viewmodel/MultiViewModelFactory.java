/*
 * Builds either MapViewModel or LocationViewModel, chosen by the kind given to the constructor
 * rather than by the requested class. Kind 0 yields MapViewModel and every other value
 * LocationViewModel; the requested class must be that type or one of its supertypes, or create
 * throws.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class MultiViewModelFactory implements ViewModelProvider.Factory {

    public final int kind;
    public final Application application;

    public MultiViewModelFactory(Application application, int kind) {
        this.kind = kind;
        // Both branches store the application the same way, so kind matters only in create.
        switch (kind) {
            case 1:
                this.application = application;
                break;
            default:
                this.application = application;
                break;
        }
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        switch (kind) {
            case 0: {
                if (!modelClass.isAssignableFrom(MapViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                } else {
                    return (T) new MapViewModel(application);
                }
            }
            // Example: kind 1 or 7 asking for LocationViewModel.class gets a new
            // LocationViewModel, while asking for MapViewModel.class throws.
            default: {
                if (!modelClass.isAssignableFrom(LocationViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                } else {
                    return (T) new LocationViewModel(application);
                }
            }
        }
    }

}
