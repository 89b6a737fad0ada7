/*
 * Shows helpful-link strings in a RecyclerView, with each row inflated from
 * list_item_helpfull_link through data binding. Each bind hands the row its link and the shared
 * HelpCenterViewModel, and attaches a HelpfulLinkClickListener that routes taps back to the
 * callbacks held here. The shared HelpfulLinkDiffCallback diffs each submitted list.
 */
package app.helpcenter.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HelpCenterQuestionBinding2;

import com.bravania.bp.R;
import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ze.i_2;

public final class HelpfulLinksAdapter extends ListAdapter {
    public final HelpfulLinkClickCallbacks callbacks;
    public final HelpCenterViewModel viewModel;

    /**
     * Holds the Kotlin function that runs with the tapped link; the cast narrows the wildcard type
     * so invoke accepts a String.
     */
    public static final class HelpfulLinkClickCallbacks {
        public final Function1<String, kotlin.Unit> onHelpfulLinkClick;

        public HelpfulLinkClickCallbacks(Function1<? super String, kotlin.Unit> function1) {
            this.onHelpfulLinkClick = (Function1<String, kotlin.Unit>) function1;
        }
    }

    /**
     * One diff callback instance is shared by every adapter; null fills its unused marker
     * parameter.
     */
    public static final HelpfulLinkDiffCallback diffCallback = new HelpfulLinkDiffCallback(null);

    public HelpfulLinksAdapter(HelpfulLinkClickCallbacks helpfulLinkClickCallbacks, HelpCenterViewModel helpCenterViewModel) {
        super(diffCallback);
        i_2.f(helpCenterViewModel, "viewModel");
        this.callbacks = helpfulLinkClickCallbacks;
        this.viewModel = helpCenterViewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        i_2.f(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflates without attaching to parent, since RecyclerView attaches rows itself; the cast
        // throws ClassCastException unless the layout's binding is HelpCenterQuestionBinding2.
        HelpCenterQuestionBinding2 helpCenterQuestionBinding2 = (HelpCenterQuestionBinding2) DataBindingUtil.inflate(from, R.layout.list_item_helpfull_link, viewGroup, false);
        i_2.e(helpCenterQuestionBinding2, "inflate(\n            Lay…          false\n        )");
        return new HelpfulLinkViewHolder(helpCenterQuestionBinding2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HelpfulLinkViewHolder helpfulLinkViewHolder = (HelpfulLinkViewHolder) holder;
        i_2.f(helpfulLinkViewHolder, "holder");
        String item = (String) getItem(position);
        // A new listener on every bind makes a recycled row report the link now at this position
        // instead of the one it showed before.
        helpfulLinkViewHolder.itemView.setOnClickListener(new HelpfulLinkClickListener(this, item));
        i_2.e(item, "helpfulLink");
        HelpCenterViewModel helpCenterViewModel = this.viewModel;
        i_2.f(helpCenterViewModel, "viewModel");
        // The link goes into the binding's answer variable, together with the view model.
        helpfulLinkViewHolder.binding.setAnswer(item);
        helpfulLinkViewHolder.binding.setViewModel(helpCenterViewModel);
    }

    public static final class HelpfulLinkViewHolder extends RecyclerView.ViewHolder {
        public HelpCenterQuestionBinding2 binding;

        public HelpfulLinkViewHolder(HelpCenterQuestionBinding2 helpCenterQuestionBinding2) {
            super(helpCenterQuestionBinding2.getRoot());
            this.binding = helpCenterQuestionBinding2;
        }
    }

    public static final class HelpfulLinkDiffCallback extends DiffUtil.ItemCallback<String> {
        public HelpfulLinkDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public boolean areItemsTheSame(String oldLink, String newLink) {
            String oldItem = oldLink;
            String newItem = newLink;
            i_2.f(oldItem, "oldItem");
            i_2.f(newItem, "newItem");
            // Items match only when both arguments are the same String object, so an equal link
            // that arrives as a new instance is handled as a removed and an inserted row.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(String oldLink, String newLink) {
            String oldItem = oldLink;
            String newItem = newLink;
            i_2.f(oldItem, "oldItem");
            i_2.f(newItem, "newItem");
            return i_2.a(oldItem, newItem);
        }
    }

}
