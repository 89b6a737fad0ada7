/*
 * Lists HelpCenterQuestion entries in a RecyclerView using the list_item_initial_question layout
 * and its HelpCenterQuestionBinding3. Each bind gives the row its question and the shared
 * HelpCenterViewModel. It also sets a DetailClickListener built from this adapter and the
 * question. When a new list is submitted, the shared QuestionDiffCallback decides which rows
 * change.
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

import app.ui.adapter.DetailClickListener;
import app.databinding.HelpCenterQuestionBinding3;

import com.bravania.bp.R;
import com.bravania.wl.domain.HelpCenterQuestion;
import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ze.i_2;

public final class InitialQuestionAdapter extends ListAdapter {
    public final QuestionClickCallbacks callbacks;
    public final HelpCenterViewModel viewModel;

    /**
     * Wraps the Kotlin function that runs with a clicked question; the cast only narrows the
     * wildcard type.
     */
    public static final class QuestionClickCallbacks {
        public final Function1<HelpCenterQuestion, kotlin.Unit> onItemClick;

        public QuestionClickCallbacks(Function1<? super HelpCenterQuestion, kotlin.Unit> function1) {
            this.onItemClick = (Function1<HelpCenterQuestion, kotlin.Unit>) function1;
        }
    }

    /**
     * Shared by every instance; null fills the constructor's unused marker parameter.
     */
    public static final QuestionDiffCallback diffCallback = new QuestionDiffCallback(null);

    public InitialQuestionAdapter(QuestionClickCallbacks questionClickCallbacks, HelpCenterViewModel helpCenterViewModel) {
        super(diffCallback);
        i_2.f(helpCenterViewModel, "viewModel");
        this.callbacks = questionClickCallbacks;
        this.viewModel = helpCenterViewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i_2.f(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Rows are not attached to parent at inflation because RecyclerView adds them itself; the
        // cast throws ClassCastException if the layout yields another binding type.
        HelpCenterQuestionBinding3 helpCenterQuestionBinding = (HelpCenterQuestionBinding3) DataBindingUtil.inflate(from, R.layout.list_item_initial_question, parent, false);
        i_2.e(helpCenterQuestionBinding, "inflate(\n            Lay…          false\n        )");
        return new QuestionViewHolder(helpCenterQuestionBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
        i_2.f(questionViewHolder, "holder");
        HelpCenterQuestion item = (HelpCenterQuestion) getItem(position);
        // Replaced on every bind so a recycled row acts on the question now at this position; the
        // trailing 1 is passed to DetailClickListener as is.
        questionViewHolder.itemView.setOnClickListener(new DetailClickListener(this, item, 1));
        i_2.e(item, "initialQuestion");
        HelpCenterViewModel helpCenterViewModel = this.viewModel;
        i_2.f(helpCenterViewModel, "viewModel");
        questionViewHolder.binding.setQuestion(item);
        questionViewHolder.binding.setViewModel(helpCenterViewModel);
    }

    /**
     * Keeps the binding so onBindViewHolder can set variables without looking views up again.
     */
    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public HelpCenterQuestionBinding3 binding;

        public QuestionViewHolder(HelpCenterQuestionBinding3 helpCenterQuestionBinding) {
            super(helpCenterQuestionBinding.getRoot());
            this.binding = helpCenterQuestionBinding;
        }
    }

    public static final class QuestionDiffCallback extends DiffUtil.ItemCallback<HelpCenterQuestion> {
        public QuestionDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public boolean areItemsTheSame(HelpCenterQuestion helpCenterQuestion, HelpCenterQuestion helpCenterQuestion2) {
            HelpCenterQuestion helpCenterQuestion3 = helpCenterQuestion;
            HelpCenterQuestion helpCenterQuestion4 = helpCenterQuestion2;
            i_2.f(helpCenterQuestion3, "oldItem");
            i_2.f(helpCenterQuestion4, "newItem");
            // An identity check, so a freshly built but equal question counts as a different item.
            return helpCenterQuestion3 == helpCenterQuestion4;
        }

        @Override
        public boolean areContentsTheSame(HelpCenterQuestion helpCenterQuestion, HelpCenterQuestion helpCenterQuestion2) {
            HelpCenterQuestion helpCenterQuestion3 = helpCenterQuestion;
            HelpCenterQuestion helpCenterQuestion4 = helpCenterQuestion2;
            i_2.f(helpCenterQuestion3, "oldItem");
            i_2.f(helpCenterQuestion4, "newItem");
            // Contents count as unchanged whenever the two getPoEditorKey values are equal under
            // ==, so a change in any other field alone does not rebind the row.
            return helpCenterQuestion3.getPoEditorKey() == helpCenterQuestion4.getPoEditorKey();
        }
    }
}
