/*
 * Typed holder for the required rating navigation argument: fromBundle reads it from a Bundle, and
 * equality, hashing and text all depend on that one int.
 */
package app.telrefen.coroutines2;

import android.os.Bundle;

public final class RatingFragmentArgs implements androidx.navigation.NavArgs {
    public final int rating;

    public RatingFragmentArgs(int rating) {
        this.rating = rating;
    }

    public static final RatingFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(RatingFragmentArgs.class.getClassLoader());
        // A bundle without the "rating" key raises IllegalArgumentException, since no default
        // value exists to fall back on.
        if (bundle.containsKey("rating")) {
            int rating = bundle.getInt("rating");
            return new RatingFragmentArgs(rating);
        }
        throw new IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof RatingFragmentArgs) && this.rating == ((RatingFragmentArgs) other).rating);
    }

    public int hashCode() {
        // The rating itself serves as the hash, so a rating of 4 hashes to 4, and equal ratings
        // always hash alike.
        return this.rating;
    }

    public String toString() {
        return new StringBuilder("RatingFragmentArgs(rating=").append(this.rating).append(')').toString();
    }
}
