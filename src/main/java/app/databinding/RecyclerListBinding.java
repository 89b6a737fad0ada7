/*
 * Abstract binding that keeps a single RecyclerView, set once in the constructor; it declares no
 * variables and passes a count of 0 to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ShrunkNamesBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public RecyclerListBinding(Object bindingComponent, View root
            , final androidx.recyclerview.widget.RecyclerView recyclerView
            ) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public final androidx.recyclerview.widget.RecyclerView recyclerView;


}
