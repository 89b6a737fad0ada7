/*
 * Keeps two state flows of help center content, seeded with the static question and answer lists
 * so collectors have a value before any lookup runs. localizeQuestions and localizeAnswers each
 * rebuild their list from those static lists through the app context held by the repository. Each
 * item's text is set to the string resource its PoEditor key points to, and the new list is
 * published as the flow's value.
 */
package app.helpcenter2;

import android.content.Context;

import com.bravania.wl.domain.HelpCenterAnswer;
import com.bravania.wl.domain.HelpCenterQuestion;

import java.util.ArrayList;
import java.util.List;

import app.repository.AppContextHolder;
import helpcenter.HelpCenterAnswers;
import helpcenter.HelpCenterQuestions;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ServiceBundle {
    public final AppContextHolder repository;
    public final MutableStateFlow<List<HelpCenterQuestion>> helpCenterQuestions;
    public final MutableStateFlow<List<HelpCenterAnswer>> helpCenterAnswers;

    public ServiceBundle(AppContextHolder repository) {
        this.repository = repository;
        this.helpCenterQuestions = StateFlowKt.MutableStateFlow(HelpCenterQuestions.Questions);
        this.helpCenterAnswers = StateFlowKt.MutableStateFlow(HelpCenterAnswers.Answers);
    }

    /**
     * Publishes the help center questions with their texts in the app's language.
     */
    public final void localizeQuestions() {
        Context context = repository.appContext;
        List<HelpCenterQuestion> localized = new ArrayList<>();
        for (HelpCenterQuestion q : HelpCenterQuestions.Questions) {
            // getPoEditorKey is passed to getString as a string resource id; an id missing from
            // the resources makes getString throw Resources.NotFoundException, and then no list is
            // published.
            localized.add(q.copy(q.getCategory(), q.getQuestion(), q.getRelation(), q.getPoEditorKey(),
                    context.getString(q.getPoEditorKey())));
        }
        // The list is built completely before setValue, so collectors get all localized questions
        // in one value rather than a partly built list.
        helpCenterQuestions.setValue(localized);
    }

    /**
     * Publishes the help center answers with their texts in the app's language.
     */
    public final void localizeAnswers() {
        Context context = repository.appContext;
        List<HelpCenterAnswer> localized = new ArrayList<>();
        for (HelpCenterAnswer a : HelpCenterAnswers.Answers) {
            // Only the text argument, between type and key, is replaced by the looked-up string;
            // every other field is passed through from the static answer in the same order.
            localized.add(a.copy(a.getCategory(), a.getQuestion(), a.getBlock(), a.getSubBlock(), a.getType(),
                    context.getString(a.getPoEditorKey()), a.getPoEditorKey(), a.getBold(), a.getBullet(),
                    a.getNumber(), a.getImageName(), a.getImageWidth(), a.getImageHeight()));
        }
        helpCenterAnswers.setValue(localized);
    }
}
