package app.ui.click;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;

import java.util.Map;

/**
 * The view model component as Hilt looks it up: it hands HiltViewModelFactory the providers of the
 * Hilt view models that the subclass lists by class name.
 */
public abstract class DeletePendingUserBlock
        implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    public abstract Map<String, ? extends Provider<ViewModel>> getViewModelProviders();

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return (Map<String, Provider<ViewModel>>) getViewModelProviders();
    }
}
