/*
 * Typed navigation arguments for the answer-details screen: a HelpCenterQuestion and a question
 * name. fromBundle rebuilds them from a Bundle under the keys "helpCenterQuestion" and
 * "questionName", which are the keys ShowAnswerDetailsAction and ShowAnswerDetailsValidatedAction
 * write. A missing or null value fails with IllegalArgumentException. Equality and hashing are
 * value-based over both fields.
 */
package app.helpcenter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.bravania.wl.domain.HelpCenterQuestion;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class HelpCenterAnswerDetailsFragmentArgs implements NavArgs {

    /**
     * Never null when built by fromBundle; the public constructor itself does not check.
     */
    public final HelpCenterQuestion helpCenterQuestion;

    /**
     * Never null when built by fromBundle; hashCode depends on that.
     */
    public final String questionName;

    public HelpCenterAnswerDetailsFragmentArgs(HelpCenterQuestion helpCenterQuestion, String questionName) {
        this.helpCenterQuestion = helpCenterQuestion;
        this.questionName = questionName;
    }

    public static final HelpCenterAnswerDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read, so that the class loader that knows HelpCenterQuestion is used when
        // the stored question is unmarshalled.
        bundle.setClassLoader(HelpCenterAnswerDetailsFragmentArgs.class.getClassLoader());
        // Checks run in a fixed order (question key, question type, question value, name key, name
        // value), and the first one that fails decides the exception.
        if (!bundle.containsKey("helpCenterQuestion")) {
            throw new IllegalArgumentException("Required argument \"helpCenterQuestion\" is missing and does not have an android:defaultValue");
        }
        // Bundles can only hold Parcelable or Serializable objects; if HelpCenterQuestion is
        // neither, the method ends with UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(HelpCenterQuestion.class) || Serializable.class.isAssignableFrom(HelpCenterQuestion.class)) {
            HelpCenterQuestion helpCenterQuestion = (HelpCenterQuestion) bundle.get("helpCenterQuestion");
            // A key that is present but holds null counts as an error, the same as a missing key.
            if (helpCenterQuestion == null) {
                throw new IllegalArgumentException("Argument \"helpCenterQuestion\" is marked as non-null but was passed a null value.");
            }
            // The name is checked only after a valid question has been read, so a bundle missing
            // both values reports only the question.
            if (!bundle.containsKey("questionName")) {
                throw new IllegalArgumentException("Required argument \"questionName\" is missing and does not have an android:defaultValue");
            }
            String string = bundle.getString("questionName");
            if (string != null) {
                return new HelpCenterAnswerDetailsFragmentArgs(helpCenterQuestion, string);
            }
            throw new IllegalArgumentException("Argument \"questionName\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(HelpCenterQuestion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    /**
     * Two args are equal when both the question (by its own equals) and the name match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HelpCenterAnswerDetailsFragmentArgs)) {
            return false;
        }
        HelpCenterAnswerDetailsFragmentArgs helpCenterAnswerDetailsFragmentArgs = (HelpCenterAnswerDetailsFragmentArgs) other;
        if (!Intrinsics.areEqual(this.helpCenterQuestion, helpCenterAnswerDetailsFragmentArgs.helpCenterQuestion)) {
            return false;
        }
        return Intrinsics.areEqual(this.questionName, helpCenterAnswerDetailsFragmentArgs.questionName);
    }

    public int hashCode() {
        // Combines the two hashes as 31 * hash(question) + hash(name); for example, hashes 2 and 5
        // give 67. Throws if either field is null.
        return (this.helpCenterQuestion.hashCode() * 31) + this.questionName.hashCode();
    }

    public String toString() {
        return "HelpCenterAnswerDetailsFragmentArgs(helpCenterQuestion=" + this.helpCenterQuestion + ", questionName=" + this.questionName + ')';
    }
}
