/*
 * Typed navigation arguments for the questions-by-category screen: a HelpCenterQuestion and the
 * category's display name. fromBundle reads them back from a Bundle under the keys
 * "helpCenterQuestion" and "categoryName". It rejects a missing key, a null value and a question
 * type that a Bundle cannot hold. Equality, hashing and toString are value-based over both fields.
 */
package app.helpcenter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.bravania.wl.domain.HelpCenterQuestion;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class HelpCenterQuestionsByCategoryFragmentArgs implements NavArgs {

    /**
     * The question chosen to open the category; fromBundle guarantees it is non-null, but the
     * constructor does not.
     */
    public final HelpCenterQuestion helpCenterQuestion;

    /**
     * The category title; it may be empty, because CategoryClickListener passes "" for categories
     * outside 1 to 4. It is non-null when read by fromBundle.
     */
    public final String categoryName;

    public HelpCenterQuestionsByCategoryFragmentArgs(HelpCenterQuestion helpCenterQuestion, String categoryName) {
        this.helpCenterQuestion = helpCenterQuestion;
        this.categoryName = categoryName;
    }

    public static final HelpCenterQuestionsByCategoryFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set first so that the question can be unmarshalled with a class loader that knows
        // HelpCenterQuestion.
        bundle.setClassLoader(HelpCenterQuestionsByCategoryFragmentArgs.class.getClassLoader());
        // Validation order is question key, question type, question value, name key, then name
        // value; the first failure decides the exception.
        if (!bundle.containsKey("helpCenterQuestion")) {
            throw new IllegalArgumentException("Required argument \"helpCenterQuestion\" is missing and does not have an android:defaultValue");
        }
        // Only Parcelable or Serializable values can sit in a Bundle; otherwise the call ends with
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(HelpCenterQuestion.class) || Serializable.class.isAssignableFrom(HelpCenterQuestion.class)) {
            HelpCenterQuestion helpCenterQuestion = (HelpCenterQuestion) bundle.get("helpCenterQuestion");
            // A key that is present but holds null is rejected, just like a missing key.
            if (helpCenterQuestion == null) {
                throw new IllegalArgumentException("Argument \"helpCenterQuestion\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("categoryName")) {
                throw new IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue");
            }
            // An empty string is accepted here; only null is rejected.
            String string = bundle.getString("categoryName");
            if (string != null) {
                return new HelpCenterQuestionsByCategoryFragmentArgs(helpCenterQuestion, string);
            }
            throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
        }
        // Reached only when HelpCenterQuestion is neither Parcelable nor Serializable, which does
        // not depend on the bundle's contents.
        throw new UnsupportedOperationException(HelpCenterQuestion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    /**
     * Equal when both the question and the category name match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HelpCenterQuestionsByCategoryFragmentArgs)) {
            return false;
        }
        HelpCenterQuestionsByCategoryFragmentArgs helpCenterQuestionsByCategoryFragmentArgs = (HelpCenterQuestionsByCategoryFragmentArgs) other;
        if (!Intrinsics.areEqual(this.helpCenterQuestion, helpCenterQuestionsByCategoryFragmentArgs.helpCenterQuestion)) {
            return false;
        }
        return Intrinsics.areEqual(this.categoryName, helpCenterQuestionsByCategoryFragmentArgs.categoryName);
    }

    public int hashCode() {
        // Computed as 31 * hash(question) + hash(categoryName); for example, 3 and 4 give 97. It
        // assumes both fields are non-null.
        return (this.helpCenterQuestion.hashCode() * 31) + this.categoryName.hashCode();
    }

    public String toString() {
        return "HelpCenterQuestionsByCategoryFragmentArgs(helpCenterQuestion=" + this.helpCenterQuestion + ", categoryName=" + this.categoryName + ')';
    }
}
