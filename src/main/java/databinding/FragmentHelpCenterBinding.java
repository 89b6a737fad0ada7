/*
 * Gives typed, non-null references to the views of the help center start screen, rooted in a
 * ScrollView: a search field with its clear icon, a search-results block with its list and empty
 * state, an initial-questions list, four category rows, an about card and three text views.
 * inflate creates the layout and hands its root to bind. bind finds each child by id and fails on
 * the first one missing. It then passes the root and all fourteen children to the constructor, so
 * every public field is set once and is never null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravania.bp.R;

/**
 * View binding of the help center start screen (layout fragment_help_center): search, results, initial questions and categories.
 */
public final class FragmentHelpCenterBinding implements ViewBinding {
    /**
     * Private; callers reach the root only through getRoot, which returns it typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;
    /**
     * Like every public field below, this is final and set only by the constructor, so callers
     * read the views directly but cannot swap them.
     */
    @NonNull
    public final EditText etHelpCenterSearchField;
    @NonNull
    public final ImageView ivHelpCenterRemoveSearch;
    @NonNull
    public final LinearLayout llHelpCenterSearchResults;
    /**
     * One of two RecyclerViews in the binding; rvHelpCenterInitialQuestionsList below is the
     * other, and each is looked up by its own id.
     */
    @NonNull
    public final RecyclerView rvHelpCenterSearchResults;
    @NonNull
    public final LinearLayout llHelpCenterNoResults;
    @NonNull
    public final RecyclerView rvHelpCenterInitialQuestionsList;
    /**
     * The four category fields share the type LinearLayout and differ only by the number that ends
     * their ids, so each must be told apart by name.
     */
    @NonNull
    public final LinearLayout llHelpCenterCategory1;
    @NonNull
    public final LinearLayout llHelpCenterCategory2;
    @NonNull
    public final LinearLayout llHelpCenterCategory3;
    @NonNull
    public final LinearLayout llHelpCenterCategory4;
    @NonNull
    public final CardView cvHelpCenterAbout;
    @NonNull
    public final TextView tvHelpCenterSeeResults;
    @NonNull
    public final TextView tvHelpCenterSearchQuery;
    @NonNull
    public final TextView tvHelpCenterSearchEmpty;

