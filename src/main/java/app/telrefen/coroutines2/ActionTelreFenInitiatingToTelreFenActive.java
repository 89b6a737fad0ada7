/*
 * Navigation direction from the initiating screen to the active screen, carrying one boolean,
 * scaVerified, that defaults to false. The navigation component reads the fixed action id and the
 * Bundle built by getArguments, while equals and hashCode compare only the flag.
 */
package app.telrefen.coroutines2;

import android.os.Bundle;

import com.bravania.bp.R;

public final class ActionTelreFenInitiatingToTelreFenActive implements androidx.navigation.NavDirections {

    public final int actionId = R.id.action_remote_charge_initiating_to_remote_charge_active;
    public final boolean scaVerified;

    public ActionTelreFenInitiatingToTelreFenActive() {
        this.scaVerified = false;
    }

    public ActionTelreFenInitiatingToTelreFenActive(boolean scaVerified) {
        this.scaVerified = scaVerified;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call, so a caller can change the returned Bundle without
        // affecting this object or later calls.
        bundle.putBoolean("scaVerified", this.scaVerified);
        return bundle;
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof ActionTelreFenInitiatingToTelreFenActive) && this.scaVerified == ((ActionTelreFenInitiatingToTelreFenActive) other).scaVerified);
    }

    public int hashCode() {
        // Gives 1 for true and 0 for false, so it agrees with equals, which also looks only at the
        // flag.
        boolean verified = this.scaVerified;
        if (verified) {
            return 1;
        }
        return verified ? 1 : 0;
    }

    public String toString() {
        return androidx.activity.e_2.a("ActionTelreFenInitiatingToTelreFenActive(scaVerified=").append(this.scaVerified).append(')').toString();
    }
}
