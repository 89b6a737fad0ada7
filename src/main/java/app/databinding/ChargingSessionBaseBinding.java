/*
 * Declares the shared shape of a charging-session binding: four final views fixed at construction,
 * and five nullable model fields that concrete subclasses fill through the abstract setters. The
 * class holds no binding logic itself; subclasses decide how the connector, EVSE, location,
 * session and user models reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LocationViewModel;
import com.bravania.wl.domain.Connector;
import com.bravania.wl.domain.Evse;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

public abstract class ChargingSessionBaseBinding extends ShrunkNamesBinding {
    public static final int DEFAULT_ID;

    /**
     * Null until the matching setter runs. The setters are abstract, so how a null model is shown
     * depends on the subclass.
     */
    @Nullable
    public Connector connector;

    @Nullable
    public Evse evse;

    @Nullable
    public LocationModel location;

    @Nullable
    public LocationViewModel session;

    @Nullable
    public ActivityUserViewModel userViewModel;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    static {
        DEFAULT_ID = 0;
    }

    public ChargingSessionBaseBinding(
            final Object bindingComponent,
            final View root,
                                         @NonNull ImageView iconView,
                                         @NonNull TextView labelText,
                                         @NonNull TextView subtitleText,
                                         @NonNull TextView valueText) {
        // Passes 1 to the superclass, whereas the scroll-form and search bindings pass 0.
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public abstract void setUserViewModel(@Nullable ActivityUserViewModel userViewModel);

    public abstract void setConnector(@Nullable Connector connector);

    public abstract void setEvse(@Nullable Evse evse);

    public abstract void setLocation(@Nullable LocationModel location);

    public abstract void setSession(@Nullable LocationViewModel session);
}
