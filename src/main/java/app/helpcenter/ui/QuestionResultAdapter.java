/*
 * Shows search results as HelpCenterQuestion rows, each titled with the answer text that best fits
 * the current query. onBindViewHolder reads the answers list and searchQuery from the shared
 * HelpCenterViewModel and picks an answer for the row's question and category. It then passes that
 * answer's text to highlightSearchMatch for the title, and taps go through a ViewClickListener.
 * Any exception during the search leaves the title empty rather than failing the bind.
 */
package app.helpcenter.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ViewClickListener;
import app.databinding.HelpCenterQuestionBinding;
import app.ui.util.AppHelpersKt;

import com.bravania.bp.R;
import com.bravania.wl.domain.HelpCenterAnswer;
import com.bravania.wl.domain.HelpCenterQuestion;
import com.bravania.wl.viewmodel.helpCenter.HelpCenterViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ze.i_2;

public final class QuestionResultAdapter extends ListAdapter {
    public final ResultClickCallbacks callbacks;
    public final HelpCenterViewModel viewModel;

    /**
     * Holds the function that runs with the tapped question; the cast narrows the wildcard type.
     */
    public static final class ResultClickCallbacks {
        public final Function1<HelpCenterQuestion, kotlin.Unit> onItemClick;

        public ResultClickCallbacks(Function1<? super HelpCenterQuestion, kotlin.Unit> function1) {
            this.onItemClick = (Function1<HelpCenterQuestion, kotlin.Unit>) function1;
        }
    }

    /**
     * One diff callback shared by all instances; null fills the unused marker parameter.
     */
    public static final ResultDiffCallback diffCallback = new ResultDiffCallback(null);

