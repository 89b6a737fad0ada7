/*
 * Callback for tapping a result on the search-results screen. It builds a ShowAnswerDetailsAction2
 * from the tapped question and its getPoEditorValue() text and navigates from the held fragment.
 * IllegalArgumentException raised while doing so is logged rather than thrown. Unlike
 * SearchActionHandler, it records no analytics event.
 */
package app.helpcenter;

import com.bravania.wl.domain.HelpCenterQuestion;
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterShowSearchResultsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger2;
import logging.Logger;

public final class SearchResultsClickHandler extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * The fragment whose navigation controller performs the move to answer details.
     */
    public final HelpCenterShowSearchResultsFragment fragment;

    public SearchResultsClickHandler(HelpCenterShowSearchResultsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        HelpCenterQuestion question = (HelpCenterQuestion) o;
        Intrinsics.checkNotNullParameter(question, "it");
        HelpCenterShowSearchResultsFragment helpCenterShowSearchResultsFragment = this.fragment;
        try {
            String poEditorValue = question.getPoEditorValue();
            Intrinsics.checkNotNullParameter(poEditorValue, "questionName");
            ShowAnswerDetailsAction2 actionShowAnswerDetails = new ShowAnswerDetailsAction2(question, poEditorValue);
            androidx.navigation.fragment.NavHostFragment.findNavController(helpCenterShowSearchResultsFragment).navigate(actionShowAnswerDetails);
        } catch (IllegalArgumentException e) {
            Logger.INSTANCE.log(e);
        }
        return Unit.INSTANCE;
    }
}
