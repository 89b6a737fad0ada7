/*
 * Navigation directions from card selection to odometer input. Every instance carries the fixed
 * trigger "remotecharging" in its argument bundle.
 */
package app.ui.cards;

import android.os.Bundle;

import com.bravania.bp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import ze.i_2;


public final class ChargeSelectCardToOdometerInputAction implements NavDirections {
    public final int actionId;
    public final String trigger;

    public ChargeSelectCardToOdometerInputAction() {
        this.trigger = "remotecharging";
        this.actionId = R.id.action_charge_select_card_to_odometer_input;
    }

    @Override // NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changes one caller makes to its arguments never
        // reach another caller.
        Bundle bundle = new Bundle();
        bundle.putString("trigger", this.trigger);
        return bundle;
    }

    @Override // NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargeSelectCardToOdometerInputAction)) {
            return false;
        }
        // Only the trigger fields are passed to the comparison and hashed, and actionId is left
        // out. Since the constructor always sets the same trigger, any two instances match here.
        return i_2.a(this.trigger, ((ChargeSelectCardToOdometerInputAction) obj).trigger);
    }

    public final int hashCode() {
        return this.trigger.hashCode();
    }

    public final String toString() {
        StringBuilder begin = new StringBuilder("ActionChargeSelectCardToOdometerInput(trigger=");
        begin.append(this.trigger);
        begin.append(')');
        return begin.toString();
    }
}
