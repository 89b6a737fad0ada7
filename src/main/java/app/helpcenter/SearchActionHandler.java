/*
 * Callback for choosing a search suggestion on the main help-center screen. It logs the
 * help_centre_search_action analytics event, then navigates from the held fragment to answer
 * details with a ShowAnswerDetailsActionCopy built from the question and its getPoEditorValue()
 * text. IllegalArgumentException raised during the navigation step is logged rather than thrown,
 * and the function returns Unit.
 */
package app.helpcenter;

import com.bravania.wl.domain.FirebaseAnalyticsEvent;
import com.bravania.wl.domain.HelpCenterQuestion;
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger2;
import app.ui.util.AppHelpersKt;
import logging.Logger;

public final class SearchActionHandler extends Lambda implements Function1 {
    /**
     * Supplies both the context for analytics and the navigation controller.
     */
    public final HelpCenterFragment fragment;

    public SearchActionHandler(HelpCenterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        HelpCenterQuestion question = (HelpCenterQuestion) o;
        Intrinsics.checkNotNullParameter(question, "it");
        HelpCenterFragment fragment = this.fragment;
        // Logged before the try block, so the event is recorded even when the navigation that
        // follows fails.
        AppHelpersKt.logAnalyticsEvent(FirebaseAnalyticsEvent.help_centre_search_action, fragment.getContext());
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
