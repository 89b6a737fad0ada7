/*
 * Holds the action button, root layout, image and title of the remote charge initiating layout.
 * The constructor only stores the views it is given, and it tracks no observable fields. Both
 * inflate methods end in the data binding library, which inflates the layout and builds its
 * generated binding. The one-argument form uses no parent and does not attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;

/**
 * Base binding of the screen shown while a remote charging session starts (layout
 * fragment_remote_charge_initiating): its title, the planet image and the cancel button.
 */
public abstract class TelreFenInitiatingBaseBinding extends ShrunkNamesBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivTelreFenInitiatingPlanet;
    @NonNull
    public final TextView titleText;

    public TelreFenInitiatingBaseBinding(Object bindingComponent, View root, Button actionButton,
            ConstraintLayout rootLayout, ImageView ivTelreFenInitiatingPlanet, TextView titleText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.ivTelreFenInitiatingPlanet = ivTelreFenInitiatingPlanet;
        this.titleText = titleText;
    }

    @NonNull
    public static TelreFenInitiatingBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TelreFenInitiatingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned object is the binding the library generated for
        // fragment_remote_charge_initiating. It fits this return type only because that binding
        // extends this base; otherwise the call fails at runtime with a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_remote_charge_initiating, root, attachToRoot, null);
    }
}
