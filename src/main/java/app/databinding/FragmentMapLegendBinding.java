/*
 * Holds the map legend layout's views so the screen can set the brand labels' texts. The data
 * binding library generates a subclass for the layout. That subclass passes the views it found to
 * the constructor, which stores each one in a final field that is never reassigned. The
 * one-argument inflate calls the three-argument form with no parent and no attach. The library
 * then inflates the layout and returns its generated subclass, typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;

/**
 * Base binding of the map legend (layout fragment_map_legend): the charging and fuel station
 * sections and the brand labels whose texts the screen sets for the build's brand.
 */
public abstract class FragmentMapLegendBinding extends ShrunkNamesBinding {
    @NonNull
    public final ConstraintLayout clChargeStationContainer;
    @NonNull
    public final ConstraintLayout clFuelStationContainer;
    @NonNull
    public final TextView pulseStation2Label;
    @NonNull
    public final TextView pulseStation3Label;
    @NonNull
    public final TextView pulseStationLabel;
    @NonNull
    public final TextView pulseFuelLabel;
    @NonNull
    public final TextView bpLabel;
    @NonNull
    public final TextView aralLabel;

    public FragmentMapLegendBinding(Object bindingComponent, View root, ConstraintLayout clChargeStationContainer,
            ConstraintLayout clFuelStationContainer, TextView pulseStation2Label, TextView pulseStation3Label,
            TextView pulseStationLabel, TextView pulseFuelLabel, TextView bpLabel, TextView aralLabel) {
        // A local field count of zero means the legend tracks no observable fields, so no change
        // notification ever schedules a rebind.
        super(bindingComponent, root, 0);
        this.clChargeStationContainer = clChargeStationContainer;
        this.clFuelStationContainer = clFuelStationContainer;
        this.pulseStation2Label = pulseStation2Label;
        this.pulseStation3Label = pulseStation3Label;
        this.pulseStationLabel = pulseStationLabel;
        this.pulseFuelLabel = pulseFuelLabel;
        this.bpLabel = bpLabel;
        this.aralLabel = aralLabel;
    }

    @NonNull
    public static FragmentMapLegendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null parent the view stays detached. The root's layout_ attributes are then not
        // resolved against any parent. The null last argument lets the library use its default
        // binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_legend, root, attachToRoot, null);
    }
}
