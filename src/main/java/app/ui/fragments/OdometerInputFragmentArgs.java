/*
 * Navigation arguments for odometer input, holding one required trigger string that fromBundle
 * reads from a Bundle and rejects when it is absent or null.
 */
package app.ui.fragments;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavArgs;
import app.text.ToStringHelper;

public final class OdometerInputFragmentArgs implements NavArgs {
    /**
     * Never null when built by fromBundle; it is the only value used by equals, hashCode and
     * toString.
     */
    public final String trigger;

    public OdometerInputFragmentArgs(String str) {
        this.trigger = str;
    }

    public static final OdometerInputFragmentArgs fromBundle(Bundle bundle) {
        // Set before reading so the Bundle can unparcel its contents with this app's classes.
        bundle.setClassLoader(OdometerInputFragmentArgs.class.getClassLoader());
        String string;
        // A missing key and a key mapped to null both throw IllegalArgumentException, each with
        // its own message, instead of yielding an args object.
        if (!bundle.containsKey("trigger")) {
            throw new IllegalArgumentException("Required argument \"trigger\" is missing and does not have an android:defaultValue");
        } else {
            string = bundle.getString("trigger");
            if (string != null) {
                return new OdometerInputFragmentArgs(string);
            } else {
                throw new IllegalArgumentException("Argument \"trigger\" is marked as non-null but was passed a null value.");
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof OdometerInputFragmentArgs)) {
                return false;
            } else {
                OdometerInputFragmentArgs odometerInputFragmentArgs = (OdometerInputFragmentArgs) obj;
                // Two instances are equal exactly when their trigger strings are equal.
                return Objects.equals(this.trigger, odometerInputFragmentArgs.trigger);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.trigger.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndClose(androidx.activity.e_2.a("OdometerInputFragmentArgs(trigger="), this.trigger, ')');
    }
}
