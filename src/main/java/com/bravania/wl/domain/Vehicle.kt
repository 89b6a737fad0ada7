/*
 * Describes one vehicle model with its power, range, plug and battery figures, and moves it
 * through a Parcel. writeToParcel and createFromParcel must visit the fields in exactly the same
 * order. Each nullable number is encoded as a presence flag followed by its value, and the plug
 * types travel as enum names.
 */
package com.bravania.wl.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Vehicle(
        val id: Int,
        val vehicleID: Int,
        val vehicleMake: String,
        val vehicleModel: String?,
        val vehicleModelVersion: String?,
        val drivetrainType: String?,
        val drivetrainPower: Int?,
        val drivetrainPowerHP: Int?,
        val rangeWLTP: Int?,
        val chargePlug: PlugType,
        val fastchargePlug: PlugType,
        val batteryCapacityFull: Double?,
        val performanceTopspeed: Double?,
        val efficiencyWLTPV: Double?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(vehicleID)
        out.writeString(vehicleMake)
        out.writeString(vehicleModel)
        out.writeString(vehicleModelVersion)
        out.writeString(drivetrainType)
        // Each nullable int gets an int flag first. A 0 means null and no value follows; a 1 means
        // the value comes next. For example, a drivetrainPower of 150 writes 1 then 150, while a
        // null writes only 0.
        if(drivetrainPower == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(drivetrainPower) }
        if(drivetrainPowerHP == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(drivetrainPowerHP) }
        if(rangeWLTP == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(rangeWLTP) }
        // Plug types are written by enum constant name and read back with PlugType.valueOf, which
        // throws on any name it does not know.
        out.writeString(chargePlug.name)
        out.writeString(fastchargePlug.name)
        // Doubles use the same 0/1 presence flag, followed by the double when it is present.
        if(batteryCapacityFull == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(batteryCapacityFull) }
        if(performanceTopspeed == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(performanceTopspeed) }
        if(efficiencyWLTPV == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(efficiencyWLTPV) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vehicle> = object: Parcelable.Creator<Vehicle> {
            override fun createFromParcel(parcel: Parcel): Vehicle {
                // Reads must mirror writeToParcel step for step. Each nullable number reads its
                // flag first, and only a nonzero flag consumes the value, which keeps later reads
                // aligned. A null make or a null plug name fails the !! checks.
                return Vehicle(
                        id = parcel.readInt(),
                        vehicleID = parcel.readInt(),
                        vehicleMake = parcel.readString()!!,
                        vehicleModel = parcel.readString(),
                        vehicleModelVersion = parcel.readString(),
                        drivetrainType = parcel.readString(),
                        drivetrainPower = if(parcel.readInt() == 0) { null } else { parcel.readInt() },
                        drivetrainPowerHP = if(parcel.readInt() == 0) { null } else { parcel.readInt() },
                        rangeWLTP = if(parcel.readInt() == 0) { null } else { parcel.readInt() },
                        chargePlug = PlugType.valueOf(parcel.readString()!!),
                        fastchargePlug = PlugType.valueOf(parcel.readString()!!),
                        batteryCapacityFull= if(parcel.readInt() == 0) { null } else { parcel.readDouble() },
                        performanceTopspeed = if(parcel.readInt() == 0) { null } else { parcel.readDouble() },
                        efficiencyWLTPV = if(parcel.readInt() == 0) { null } else { parcel.readDouble() },
                )
            }
            // Satisfies the Creator contract for typed arrays, and every slot starts null.
            override fun newArray(size: Int): Array<Vehicle?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
