/*
 * Abstract binding that keeps a user screen's action button and root ConstraintLayout in final
 * fields and carries an ActivityUserViewModel in the public mViewModel field; subclasses implement
 * setViewModel, and getViewModel just returns whatever mViewModel holds when it is called.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

/**
 * Binding contract for a layout bound to {@link ActivityUserViewModel}.
 */
public abstract class ActivityUserBinding extends ShrunkNamesBinding {
    public static final int layoutId;

    public final Button actionButton;
    public final ConstraintLayout rootLayout;

    /**
     * Stores both views exactly as passed, and the argument order is the button first, then the
     * layout.
     */
    public ActivityUserBinding(Object dataBindingComponent, View root, Button actionButton, ConstraintLayout rootLayout) {
        super(dataBindingComponent, root, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }

    /** Attaches the activity view model to the generated layout. */
    public ActivityUserViewModel mViewModel;

    public ActivityUserViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ActivityUserViewModel activityUserViewModel);

    static {
        layoutId = 0;
    }
}
