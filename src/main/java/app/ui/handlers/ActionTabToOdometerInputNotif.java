/*
 * Describes navigation from the tab screen to the notification variant of odometer input, passing
 * one string argument named "trigger". Equality and hashing depend only on that string, because
 * the action id is the same in every instance.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bravania.bp.R;

import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class ActionTabToOdometerInputNotif implements NavDirections {
    public final int actionId;
    public final String trigger;

    public ActionTabToOdometerInputNotif(String trigger) {
        this.trigger = trigger;
        // Each instance uses the notification action id, not the plain odometer input id.
        this.actionId = R.id.action_tabFragment_to_odometer_input_notif;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTabToOdometerInputNotif)) {
            return false;
        }
        return Intrinsics.areEqual(this.trigger, ((ActionTabToOdometerInputNotif) obj).trigger);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination reads the argument from the bundle under the key "trigger".
        bundle.putString("trigger", this.trigger);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        return this.trigger.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndClose(androidx.activity.e_2.a("ActionTabFragmentToOdometerInputNotif(trigger="), this.trigger, ')');
    }
}
