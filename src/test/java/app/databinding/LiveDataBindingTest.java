/*
 * Checks that the fuel station popup binding follows its view model's live station: after each new
 * value the name view shows the new street. The binding gets a lifecycle owner that is already
 * resumed, so it observes the live value, and executePendingBindings forces each change into the
 * views before the assertion.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bravania.wl.domain.FuelStation;
import com.bravania.wl.domain.FuelStationMarker;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.viewmodel.FuelStationViewModel;

/**
 * The fuel station popup follows the station its view model holds: the binding observes the live
 * value and shows the new station after it changes, without being handed the station again.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDataBindingTest {

    /** A screen that is on display, so live values deliver their changes. */
    static final class ShownScreen implements LifecycleOwner {
        /**
         * createUnsafe skips the main-thread checks of LifecycleRegistry, so the test can move the
         * state from its own thread.
         */
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        ShownScreen() {
            // RESUMED makes observers of this owner active; LiveData delivers values only to
            // active observers.
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    static FuelStation station(String street, String city) {
        return new FuelStation("st-" + street, 52.5, 13.4, FuelStationMarker.BP, street, "10115", city, "DE", 1.5f,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), "+49 30 1234");
    }

    @Test
    public void popupShowsTheNewStationAfterTheLiveValueChanges() {
        Application app = RuntimeEnvironment.getApplication();
        FuelStationViewModel viewModel = new FuelStationViewModel(app);
        FragmentFuelStationPopupBinding binding = FragmentFuelStationPopupBinding.inflate(LayoutInflater.from(app));
        // Without a lifecycle owner the binding does not observe LiveData, so the later values
        // would never reach the view.
        binding.setLifecycleOwner(new ShownScreen());
        binding.setUser(viewModel);
        binding.executePendingBindings();

        // The station reaches the binding only through the live value, never by handing it over
        // directly.
        viewModel.stationLiveData.setValue(station("Invalidenstraße 1", "Berlin"));
        binding.executePendingBindings();
        assertEquals("Invalidenstraße 1", binding.tvFuelStationPopupName.getText().toString());

        // A second value with another street shows the binding keeps observing rather than reading
        // once.
        viewModel.stationLiveData.setValue(station("Torstraße 2", "Berlin"));
        binding.executePendingBindings();
        assertEquals("Torstraße 2", binding.tvFuelStationPopupName.getText().toString());
    }
}
