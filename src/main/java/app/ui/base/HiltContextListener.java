/*
 * Injects the activity once, when its context becomes available. The component must be a
 * MainActivityInjector and the activity a MainActivity, or the casts throw ClassCastException.
 */
package app.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bravania.wl.ui.MainActivity;

public final class HiltContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public HiltContextListener(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        if (!hiltBaseActivity.injected) {
            // The flag is set before inject(), so any later context-available callback skips
            // injection.
            hiltBaseActivity.injected = true;
            MainActivityInjector injector = (MainActivityInjector) hiltBaseActivity.generatedComponent();
            MainActivity mainActivity = (MainActivity) hiltBaseActivity;
            injector.inject();
        }
    }
}
