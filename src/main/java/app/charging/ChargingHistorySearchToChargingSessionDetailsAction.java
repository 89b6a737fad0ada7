/*
 * Describes one navigation step from the charging history search screen to the session details
 * screen, carrying a record id and a ChargeDetailRecordType. The navigation component reads
 * getActionId for the destination action and getArguments for the bundle, while equals and
 * hashCode let two actions with the same id and the same type instance compare equal.
 */
package app.charging;

import android.os.Bundle;
import android.os.Parcelable;

import com.bravania.bp.R;
import com.bravania.wl.domain.ChargeDetailRecordType;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import ze.Intrinsics;

public final class ChargingHistorySearchToChargingSessionDetailsAction implements NavDirections {
    /**
     * Stored in the argument bundle under the key "id".
     */
    public final String id;
    public final ChargeDetailRecordType recordType;
    public final int actionId;

    public ChargingHistorySearchToChargingSessionDetailsAction(String id, ChargeDetailRecordType recordType) {
        this.id = id;
        this.recordType = recordType;
        // Fixed for every instance, so only id and recordType differ between actions.
        this.actionId = R.id.action_charging_history_search_to_charging_session_details;
    }

    @Override
    public final String toString() {
        // For id "42" the result reads ActionChargingHistorySearchToChargingSessionDetails(id=42,
        // type=...), with the type's own toString after type=.
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("ActionChargingHistorySearchToChargingSessionDetails(id=");
        localStringBuilder.append(this.id);
        localStringBuilder.append(", type=");
        localStringBuilder.append(this.recordType);
        localStringBuilder.append(')');
        return localStringBuilder.toString();
    }

    @Override
    public final Bundle getArguments() {
        Bundle localBundle = new Bundle();
        localBundle.putString("id", this.id);
        // The type is stored under the key "type". The Parcelable check runs first, so a class
        // implementing both interfaces is stored as a Parcelable; the class is checked here, not
        // the runtime value.
        if (Parcelable.class.isAssignableFrom(ChargeDetailRecordType.class)) {
            localBundle.putParcelable("type", (Parcelable) (Object) this.recordType);
        } else if (Serializable.class.isAssignableFrom(ChargeDetailRecordType.class)) {
            localBundle.putSerializable("type", this.recordType);
        } else {
            throw new UnsupportedOperationException(ChargeDetailRecordType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return localBundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChargingHistorySearchToChargingSessionDetailsAction)) {
            return false;
        }
        ChargingHistorySearchToChargingSessionDetailsAction other = (ChargingHistorySearchToChargingSessionDetailsAction) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        // The type is compared by reference, not with equals.
        return this.recordType == other.recordType;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. For an id whose hashCode is 97, the result is 97 * 31
        // = 3007 plus the type's hash.
        int i = this.id.hashCode();
        return this.recordType.hashCode() + (i * 31);
    }
}