    public QuestionResultAdapter(ResultClickCallbacks resultClickCallbacks, HelpCenterViewModel helpCenterViewModel) {
        super(diffCallback);
        i_2.f(helpCenterViewModel, "viewModel");
        this.callbacks = resultClickCallbacks;
        this.viewModel = helpCenterViewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        i_2.f(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflated unattached since RecyclerView adds rows itself; the cast requires
        // list_item_help_center_result to generate HelpCenterQuestionBinding.
        HelpCenterQuestionBinding helpCenterQuestionBinding = (HelpCenterQuestionBinding) DataBindingUtil.inflate(from, R.layout.list_item_help_center_result, viewGroup, false);
        i_2.e(helpCenterQuestionBinding, "inflate(\n            Lay…          false\n        )");
        return new ResultViewHolder(helpCenterQuestionBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultViewHolder resultViewHolder = (ResultViewHolder) holder;
        i_2.f(resultViewHolder, "holder");
        HelpCenterQuestion item = (HelpCenterQuestion) getItem(position);
        // Replaced on every bind so a recycled row reports the question now at this position.
        resultViewHolder.itemView.setOnClickListener(new ViewClickListener(this, item, 1));
        i_2.e(item, "question");
        HelpCenterViewModel helpCenterViewModel = this.viewModel;
        i_2.f(helpCenterViewModel, "viewModel");
        // Stays null unless an answer is found; null yields an empty title below.
        HelpCenterAnswer helpCenterAnswer = null;
        try {
            List<HelpCenterAnswer> value = (List<HelpCenterAnswer>) helpCenterViewModel.getAnswers().getValue();
            // A null or empty answers list skips the search entirely.
            if ((value == null || value.isEmpty()) ? false : true) {
                String query = AppHelpersKt.removeAccents(helpCenterViewModel.searchQuery.getValue());
                // Prefer an answer of this question that contains the search text, else its first answer.
                Iterator<HelpCenterAnswer> it = value.iterator();
                // Scans answers in list order and stops at the first one for this question and
                // category whose text contains the query.
                while (true) {
                    if (!it.hasNext()) {
                        helpCenterAnswer = null;
                        break;
                    }
                    HelpCenterAnswer next = it.next();
                    HelpCenterAnswer helpCenterAnswer2 = (HelpCenterAnswer) next;
                    // Both question and category must be equal under ==; matching only one is not
                    // enough.
                    if (helpCenterAnswer2.getQuestion() == item.getQuestion() && helpCenterAnswer2.getCategory() == item.getCategory()) {
                        String poEditorValue = helpCenterAnswer2.getPoEditorValue();
                        Locale locale = Locale.ROOT;
                        String lowerCase = poEditorValue.toLowerCase(locale);
                        i_2.e(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        // trim drops surrounding spaces, so a query of "  refund " is searched as
                        // "refund"; the third argument true makes the contains check ignore case.
                        if (StringsKt.contains(AppHelpersKt.removeAccents(lowerCase), StringsKt.trim((CharSequence) query).toString(), true)) {
                            helpCenterAnswer = (HelpCenterAnswer) next;
                            break;
                        }
                    }
                }
                // No answer contained the query, so the first answer with the same question and
                // category is used; if none exists, the title stays empty.
                if (helpCenterAnswer == null) {
                    Iterator<HelpCenterAnswer> it2 = value.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            helpCenterAnswer = null;
                            break;
                        }
                        HelpCenterAnswer next2 = it2.next();
                        HelpCenterAnswer helpCenterAnswer3 = (HelpCenterAnswer) next2;
                        if (helpCenterAnswer3.getQuestion() == item.getQuestion() && helpCenterAnswer3.getCategory() == item.getCategory()) {
                            helpCenterAnswer = next2;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions from anywhere in the search land here. The answer is assigned only at a
            // successful match just before leaving its loop, so it is still null here and the
            // title is blank.
            Log.d("getFirstAnswer", "Error: string searched: " + helpCenterViewModel.searchQuery.getValue() + " - " + e.getMessage());
        }
        resultViewHolder.binding.setQuestion(item);
        resultViewHolder.binding.onBackPressed();
        resultViewHolder.binding.setViewModel(helpCenterViewModel);
        // Only the chosen answer's text is run through highlightSearchMatch; a missing answer sets
        // an empty string instead.
        resultViewHolder.binding.questionTitleText.setText(helpCenterAnswer == null ? "" : helpCenterViewModel.highlightSearchMatch(helpCenterAnswer.getPoEditorValue()));
    }

    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        public HelpCenterQuestionBinding binding;

        public ResultViewHolder(HelpCenterQuestionBinding helpCenterQuestionBinding) {
            super(helpCenterQuestionBinding.getRoot());
            this.binding = helpCenterQuestionBinding;
        }
    }

    /**
     * Same comparison rules as the other question lists: identity for items, and == on
     * getPoEditorKey for contents.
     */
    public static final class ResultDiffCallback extends DiffUtil.ItemCallback<HelpCenterQuestion> {
        public ResultDiffCallback(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public boolean areItemsTheSame(HelpCenterQuestion helpCenterQuestion, HelpCenterQuestion helpCenterQuestion2) {
            HelpCenterQuestion helpCenterQuestion3 = helpCenterQuestion;
            HelpCenterQuestion helpCenterQuestion4 = helpCenterQuestion2;
            i_2.f(helpCenterQuestion3, "oldItem");
            i_2.f(helpCenterQuestion4, "newItem");
            return helpCenterQuestion3 == helpCenterQuestion4;
        }

        @Override
        public boolean areContentsTheSame(HelpCenterQuestion helpCenterQuestion, HelpCenterQuestion helpCenterQuestion2) {
            HelpCenterQuestion helpCenterQuestion3 = helpCenterQuestion;
            HelpCenterQuestion helpCenterQuestion4 = helpCenterQuestion2;
            i_2.f(helpCenterQuestion3, "oldItem");
            i_2.f(helpCenterQuestion4, "newItem");
            return helpCenterQuestion3.getPoEditorKey() == helpCenterQuestion4.getPoEditorKey();
        }
    }

}
