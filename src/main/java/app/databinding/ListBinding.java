/*
 * Abstract binding holding a RecyclerView and the text view named emptyText. The constructor
 * stores both and passes 0 as the third argument to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ShrunkNamesBinding {

    public final TextView emptyText;
    public final RecyclerView recyclerView;

    public ListBinding(Object obj, View view, RecyclerView recyclerView, TextView textView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.emptyText = textView;
    }

    public static final int defaultFlag = 0;

}
