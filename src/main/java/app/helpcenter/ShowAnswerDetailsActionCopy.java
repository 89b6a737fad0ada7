/*
 * Holds a HelpCenterQuestion and a question name as NavDirections for the
 * action_show_answer_details action. getArguments turns the pair into a Bundle, and the same pair
 * drives equals, hashCode and toString.
 */
package app.helpcenter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bravania.bp.R;
import com.bravania.wl.domain.HelpCenterQuestion;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import util.ToStringHelper;

public final class ShowAnswerDetailsActionCopy implements NavDirections {
    /**
     * The same action id for all instances; NavController reads it through getActionId.
     */
    public final int actionId = R.id.action_show_answer_details;
    public final HelpCenterQuestion helpCenterQuestion;
    public final String questionName;

    public ShowAnswerDetailsActionCopy(HelpCenterQuestion helpCenterQuestion, String questionName) {
        // Null is rejected here for either argument, so the hashCode calls on both fields cannot
        // hit null.
        Intrinsics.checkNotNullParameter(helpCenterQuestion, "helpCenterQuestion");
        Intrinsics.checkNotNullParameter(questionName, "questionName");
        this.helpCenterQuestion = helpCenterQuestion;
        this.questionName = questionName;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Chooses the storage form from HelpCenterQuestion's type: putParcelable if it implements
        // Parcelable, otherwise putSerializable if it is Serializable. Failing both,
        // UnsupportedOperationException is thrown regardless of the instance.
        if (Parcelable.class.isAssignableFrom(HelpCenterQuestion.class)) {
            bundle.putParcelable("helpCenterQuestion", this.helpCenterQuestion);
        } else if (Serializable.class.isAssignableFrom(HelpCenterQuestion.class)) {
            bundle.putSerializable("helpCenterQuestion", (Serializable) (Object) this.helpCenterQuestion);
        } else {
            throw new UnsupportedOperationException(HelpCenterQuestion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Stored under questionName alongside the question, giving a two-entry Bundle.
        bundle.putString("questionName", this.questionName);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameQuestion;
        boolean sameName;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAnswerDetailsActionCopy)) {
            return false;
        }
        ShowAnswerDetailsActionCopy showAnswerDetails = (ShowAnswerDetailsActionCopy) obj;
        // Returns false on a different question before questionName is examined.
        sameQuestion = Intrinsics.areEqual(this.helpCenterQuestion, showAnswerDetails.helpCenterQuestion);
        if (!sameQuestion) {
            return false;
        }
        sameName = Intrinsics.areEqual(this.questionName, showAnswerDetails.questionName);
        return sameName;
    }

    @Override
    public final int hashCode() {
        // Example: a helpCenterQuestion hash of 10 and a questionName hash of 3 give 10 * 31 + 3 =
        // 313.
        return this.questionName.hashCode() + (this.helpCenterQuestion.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.activity.e_2.a("ActionShowAnswerDetails(helpCenterQuestion=");
        sb.append(this.helpCenterQuestion);
        sb.append(", questionName=");
        return ToStringHelper.appendAndClose(sb, this.questionName, ')');
    }
}
