/*
 * Declares a base binding that keeps a LocationViewModel in the public field viewModel, returned
 * as-is by getConnectorViewModel, and leaves setConnectorViewModel for subclasses to implement. It
 * also fixes handles to a container ConstraintLayout and two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LocationViewModel;

public abstract class AbstractViewModelBinding extends ShrunkNamesBinding {
    public static final int DEFAULT_STATE;
    public final TextView detailText;
    public final ConstraintLayout containerLayout;
    public final TextView statusText;
    public LocationViewModel viewModel;

    public LocationViewModel getConnectorViewModel() {
        return viewModel;
    }

    public abstract void setConnectorViewModel(LocationViewModel locationViewModel);

    static {
        // DEFAULT_STATE is assigned here rather than at the declaration, so it is 0 once the class
        // is initialised.
        DEFAULT_STATE = 0;
    }

    public AbstractViewModelBinding(Object _bindingComponent, View _root, ConstraintLayout containerLayout,
                                    TextView statusText, TextView detailText) {
        // The 1 is passed to ShrunkNamesBinding unchanged. The three views are stored once and
        // never reassigned.
        super(_bindingComponent, _root, 1);
        this.containerLayout = containerLayout;
        this.statusText = statusText;
        this.detailText = detailText;
    }
}
