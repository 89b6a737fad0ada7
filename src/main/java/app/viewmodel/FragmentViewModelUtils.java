package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's DefaultViewModelFactories under the name the Hilt bases call it by: wrapFactory is getFragmentFactory; ViewModelKeysEntryPoint and ViewModelFactoryEntryPoint are its activity and fragment entry points. */
public final class FragmentViewModelUtils {
    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public interface ViewModelKeysEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint {
    }

    public interface ViewModelFactoryEntryPoint extends DefaultViewModelFactories.FragmentEntryPoint {
    }
}
