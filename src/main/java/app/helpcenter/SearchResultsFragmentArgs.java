/*
 * Navigation arguments for the search-results screen, holding one searchString read from a Bundle;
 * equality and hashing depend on that string alone.
 */
package app.helpcenter;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import util.ToStringHelper;

public final class SearchResultsFragmentArgs implements NavArgs {
    public final String searchString;

    public SearchResultsFragmentArgs(String searchString) {
        this.searchString = searchString;
    }

    public static final SearchResultsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so values are unparcelled with this app's
        // classes.
        bundle.setClassLoader(SearchResultsFragmentArgs.class.getClassLoader());
        // There are two distinct failures: a missing key and a key present with null both throw
        // IllegalArgumentException. For example, searchString mapped to "tax" yields args holding
        // "tax".
        if (!bundle.containsKey("searchString")) {
            throw new IllegalArgumentException("Required argument \"searchString\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("searchString");
        if (string != null) {
            return new SearchResultsFragmentArgs(string);
        } else {
            throw new IllegalArgumentException("Argument \"searchString\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Two instances are equal when their searchString values match under Intrinsics.areEqual,
     * which also treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultsFragmentArgs)) {
            return false;
        }
        SearchResultsFragmentArgs searchResultsFragmentArgs = (SearchResultsFragmentArgs) obj;
        same = Intrinsics.areEqual(this.searchString, searchResultsFragmentArgs.searchString);
        return same;
    }

    @Override
    public final int hashCode() {
        return this.searchString.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.activity.e_2.a("HelpCenterShowSearchResultsFragmentArgs(searchString=");
        return ToStringHelper.appendAndClose(sb, this.searchString, ')');
    }
}
