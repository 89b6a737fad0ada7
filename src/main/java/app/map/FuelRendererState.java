/*
 * Holds the map station renderer mode as a state flow. The flow starts at FUEL and, within the
 * constructor, is overwritten with the mode read from the default shared preferences. Collectors
 * therefore see the stored mode once construction ends.
 */
package app.map;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravania.wl.domain.MapStationRendererMode;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FuelRendererState {

    /**
     * Wraps the default SharedPreferences for the given context; the constructor reads the stored
     * mode through it.
     */
    public preferences.PreferenceHelper modeStore;

    public final MutableStateFlow rendererMode;

    public FuelRendererState(final Context context) {
        MutableStateFlow obj = StateFlowKt.MutableStateFlow(MapStationRendererMode.FUEL);
        rendererMode = obj;
        SharedPreferences sharedPreferences = preferences.PreferencesProvider.getDefaultSharedPreferences(context);
        modeStore = new preferences.PreferenceHelper(sharedPreferences);

        rendererMode.setValue(modeStore.getMapStationRendererMode());
    }
}
