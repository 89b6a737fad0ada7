/*
 * Navigation arguments for the vehicle details screen, holding one required int vehicleId read
 * from a Bundle. Equality, hash and text form all depend on that id alone.
 */
package app.vehicle.observers;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import runtime.Intrinsics;

public final class VehicleDetailsFragmentArgs implements NavArgs {
    public final int vehicleId;

    public VehicleDetailsFragmentArgs(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public static final VehicleDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader on the bundle before any value is read from it.
        bundle.setClassLoader(VehicleDetailsFragmentArgs.class.getClassLoader());
        // The key must be present; a bundle without it throws instead of yielding 0, which getInt
        // would return for a missing key.
        if (bundle.containsKey("vehicleId")) {
            return new VehicleDetailsFragmentArgs(bundle.getInt("vehicleId"));
        }
        throw new IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleDetailsFragmentArgs)) {
            return false;
        }
        // Any other type, including null, was already rejected above, so the cast cannot fail.
        return this.vehicleId == ((VehicleDetailsFragmentArgs) obj).vehicleId;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, matching equals, which compares only the id.
        return this.vehicleId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VehicleDetailsFragmentArgs(vehicleId=");
        // Example: id 42 gives "VehicleDetailsFragmentArgs(vehicleId=42)".
        return sb.append(this.vehicleId).append(')').toString();
    }
}
