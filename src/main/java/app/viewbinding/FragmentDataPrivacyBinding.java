/*
 * Holds typed references to the views of the data privacy layout. inflate builds the view tree and
 * then calls bind. bind looks up each required view by id and throws at once if any is absent, so
 * a finished binding never holds a null field.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravania.bp.R;

/**
 * View binding of the data privacy screen (layout fragment_data_privacy): its scrolling text, the more-information link and the scroll-up button.
 */
public final class FragmentDataPrivacyBinding implements ViewBinding {
    /**
     * This is the inflated layout's root. bind casts it, so the layout's root must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivScrollUp;
    @NonNull
    public final ScrollView mainScrollView;
    @NonNull
    public final TextView tvDataPrivacyMoreInformation;

    public FragmentDataPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivScrollUp, @NonNull ScrollView mainScrollView, @NonNull TextView tvDataPrivacyMoreInformation) {
        this.rootView = rootView;
        this.ivScrollUp = ivScrollUp;
        this.mainScrollView = mainScrollView;
        this.tvDataPrivacyMoreInformation = tvDataPrivacyMoreInformation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDataPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDataPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the root here means bind always receives
        // the layout root; an attaching inflate would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_data_privacy, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because this call is made
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views by id; a view the layout lacks is reported by its id name. */
    @NonNull
    public static FragmentDataPrivacyBinding bind(@NonNull View rootView) {
        ImageView ivScrollUp = ViewBindings.findChildViewById(rootView, R.id.iv_scroll_up);
        if (ivScrollUp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_scroll_up));
        }
        ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, R.id.main_scroll_view);
        if (mainScrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.main_scroll_view));
        }
        TextView tvDataPrivacyMoreInformation = ViewBindings.findChildViewById(rootView, R.id.tv_data_privacy_more_information);
        if (tvDataPrivacyMoreInformation == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_data_privacy_more_information));
        }
        // All three views were found at this point, so every field is non-null. The cast throws
        // ClassCastException if the root is not a ConstraintLayout.
        return new FragmentDataPrivacyBinding((ConstraintLayout) rootView, ivScrollUp, mainScrollView, tvDataPrivacyMoreInformation);
    }
}
