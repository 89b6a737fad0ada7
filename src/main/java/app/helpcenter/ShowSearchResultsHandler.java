/*
 * Callback that navigates from the main help-center fragment to answer details for a chosen
 * question. It uses ShowAnswerDetailsActionCopy with the question's getPoEditorValue() text, logs
 * any IllegalArgumentException raised while navigating, and returns Unit. It records no analytics
 * event.
 */
package app.helpcenter;

import com.bravania.wl.domain.HelpCenterQuestion;
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger2;
import logging.Logger;

public final class ShowSearchResultsHandler extends Lambda implements Function1 {
    /**
     * Provides the navigation controller for the move.
     */
    public final HelpCenterFragment fragment;

    public ShowSearchResultsHandler(HelpCenterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        HelpCenterQuestion question = (HelpCenterQuestion) o;
        Intrinsics.checkNotNullParameter(question, "it");
        HelpCenterFragment fragment = this.fragment;
        try {
            String poEditorValue = question.getPoEditorValue();
            Intrinsics.checkNotNullParameter(poEditorValue, "questionName");
            ShowAnswerDetailsActionCopy action = new ShowAnswerDetailsActionCopy(question, poEditorValue);
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(action);
        } catch (IllegalArgumentException e) {
            Logger.INSTANCE.log(e);
        }
        return Unit.INSTANCE;
    }
}
