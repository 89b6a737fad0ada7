/*
 * Holds typed references to the About screen's root ConstraintLayout, its scroll-up ImageView and
 * its ScrollView, so callers reach them without looking up ids again. bind builds an instance from
 * an inflated view: it checks each required child in turn and casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravania.bp.R;

/**
 * View binding of the About screen (layout fragment_about): its scrolling text and the scroll-up button.
 */
public final class AboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivScrollUp;
    @NonNull
    public final ScrollView mainScrollView;

    /**
     * Takes views already resolved; bind is the caller that makes sure none of them is null.
     */
    public AboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivScrollUp, @NonNull ScrollView mainScrollView) {
        this.rootView = rootView;
        this.ivScrollUp = ivScrollUp;
        this.mainScrollView = mainScrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Finds the views by id; a view the layout lacks is reported by its id name. */
    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        ImageView ivScrollUp = ViewBindings.findChildViewById(rootView, R.id.iv_scroll_up);
        // A missing child fails here at bind time, so the @NonNull fields never hold null later.
        if (ivScrollUp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_scroll_up));
        }
        ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, R.id.main_scroll_view);
        if (mainScrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.main_scroll_view));
        }
        // The cast expects the given root to be a ConstraintLayout; a root of any other type
        // throws ClassCastException.
        return new AboutBinding((ConstraintLayout) rootView, ivScrollUp, mainScrollView);
    }
}
