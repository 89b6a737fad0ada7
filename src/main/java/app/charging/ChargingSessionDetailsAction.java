/*
 * Navigation directions to the charging session details screen, carrying a record id and a record
 * type. The same two fields drive toString, equals and hashCode. getArguments packs them into the
 * Bundle handed to the destination under the keys "id" and "type".
 */
package app.charging;

import android.os.Bundle;
import android.os.Parcelable;

import com.bravania.bp.R;
import com.bravania.wl.domain.ChargeDetailRecordType;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import ze.Intrinsics;

public final class ChargingSessionDetailsAction implements NavDirections {
    /**
     * Fixed destination action taken from generated resources, the same for every instance.
     */
    public final int actionId = R.id.action_charging_history_dashboard_to_charging_session_details;

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final String toString() {
        StringBuilder sb = androidx.activity.e_2.a("ActionChargingHistoryDashboardToChargingSessionDetails(id=");
        sb.append(this.recordId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ChargingSessionDetailsAction) {
            ChargingSessionDetailsAction action = (ChargingSessionDetailsAction) other;
            // recordId may be null, so it is compared null-safely; type is compared by reference
            // with ==.
            if (!Intrinsics.areEqual(this.recordId, action.recordId)) {
                return false;
            }
            if (this.type == action.type) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Adds the type hash to 31 times the id hash, using 0 for a null id, so actions that are
        // equal hash alike.
        return this.type.hashCode() + ((this.recordId == null ? 0 : this.recordId.hashCode()) * 31);
    }

    public final String recordId;
    public final ChargeDetailRecordType type;

    /**
     * recordId is not checked and may be null; getArguments then stores a null "id" string.
     */
    public ChargingSessionDetailsAction(String recordId, ChargeDetailRecordType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.recordId = recordId;
        this.type = type;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("id", this.recordId);
        // The check is on the class, so every call takes the same branch. The type goes in as a
        // Parcelable when its class implements Parcelable, otherwise as a Serializable. A class
        // implementing neither makes this throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ChargeDetailRecordType.class)) {
            bundle.putParcelable("type", (Parcelable) (Object) this.type);
        } else {
            if (!Serializable.class.isAssignableFrom(ChargeDetailRecordType.class)) {
                throw new UnsupportedOperationException(ChargeDetailRecordType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("type", this.type);
        }
        return bundle;
    }
}
