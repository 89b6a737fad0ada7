/*
 * Holds the stop button and the screen container of the remote charge finishing layout. The
 * generated subclass passes the found views to the constructor, which stores them in final fields
 * and tracks no observable fields. Both inflate methods end in the data binding library. The
 * library inflates the layout and returns that subclass, typed as this base. The one-argument form
 * uses no parent and does not attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;

/**
 * Base binding of the screen shown while a remote charging session ends (layout
 * fragment_remote_charge_finishing): the screen and its skip-and-end button.
 */
public abstract class TelreFenFinishingBindingBase extends ShrunkNamesBinding {
    @NonNull
    public final AppCompatButton stopButton;
    @NonNull
    public final ConstraintLayout chargeFinishingScreen;

    public TelreFenFinishingBindingBase(Object bindingComponent, View root, AppCompatButton stopButton,
            ConstraintLayout chargeFinishingScreen) {
        super(bindingComponent, root, 0);
        this.stopButton = stopButton;
        this.chargeFinishingScreen = chargeFinishingScreen;
    }

    @NonNull
    public static TelreFenFinishingBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TelreFenFinishingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_remote_charge_finishing, root, attachToRoot, null);
    }
}
