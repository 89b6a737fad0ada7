package app.map;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravania.wl.domain.MapStationRendererMode;

import fg.k_2;

import rh.p_2;

public final class FuelRendererState {

    public app.preferences.PreferenceHelper modeStore;

    public final p_2 rendererMode;

    public FuelRendererState(final Context context) {
        p_2 obj = (p_2) k_2.a(MapStationRendererMode.FUEL);
        rendererMode = obj;
        SharedPreferences sharedPreferences = g2.a_2.a(context);
        modeStore = new app.preferences.PreferenceHelper(sharedPreferences);

        // The stored mode overwrites the FUEL value set above, so FUEL is the starting value only
        // until this line runs.
        rendererMode.setValue(modeStore.getMapStationRendererMode());
    }
}
