/*
 * Holds the views of a search list layout: two layout containers, the search input and its icon,
 * the results list and a text view, all fixed once by the constructor. Subclasses must also
 * implement bindModel, the one abstract method this class adds.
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

public abstract class SearchListBaseBinding extends ShrunkNamesBinding {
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
    public SearchListBaseBinding(
            final Object bindingComponent,
            final View root,
                                    @NonNull ConstraintLayout topLayout,
                                    @NonNull ConstraintLayout bottomLayout,
                                    @NonNull EditText searchInput,
                                    @NonNull ImageView searchIcon,
                                    @NonNull RecyclerView resultsList,
                                    @NonNull TextView emptyText) {
        // Passes 0 to the superclass, like the other view-only bases here.
        super(bindingComponent, root, 0);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.resultsList = resultsList;
        this.emptyText = emptyText;
    }

    /**
     * Takes no arguments, so a subclass binds from its own state rather than from a parameter.
     */
    public abstract void bindModel();
}
