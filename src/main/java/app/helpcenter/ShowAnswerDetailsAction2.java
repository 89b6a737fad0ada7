/*
 * Navigation directions for action_show_answer_details that carry a HelpCenterQuestion and a
 * question name. getArguments packs both into a Bundle, and equals, hashCode and toString are
 * value-based over the two fields.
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

public final class ShowAnswerDetailsAction2 implements NavDirections {
    /**
     * Fixed to R.id.action_show_answer_details for every instance; getActionId returns it so that
     * NavController.navigate knows which action to follow.
     */
    public final int actionId = R.id.action_show_answer_details;
    public final HelpCenterQuestion helpCenterQuestion;
    public final String questionName;

    public ShowAnswerDetailsAction2(HelpCenterQuestion helpCenterQuestion, String questionName) {
        // Both arguments are checked for null here, and hashCode later relies on that.
        Intrinsics.checkNotNullParameter(helpCenterQuestion, "helpCenterQuestion");
        Intrinsics.checkNotNullParameter(questionName, "questionName");
        this.helpCenterQuestion = helpCenterQuestion;
        this.questionName = questionName;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the declared class, not the instance. Parcelable is preferred and
        // Serializable is the fallback; a class that is neither makes every call throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(HelpCenterQuestion.class)) {
            bundle.putParcelable("helpCenterQuestion", this.helpCenterQuestion);
        } else if (Serializable.class.isAssignableFrom(HelpCenterQuestion.class)) {
            bundle.putSerializable("helpCenterQuestion", (Serializable) (Object) this.helpCenterQuestion);
        } else {
            throw new UnsupportedOperationException(HelpCenterQuestion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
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
        if (!(obj instanceof ShowAnswerDetailsAction2)) {
            return false;
        }
        ShowAnswerDetailsAction2 showAnswerDetailsAction = (ShowAnswerDetailsAction2) obj;
        // The question is compared first, so differing questions return false without the names
        // being compared.
        sameQuestion = Intrinsics.areEqual(this.helpCenterQuestion, showAnswerDetailsAction.helpCenterQuestion);
        if (!sameQuestion) {
            return false;
        }
        sameName = Intrinsics.areEqual(this.questionName, showAnswerDetailsAction.questionName);
        return sameName;
    }

    @Override
    public final int hashCode() {
        // Example: a question hash of 2 and a name hash of 5 give 2 * 31 + 5 = 67; int overflow
        // simply wraps.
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
