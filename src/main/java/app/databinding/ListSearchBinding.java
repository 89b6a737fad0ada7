/*
 * Abstract binding for a search list layout that only keeps the five views handed to its
 * constructor in final fields: an input field, an icon, an empty-state layout with its text, and a
 * RecyclerView for results. It declares no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSearchBinding extends ShrunkNamesBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final EditText searchInput;
    public final ImageView iconView;
    public final LinearLayout emptyLayout;
    public final RecyclerView resultsList;
    public final TextView emptyText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ListSearchBinding(Object bindingComponent, View rootView, EditText searchInput,
                             ImageView iconView, LinearLayout emptyLayout, RecyclerView resultsList,
                             TextView emptyText) {
        // As with LOCAL_FIELD_COUNT, the third superclass argument is 0, and each view field is
        // assigned exactly once after super returns.
        super(bindingComponent, rootView, 0);
        this.searchInput = searchInput;
        this.iconView = iconView;
        this.emptyLayout = emptyLayout;
        this.resultsList = resultsList;
        this.emptyText = emptyText;
    }
}
