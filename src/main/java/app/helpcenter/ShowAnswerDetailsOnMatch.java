/*
 * Callback on the answer-details screen that receives a question's displayed text. It scans
 * HelpCenterQuestions.Questions in order for the first question whose localized string,
 * getString(getPoEditorKey()), equals that text. It then pops the current answer off the back
 * stack and navigates to answer details for the match, so the new answer replaces the old one.
 * IllegalArgumentException is logged and swallowed.
 */
package app.helpcenter;

import android.content.Context;

import com.bravania.wl.domain.HelpCenterQuestion;
import com.bravania.wl.ui.fragments.helpcenter.HelpCenterAnswerDetailsFragment;

import helpcenter.HelpCenterQuestions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger2;
import app.ui.util.FragmentExtensionsKt;

import java.util.Iterator;
import java.util.NoSuchElementException;
import logging.Logger;

public final class ShowAnswerDetailsOnMatch extends Lambda implements Function1 {
    public final HelpCenterAnswerDetailsFragment fragment;

    public ShowAnswerDetailsOnMatch(HelpCenterAnswerDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // Compared against localized text, so it matches only in the locale it was displayed in.
        String questionText = (String) o;
        Intrinsics.checkNotNullParameter(questionText, "it");
        HelpCenterAnswerDetailsFragment helpCenterAnswerDetailsFragment = this.fragment;
        try {
            Context requireContext = helpCenterAnswerDetailsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // find the question whose localized text matches the clicked text
            Iterator<HelpCenterQuestion> it = HelpCenterQuestions.Questions.iterator();
            HelpCenterQuestion helpCenterQuestion;
            while (true) {
                if (it.hasNext()) {
                    HelpCenterQuestion next = it.next();
                    // The match is exact and case-sensitive; if two questions resolve to the same
                    // text, the earlier one in the list wins.
                    if (Intrinsics.areEqual(requireContext.getString(next.getPoEditorKey()), questionText)) {
                        helpCenterQuestion = next;
                        break;
                    }
                } else {
                    // NoSuchElementException is not an IllegalArgumentException, so an unmatched
                    // text escapes the catch below and propagates out of invoke.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
            // Because of the match, this equals questionText; it is still read from the resource.
            String string = requireContext.getString(helpCenterQuestion.getPoEditorKey());
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(currentQuestion.poEditorKey)");
            ShowAnswerDetailsAction actionShowAnswerDetails = new ShowAnswerDetailsAction(helpCenterQuestion, string);
            // Popping first means Back leads to whatever was under the old answer, not to the old
            // answer itself. The order matters: navigating first and then popping would remove the
            // new screen.
            androidx.navigation.fragment.NavHostFragment.findNavController(helpCenterAnswerDetailsFragment).popBackStack();
            androidx.navigation.fragment.NavHostFragment.findNavController(helpCenterAnswerDetailsFragment).navigate(actionShowAnswerDetails);
        } catch (IllegalArgumentException e) {
            Logger.INSTANCE.log(e);
        }
        return Unit.INSTANCE;
    }
}
