/*
 * Describes navigation from the tab screen to the active remote charge destination with one
 * boolean argument, scaVerified. The no-argument constructor sets the flag to false. equals and
 * hashCode use only that flag, so any two instances with the same flag are equal.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bravania.bp.R;

public final class ActionTabToTelreFenActive implements NavDirections {
    public final int actionId;
    public final boolean scaVerified;

    /**
     * Creates the navigation step with scaVerified set to false.
     */
    public ActionTabToTelreFenActive() {
        this.scaVerified = false;
        this.actionId = R.id.action_tabFragment_to_remote_charge_active;
    }

    public ActionTabToTelreFenActive(boolean z) {
        this.scaVerified = z;
        this.actionId = R.id.action_tabFragment_to_remote_charge_active;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTabToTelreFenActive)) {
            return false;
        }
        return this.scaVerified == ((ActionTabToTelreFenActive) obj).scaVerified;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle key "scaVerified" carries the flag to the destination.
        bundle.putBoolean("scaVerified", this.scaVerified);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false; both return statements give that same mapping.
        boolean z = this.scaVerified;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        // The text reads, for example, ActionTabFragmentToTelreFenActive(scaVerified=true).
        StringBuilder builder = androidx.activity.e_2.a("ActionTabFragmentToTelreFenActive(scaVerified=");
        builder.append(this.scaVerified);
        builder.append(')');
        return builder.toString();
    }
}
