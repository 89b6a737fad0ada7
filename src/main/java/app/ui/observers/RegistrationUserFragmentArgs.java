/*
 * Navigation arguments holding a card number and an expiry date, compared by value. fromBundle
 * reads both from a Bundle and throws IllegalArgumentException when a key is missing or holds
 * null, so instances built that way have two non-null strings, which hashCode and toString rely
 * on.
 */
package app.ui.observers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class RegistrationUserFragmentArgs implements NavArgs {
    public final String cardNumber;
    public final String expiryDate;

    public RegistrationUserFragmentArgs(String cardNumber2, String expiryDate2) {
        this.cardNumber = cardNumber2;
        this.expiryDate = expiryDate2;
    }

    public static final RegistrationUserFragmentArgs fromBundle(Bundle bundle) {
        String str;
        String str2;
        ze.i_2.f(bundle, "bundle");
        // The class loader is set before any read so the Bundle unparcels its contents with this
        // class's loader.
        bundle.setClassLoader(RegistrationUserFragmentArgs.class.getClassLoader());
        // An absent key and a key holding null both throw, but with different messages.
        if (bundle.containsKey("cardNumber")) {
            String string = bundle.getString("cardNumber");
            if (string != null) {
                str = string;
            } else {
                throw new IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("expiryDate")) {
            String string2 = bundle.getString("expiryDate");
            if (string2 != null) {
                str2 = string2;
            } else {
                throw new IllegalArgumentException("Argument \"expiryDate\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"expiryDate\" is missing and does not have an android:defaultValue");
        }
        // Example: cardNumber "A1" and expiryDate "B2" yield args holding those strings; dropping
        // either key throws instead.
        return new RegistrationUserFragmentArgs(str, str2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationUserFragmentArgs)) {
            return false;
        }
        RegistrationUserFragmentArgs registrationUserFragmentArgs = (RegistrationUserFragmentArgs) obj;
        if (!ze.i_2.a(this.cardNumber, registrationUserFragmentArgs.cardNumber)) {
            return false;
        }
        if (!ze.i_2.a(this.expiryDate, registrationUserFragmentArgs.expiryDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is 31 times the card number hash plus the expiry date hash; for example,
        // hashes 2 and 5 give 67. A null field throws NullPointerException here.
        return (this.cardNumber.hashCode() * 31) + this.expiryDate.hashCode();
    }

    @Override
    public String toString() {
        // Example output: RegistrationUserFragmentArgs(cardNumber=A1, expiryDate=B2).
        return new StringBuilder("RegistrationUserFragmentArgs(cardNumber=").append(this.cardNumber)
                .append(", expiryDate=").append(this.expiryDate).append(')').toString();
    }
}
