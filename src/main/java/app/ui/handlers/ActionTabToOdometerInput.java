/*
 * Describes one navigation step from the tab screen to odometer input, carrying a single string
 * argument. The navigation component reads the action id and the argument bundle from it. Two
 * instances are equal only when their trigger strings are equal.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bravania.bp.R;

import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class ActionTabToOdometerInput implements NavDirections {
    public final int actionId;
    public final String trigger;

    /**
     * The action id is fixed in every instance, so instances differ only by trigger.
     */
    public ActionTabToOdometerInput(String trigger) {
        this.trigger = trigger;
        this.actionId = R.id.action_tabFragment_to_odometer_input;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTabToOdometerInput)) {
            return false;
        }
        // Intrinsics.areEqual compares the two triggers and treats two nulls as equal.
        return Intrinsics.areEqual(this.trigger, ((ActionTabToOdometerInput) obj).trigger);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle key "trigger" is the name under which the destination finds this argument.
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
        return ToStringHelper.appendAndClose(androidx.activity.e_2.a("ActionTabFragmentToOdometerInput(trigger="), this.trigger, ')');
    }
}
