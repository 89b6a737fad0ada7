/*
 * Navigation directions to the answer-details screen that carry a HelpCenterQuestion and a
 * question name. getArguments writes them under the "helpCenterQuestion" and "questionName" keys
 * that HelpCenterAnswerDetailsFragmentArgs.fromBundle reads back. The constructor accepts null
 * without checking; on the receiving side, fromBundle rejects a null value for either key.
 */
package app.helpcenter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bravania.bp.R;
import com.bravania.wl.domain.HelpCenterQuestion;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ShowAnswerDetailsAction implements NavDirections {

    public final HelpCenterQuestion helpCenterQuestion;

    public final String questionName;
    /**
     * Always R.id.action_show_answer_details, so it is left out of equals and hashCode.
     */
    public final int actionId;

    public ShowAnswerDetailsAction(HelpCenterQuestion helpCenterQuestion, String questionName) {
        this.helpCenterQuestion = helpCenterQuestion;
        this.questionName = questionName;
        this.actionId = R.id.action_show_answer_details;
    }

    /**
     * Matches only another ShowAnswerDetailsAction; a ShowAnswerDetailsValidatedAction holding the
     * same data is not equal, because the instanceof test fails.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowAnswerDetailsAction)) {
            return false;
        }
        ShowAnswerDetailsAction showAnswerDetailsAction = (ShowAnswerDetailsAction) other;
        if (!Intrinsics.areEqual(this.helpCenterQuestion, showAnswerDetailsAction.helpCenterQuestion)) {
            return false;
        }
        return Intrinsics.areEqual(this.questionName, showAnswerDetailsAction.questionName);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    /**
     * Computed as 31 * hash(question) + hash(name); it throws if a null was passed to the
     * constructor.
     */
    public int hashCode() {
        return (this.helpCenterQuestion.hashCode() * 31) + this.questionName.hashCode();
    }

    public String toString() {
        return "ActionShowAnswerDetails(helpCenterQuestion=" + this.helpCenterQuestion + ", questionName=" + this.questionName + ')';
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a type that is both Parcelable and Serializable is stored
        // as a Parcelable.
        if (Parcelable.class.isAssignableFrom(HelpCenterQuestion.class)) {
            bundle.putParcelable("helpCenterQuestion", this.helpCenterQuestion);
        } else if (Serializable.class.isAssignableFrom(HelpCenterQuestion.class)) {
            bundle.putSerializable("helpCenterQuestion", (Serializable) (Object) this.helpCenterQuestion);
        } else {
            throw new UnsupportedOperationException(HelpCenterQuestion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Written under the same key that fromBundle expects; changing either key string breaks
        // the receiving side.
        bundle.putString("questionName", this.questionName);
        return bundle;
    }
}
