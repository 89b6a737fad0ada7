/*
 * Abstract data binding for a layout with a single login button inside a ConstraintLayout root; it
 * declares no bindable variables and only keeps the two view references passed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ShrunkNamesBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonLayoutBinding(Object _bindingComponent, View _root, Button loginButton, ConstraintLayout layoutRoot) {
        super(_bindingComponent, _root, 0);
        this.loginButton = loginButton;
        this.layoutRoot = layoutRoot;
    }

    public final Button loginButton;
    public final ConstraintLayout layoutRoot;
}
