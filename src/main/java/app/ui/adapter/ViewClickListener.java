/*
 * Serves three click handlers from one class, with kind choosing how the two stored objects are
 * cast and used. Kind 0 expands or collapses a disclaimer card. Kind 1 forwards a help-center
 * question to its adapter's callbacks. Any other kind starts a coroutine that reinserts a search
 * prediction through the fragment's view model.
 */
package app.ui.adapter;

import android.view.View;

import com.bravania.bp.R;
import com.bravania.wl.database.DomainAutocompletePrediction;
import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.HelpCenterQuestion;
import com.bravania.wl.ui.fragments.SearchFragment;

import app.helpcenter.ui.QuestionResultAdapter;
import app.ui.util.AppHelpersKt;
import app.viewmodel.MapReinsertUserPredictionRoutine;
import app.viewmodel.MapViewModel2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewClickListener(Object obj, Object obj2, int i) {
        kind = i;
        first = obj;
        second = obj2;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                DisclaimerAdapter.DisclaimerViewHolder holder = (DisclaimerAdapter.DisclaimerViewHolder) this.first;
                DisclaimerAdapter adapter = (DisclaimerAdapter) this.second;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The clicked view's tag holds the open state, and an untagged or false tag means
                // collapsed. In that case z becomes true: the event is logged, the collapse icon
                // is shown and the instruction is made visible. A second tap finds TRUE and
                // reverses all of this. Only expanding logs an event.
                Object tag = it.getTag();
                Boolean bool = Boolean.TRUE;
                boolean z = !Intrinsics.areEqual(tag, bool);
                if (!Intrinsics.areEqual(tag, bool)) {
                    AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_disclaimer_expand, adapter.context);
                    holder.expandCollapseView.setImageResource(R.drawable.icon_section_collapse);
                } else {
                    holder.expandCollapseView.setImageResource(R.drawable.icon_section_expand);
                }
                // Storing the new state in the tag lets the next tap flip it back.
                it.setTag(Boolean.valueOf(z));
                holder.instructionView.setVisibility(z ? 0 : 8);
                return;
            case 1:
                QuestionResultAdapter questionAdapter = (QuestionResultAdapter) this.first;
                HelpCenterQuestion question = (HelpCenterQuestion) this.second;
                Intrinsics.checkNotNullParameter(questionAdapter, "this$0");
                QuestionResultAdapter.ResultClickCallbacks resultClickCallbacks = questionAdapter.callbacks;
                Intrinsics.checkNotNullExpressionValue(question, "question");
                Objects.requireNonNull(resultClickCallbacks);
                // The question is handed unchanged to the adapter's onItemClick function.
                resultClickCallbacks.onItemClick.invoke(question);
                return;
            default:
                SearchFragment fragment = (SearchFragment) this.first;
                DomainAutocompletePrediction userPrediction = (DomainAutocompletePrediction) this.second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MapViewModel2 searchViewModel = fragment.getSearchViewModel();
                // A null prediction throws here, before any coroutine starts.
                Intrinsics.checkNotNull(userPrediction);
                Objects.requireNonNull(searchViewModel);
                // EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the routine right away. onClick returns without
                // waiting for it.
                BuildersKt.launch(searchViewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapReinsertUserPredictionRoutine(searchViewModel, userPrediction, null));
                return;
        }
    }
}