    /**
     * Takes the root and all fourteen children already resolved. bind is the caller that checks
     * each one, so nothing here checks for null again.
     */
    public FragmentHelpCenterBinding(@NonNull ScrollView rootView, @NonNull EditText etHelpCenterSearchField, @NonNull ImageView ivHelpCenterRemoveSearch, @NonNull LinearLayout llHelpCenterSearchResults, @NonNull RecyclerView rvHelpCenterSearchResults, @NonNull LinearLayout llHelpCenterNoResults, @NonNull RecyclerView rvHelpCenterInitialQuestionsList, @NonNull LinearLayout llHelpCenterCategory1, @NonNull LinearLayout llHelpCenterCategory2, @NonNull LinearLayout llHelpCenterCategory3, @NonNull LinearLayout llHelpCenterCategory4, @NonNull CardView cvHelpCenterAbout, @NonNull TextView tvHelpCenterSeeResults, @NonNull TextView tvHelpCenterSearchQuery, @NonNull TextView tvHelpCenterSearchEmpty) {
        this.rootView = rootView;
        this.etHelpCenterSearchField = etHelpCenterSearchField;
        this.ivHelpCenterRemoveSearch = ivHelpCenterRemoveSearch;
        this.llHelpCenterSearchResults = llHelpCenterSearchResults;
        this.rvHelpCenterSearchResults = rvHelpCenterSearchResults;
        this.llHelpCenterNoResults = llHelpCenterNoResults;
        this.rvHelpCenterInitialQuestionsList = rvHelpCenterInitialQuestionsList;
        this.llHelpCenterCategory1 = llHelpCenterCategory1;
        this.llHelpCenterCategory2 = llHelpCenterCategory2;
        this.llHelpCenterCategory3 = llHelpCenterCategory3;
        this.llHelpCenterCategory4 = llHelpCenterCategory4;
        this.cvHelpCenterAbout = cvHelpCenterAbout;
        this.tvHelpCenterSeeResults = tvHelpCenterSeeResults;
        this.tvHelpCenterSearchQuery = tvHelpCenterSearchQuery;
        this.tvHelpCenterSearchEmpty = tvHelpCenterSearchEmpty;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView that bind was given, narrowed from View, so a caller can use
        // it as the fragment's content view.
        return rootView;
    }

    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is attached to nothing and the layout's root
        // layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, even when the caller asks to attach, and adds
        // the view afterwards. LayoutInflater.inflate with true would return the parent, and bind
        // needs the layout's own root.
        View root = inflater.inflate(R.layout.fragment_help_center, parent, false);
        // A true flag needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views by id; a view the layout lacks is reported by its id name. */
    @NonNull
    public static FragmentHelpCenterBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the root's children by id. The checks run in
        // field order, so if several views are missing, only the first one in this order is
        // reported.
        EditText etHelpCenterSearchField = ViewBindings.findChildViewById(rootView, R.id.et_help_center_search_field);
        if (etHelpCenterSearchField == null) {
            // getResourceName turns the int id into its full resource name, ending for example in
            // id/et_help_center_search_field, so the message names the view missing from the
            // layout.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.et_help_center_search_field));
        }
        ImageView ivHelpCenterRemoveSearch = ViewBindings.findChildViewById(rootView, R.id.iv_help_center_remove_search);
        if (ivHelpCenterRemoveSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_help_center_remove_search));
        }
        LinearLayout llHelpCenterSearchResults = ViewBindings.findChildViewById(rootView, R.id.ll_help_center_search_results);
        if (llHelpCenterSearchResults == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_help_center_search_results));
        }
        RecyclerView rvHelpCenterSearchResults = ViewBindings.findChildViewById(rootView, R.id.rv_help_center_search_results);
        if (rvHelpCenterSearchResults == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_help_center_search_results));
        }
        // The no-results layout is required even though it is only an empty state; the screen
        // cannot be bound without it.
        LinearLayout llHelpCenterNoResults = ViewBindings.findChildViewById(rootView, R.id.ll_help_center_no_results);
        if (llHelpCenterNoResults == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_help_center_no_results));
        }
        RecyclerView rvHelpCenterInitialQuestionsList = ViewBindings.findChildViewById(rootView, R.id.rv_help_center_initial_questions_list);
        if (rvHelpCenterInitialQuestionsList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_help_center_initial_questions_list));
        }
        // The four category rows are checked in order 1 to 4. A layout that lacks category 3, for
        // example, fails here after 1 and 2 have been found.
        LinearLayout llHelpCenterCategory1 = ViewBindings.findChildViewById(rootView, R.id.ll_help_center_category_1);
        if (llHelpCenterCategory1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_help_center_category_1));
        }
        LinearLayout llHelpCenterCategory2 = ViewBindings.findChildViewById(rootView, R.id.ll_help_center_category_2);
        if (llHelpCenterCategory2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_help_center_category_2));
        }
        LinearLayout llHelpCenterCategory3 = ViewBindings.findChildViewById(rootView, R.id.ll_help_center_category_3);
        if (llHelpCenterCategory3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_help_center_category_3));
        }
        LinearLayout llHelpCenterCategory4 = ViewBindings.findChildViewById(rootView, R.id.ll_help_center_category_4);
        if (llHelpCenterCategory4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_help_center_category_4));
        }
        // The about entry is a CardView; a view with this id of another type fails the assignment
        // cast in findChildViewById.
        CardView cvHelpCenterAbout = ViewBindings.findChildViewById(rootView, R.id.cv_help_center_about);
        if (cvHelpCenterAbout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cv_help_center_about));
        }
        // The last three look-ups are TextViews; any of them missing aborts the bind just like the
        // containers above.
        TextView tvHelpCenterSeeResults = ViewBindings.findChildViewById(rootView, R.id.tv_help_center_see_results);
        if (tvHelpCenterSeeResults == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_help_center_see_results));
        }
        TextView tvHelpCenterSearchQuery = ViewBindings.findChildViewById(rootView, R.id.tv_help_center_search_query);
        if (tvHelpCenterSearchQuery == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_help_center_search_query));
        }
        TextView tvHelpCenterSearchEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_help_center_search_empty);
        if (tvHelpCenterSearchEmpty == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_help_center_search_empty));
        }
        // bind expects the given root to be the layout's ScrollView, as inflate supplies it; a
        // root of any other type throws ClassCastException.
        return new FragmentHelpCenterBinding((ScrollView) rootView, etHelpCenterSearchField, ivHelpCenterRemoveSearch, llHelpCenterSearchResults, rvHelpCenterSearchResults, llHelpCenterNoResults, rvHelpCenterInitialQuestionsList, llHelpCenterCategory1, llHelpCenterCategory2, llHelpCenterCategory3, llHelpCenterCategory4, cvHelpCenterAbout, tvHelpCenterSeeResults, tvHelpCenterSearchQuery, tvHelpCenterSearchEmpty);
    }
}
