/*
 * Forwards to Hilt's static factory method, which returns the Application held by the given
 * application-context module; the factory is never instantiated.
 */
package app.context;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/** Hilt's ApplicationContextModule_ProvideApplicationFactory under the name the components call it by. */
public final class ApplicationProvider {
    public static Application provideApplication(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
    }
}
