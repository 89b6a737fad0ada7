/*
 * Holds the same six views as SearchListBaseBinding: two containers, a search input, its icon, a
 * results list and a text view. The constructor assigns them once, and subclasses and callers read
 * them. Unlike that class, it adds no abstract method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultsBaseBinding extends ShrunkNamesBinding {
    public static final int DEFAULT_ID;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final TextView emptyText;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Stores each view as given; the concrete subclass is responsible for casting them out of its
     * layout.
     */
    public SearchResultsBaseBinding(
            final Object bindingComponent,
            final View root,
                                       @NonNull ConstraintLayout topLayout,
                                       @NonNull ConstraintLayout bottomLayout,
                                       @NonNull EditText searchInput,
                                       @NonNull ImageView searchIcon,
                                       @NonNull RecyclerView resultsList,
                                       @NonNull TextView emptyText) {
        // Passes 0 to the superclass, as SearchListBaseBinding does.
        super(bindingComponent, root, 0);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.resultsList = resultsList;
        this.emptyText = emptyText;
    }
}
