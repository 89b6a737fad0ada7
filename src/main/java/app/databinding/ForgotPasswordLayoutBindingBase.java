/*
 * Keeps the button and root layout handed in by a concrete binding's constructor; it declares no
 * variables or setters, so nothing here depends on a view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ForgotPasswordLayoutBindingBase extends ShrunkNamesBinding
{
    public static final int NONE;
    public final Button button;
    public final ConstraintLayout rootLayout;
    
    static {
        NONE = 0;
    }
    
    /**
     * Arguments are stored by position, so callers must pass the button first and the root layout
     * second.
     */
    public ForgotPasswordLayoutBindingBase(final Object o, final View view, final Button button, final ConstraintLayout rootLayout) {
        super(o, view, 0);
        this.button = button;
        this.rootLayout = rootLayout;
    }
}
