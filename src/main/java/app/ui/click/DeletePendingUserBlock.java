package app.ui.click;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * The view model component as Hilt looks it up: it hands HiltViewModelFactory the providers of the
 * Hilt view models, keyed by class, that the subclass lists by class name.
 */
public abstract class DeletePendingUserBlock
        implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    public abstract Map<String, Provider<ViewModel>> getViewModelProviders();

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        return (Map) LazyClassKeyMap.of(getViewModelProviders());
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
