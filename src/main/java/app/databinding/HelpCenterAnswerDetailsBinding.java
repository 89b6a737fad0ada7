/*
 * Finds and holds the views of a help center answer screen through plain view binding, with no
 * variables and no rebinding. inflate inflates the layout and hands its root to bind. bind looks
 * up each required child by id, then builds the binding; the constructor only stores the views.
 * getRoot returns the ConstraintLayout at the top of the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravania.bp.R;

/**
 * View binding of a help center answer (layout fragment_help_center_answer_details): question, answer, helpful links and the scroll-up button.
 */
public final class HelpCenterAnswerDetailsBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivScrollUp;
    @NonNull
    public final ScrollView mainScrollView;
    @NonNull
    public final RecyclerView rvHelpCenterHelpfulLinksList;
    @NonNull
    public final TextView tvHelpCenterAnswer;
    @NonNull
    public final TextView tvHelpCenterQuestionName;

    public HelpCenterAnswerDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivScrollUp, @NonNull ScrollView mainScrollView, @NonNull RecyclerView rvHelpCenterHelpfulLinksList, @NonNull TextView tvHelpCenterAnswer, @NonNull TextView tvHelpCenterQuestionName) {
        this.rootView = rootView;
        this.ivScrollUp = ivScrollUp;
        this.mainScrollView = mainScrollView;
        this.rvHelpCenterHelpfulLinksList = rvHelpCenterHelpfulLinksList;
        this.tvHelpCenterAnswer = tvHelpCenterAnswer;
        this.tvHelpCenterQuestionName = tvHelpCenterQuestionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpCenterAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpCenterAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so the call returns the layout's own root rather than
        // the parent. The parent still supplies the layout params, and attaching is done by hand
        // afterwards when asked.
        View root = inflater.inflate(R.layout.fragment_help_center_answer_details, parent, false);
        // attachToParent set to true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views by id; a view the layout lacks is reported by its id name. */
    @NonNull
    public static HelpCenterAnswerDetailsBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and the first missing view throws. A layout lacking both
        // iv_scroll_up and main_scroll_view therefore reports only iv_scroll_up, as a name of the
        // form package:id/iv_scroll_up.
        ImageView ivScrollUp = ViewBindings.findChildViewById(rootView, R.id.iv_scroll_up);
        if (ivScrollUp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_scroll_up));
        }
        ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, R.id.main_scroll_view);
        if (mainScrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.main_scroll_view));
        }
        RecyclerView rvHelpCenterHelpfulLinksList = ViewBindings.findChildViewById(rootView, R.id.rv_help_center_helpful_links_list);
        if (rvHelpCenterHelpfulLinksList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_help_center_helpful_links_list));
        }
        TextView tvHelpCenterAnswer = ViewBindings.findChildViewById(rootView, R.id.tv_help_center_answer);
        if (tvHelpCenterAnswer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_help_center_answer));
        }
        TextView tvHelpCenterQuestionName = ViewBindings.findChildViewById(rootView, R.id.tv_help_center_question_name);
        if (tvHelpCenterQuestionName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_help_center_question_name));
        }
        // The root is cast to ConstraintLayout, so bind accepts only such a root. Any other root
        // fails here with a ClassCastException, even after all five lookups have succeeded.
        return new HelpCenterAnswerDetailsBinding((ConstraintLayout) rootView, ivScrollUp, mainScrollView, rvHelpCenterHelpfulLinksList, tvHelpCenterAnswer, tvHelpCenterQuestionName);
    }
}
