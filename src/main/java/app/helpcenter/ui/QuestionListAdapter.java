/*
 * Lists HelpCenterQuestion entries with the same list_item_initial_question layout and
 * HelpCenterQuestionBinding3 as InitialQuestionAdapter. Here, though, taps go through a
 * SectionClickListener built from this adapter and the clicked question. The
 * QuestionListClickCallbacks given at construction hold the function for those taps. The shared
 * QuestionListDiffCallback compares submitted lists by identity and by poEditor key.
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

import app.ui.adapter.SectionClickListener;
import app.databinding.HelpCenterQuestionBinding3;

import com.bravania.bp.R;
import com.bravania.wl.domain.HelpCenterQuestion;
import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ze.i_2;

public final class QuestionListAdapter extends ListAdapter {
    public final QuestionListClickCallbacks callbacks;
    public final HelpCenterViewModel viewModel;

    /**
     * Holds the function that runs with a tapped question; the cast narrows the wildcard type for
     * calls.
     */
    public static final class QuestionListClickCallbacks {
        public final Function1<HelpCenterQuestion, kotlin.Unit> onItemClick;

        public QuestionListClickCallbacks(Function1<? super HelpCenterQuestion, kotlin.Unit> function1) {
            this.onItemClick = (Function1<HelpCenterQuestion, kotlin.Unit>) function1;
        }
    }

    /**
     * A single instance used by every adapter; null fills the constructor's unused marker
     * parameter.
     */
    public static final QuestionListDiffCallback diffCallback = new QuestionListDiffCallback(null);

    public QuestionListAdapter(QuestionListClickCallbacks questionListClickCallbacks, HelpCenterViewModel helpCenterViewModel) {
        super(diffCallback);
        i_2.f(helpCenterViewModel, "viewModel");
        this.callbacks = questionListClickCallbacks;
        this.viewModel = helpCenterViewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        i_2.f(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflated unattached because RecyclerView adds the row itself; a layout that generates
        // another binding class makes the cast throw ClassCastException.
        HelpCenterQuestionBinding3 helpCenterQuestionBinding = (HelpCenterQuestionBinding3) DataBindingUtil.inflate(from, R.layout.list_item_initial_question, viewGroup, false);
        i_2.e(helpCenterQuestionBinding, "inflate(\n            Lay…          false\n        )");
        return new QuestionListViewHolder(helpCenterQuestionBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionListViewHolder questionListViewHolder = (QuestionListViewHolder) holder;
        i_2.f(questionListViewHolder, "holder");
        HelpCenterQuestion item = (HelpCenterQuestion) getItem(position);
        // Set anew on each bind so a recycled row reports the question now at this position; the 1
        // is forwarded unchanged to SectionClickListener.
        questionListViewHolder.itemView.setOnClickListener(new SectionClickListener(this, item, 1));
        i_2.e(item, "initialQuestion");
        HelpCenterViewModel helpCenterViewModel = this.viewModel;
        i_2.f(helpCenterViewModel, "viewModel");
        // The question and the view model become the binding's variables for this row.
        questionListViewHolder.binding.setQuestion(item);
        questionListViewHolder.binding.setViewModel(helpCenterViewModel);
    }

    public static final class QuestionListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so each bind can update the row's variables directly.
         */
        public HelpCenterQuestionBinding3 binding;

        public QuestionListViewHolder(HelpCenterQuestionBinding3 helpCenterQuestionBinding) {
            super(helpCenterQuestionBinding.getRoot());
            this.binding = helpCenterQuestionBinding;
        }
    }

    public static final class QuestionListDiffCallback extends DiffUtil.ItemCallback<HelpCenterQuestion> {
        public QuestionListDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public boolean areItemsTheSame(HelpCenterQuestion helpCenterQuestion, HelpCenterQuestion helpCenterQuestion2) {
            HelpCenterQuestion helpCenterQuestion3 = helpCenterQuestion;
            HelpCenterQuestion helpCenterQuestion4 = helpCenterQuestion2;
            i_2.f(helpCenterQuestion3, "oldItem");
            i_2.f(helpCenterQuestion4, "newItem");
            // Only the same object counts as the same item, so rebuilt but equal questions show up
            // as a remove and an insert.
            return helpCenterQuestion3 == helpCenterQuestion4;
        }

        @Override
        public boolean areContentsTheSame(HelpCenterQuestion helpCenterQuestion, HelpCenterQuestion helpCenterQuestion2) {
            HelpCenterQuestion helpCenterQuestion3 = helpCenterQuestion;
            HelpCenterQuestion helpCenterQuestion4 = helpCenterQuestion2;
            i_2.f(helpCenterQuestion3, "oldItem");
            i_2.f(helpCenterQuestion4, "newItem");
            // Matching getPoEditorKey values under == mark the row unchanged, even if other fields
            // differ.
            return helpCenterQuestion3.getPoEditorKey() == helpCenterQuestion4.getPoEditorKey();
        }
    }

}
