/*
 * Navigation directions to the answer-details screen. The constructor rejects a null question or
 * name, so hashCode and getArguments can rely on both fields being set. The bundle keys and action
 * id are the same as in ShowAnswerDetailsAction, and
 * HelpCenterAnswerDetailsFragmentArgs.fromBundle reads them.
 */
package app.helpcenter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bravania.bp.R;
import com.bravania.wl.domain.HelpCenterQuestion;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ShowAnswerDetailsValidatedAction implements NavDirections {

    public final HelpCenterQuestion helpCenterQuestion;

    public final String questionName;
    public final int actionId;

    public ShowAnswerDetailsValidatedAction(HelpCenterQuestion helpCenterQuestion, String questionName) {
        // Failing here, at construction, keeps a null from reaching the Bundle, where it would
        // only be caught later by fromBundle on the receiving screen.
        Intrinsics.checkNotNullParameter(helpCenterQuestion, "helpCenterQuestion");
        Intrinsics.checkNotNullParameter(questionName, "questionName");
        this.helpCenterQuestion = helpCenterQuestion;
        this.questionName = questionName;
        // Uses the same destination action as ShowAnswerDetailsAction; because it is constant, it
        // takes no part in equals.
        this.actionId = R.id.action_show_answer_details;
    }

    /**
     * Equal only to another ShowAnswerDetailsValidatedAction with equal question and name; a
     * ShowAnswerDetailsAction with identical data is not equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowAnswerDetailsValidatedAction)) {
            return false;
        }
        ShowAnswerDetailsValidatedAction showAnswerDetailsValidatedAction = (ShowAnswerDetailsValidatedAction) other;
        if (!Intrinsics.areEqual(this.helpCenterQuestion, showAnswerDetailsValidatedAction.helpCenterQuestion)) {
            return false;
        }
        return Intrinsics.areEqual(this.questionName, showAnswerDetailsValidatedAction.questionName);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // Computed as 31 * hash(question) + hash(name); for example, 1 and 2 give 33. It is safe
        // from null because the constructor checks both fields.
        return (this.helpCenterQuestion.hashCode() * 31) + this.questionName.hashCode();
    }

    public String toString() {
        return "ActionShowAnswerDetails(helpCenterQuestion=" + this.helpCenterQuestion + ", questionName=" + this.questionName + ')';
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable takes priority over Serializable; if HelpCenterQuestion is neither, building
        // the arguments throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(HelpCenterQuestion.class)) {
            bundle.putParcelable("helpCenterQuestion", this.helpCenterQuestion);
        } else if (Serializable.class.isAssignableFrom(HelpCenterQuestion.class)) {
            bundle.putSerializable("helpCenterQuestion", (Serializable) (Object) this.helpCenterQuestion);
        } else {
            throw new UnsupportedOperationException(HelpCenterQuestion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The key must stay "questionName", matching
        // HelpCenterAnswerDetailsFragmentArgs.fromBundle.
        bundle.putString("questionName", this.questionName);
        return bundle;
    }
}
