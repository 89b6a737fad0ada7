/*
 * Navigation directions for action_show_questions_by_category that carry a HelpCenterQuestion and
 * a category name. getArguments writes them to a Bundle under helpCenterQuestion and categoryName,
 * and the two fields define equality and hashing.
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

public final class ShowQuestionsByCategoryAction implements NavDirections {
    /**
     * Constant for the class; getActionId hands it to navigation.
     */
    public final int actionId = R.id.action_show_questions_by_category;
    public final String categoryName;
    public final HelpCenterQuestion helpCenterQuestion;

    /**
     * Stores both values as given; getArguments, equals and hashCode read them later.
     */
    public ShowQuestionsByCategoryAction(HelpCenterQuestion helpCenterQuestion, String categoryName) {
        this.helpCenterQuestion = helpCenterQuestion;
        this.categoryName = categoryName;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Parcelable/Serializable choice depends only on HelpCenterQuestion's class, so for a
        // type that implements neither, every getArguments call ends in
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(HelpCenterQuestion.class)) {
            bundle.putParcelable("helpCenterQuestion", this.helpCenterQuestion);
        } else if (Serializable.class.isAssignableFrom(HelpCenterQuestion.class)) {
            bundle.putSerializable("helpCenterQuestion", (Serializable) (Object) this.helpCenterQuestion);
        } else {
            throw new UnsupportedOperationException(HelpCenterQuestion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putString("categoryName", this.categoryName);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameQuestion;
        boolean sameCategory;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowQuestionsByCategoryAction)) {
            return false;
        }
        ShowQuestionsByCategoryAction showQuestionsByCategoryAction = (ShowQuestionsByCategoryAction) obj;
        // A mismatched question returns false before categoryName is compared.
        sameQuestion = Intrinsics.areEqual(this.helpCenterQuestion, showQuestionsByCategoryAction.helpCenterQuestion);
        if (!sameQuestion) {
            return false;
        }
        sameCategory = Intrinsics.areEqual(this.categoryName, showQuestionsByCategoryAction.categoryName);
        return sameCategory;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * question hash + category hash; for example, hashes of 1 and 4 give 35.
        // Both fields are dereferenced, so neither may be null when hashing.
        return this.categoryName.hashCode() + (this.helpCenterQuestion.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.activity.e_2.a("ActionShowQuestionsByCategory(helpCenterQuestion=");
        sb.append(this.helpCenterQuestion);
        sb.append(", categoryName=");
        return ToStringHelper.appendAndClose(sb, this.categoryName, ')');
    }
}
