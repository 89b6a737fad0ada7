package com.bravania.wl.network

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bravania.wl.domain.PlugType
import com.bravania.wl.domain.Vehicle

/**
 * Only id, vehicle_id and vehicle_make are non-nullable, so a record missing any of them fails to
 * decode, while the other specs may be null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkVehicle(
    @Json(name = "id") val id: Int,
    @Json(name = "vehicle_id") val vehicleID: Int,
    @Json(name = "vehicle_make") val vehicleMake: String,
    @Json(name = "vehicle_model") val vehicleModel: String?,
    @Json(name = "vehicle_model_version") val vehicleModelVersion: String?,
    @Json(name = "drivetrain_type") val drivetrainType: String?,
    @Json(name = "drivetrain_power") val drivetrainPower: Int?,
    @Json(name = "drivetrain_power_hp") val drivetrainPowerHP: Int?,
    @Json(name = "range_wltp") val rangeWLTP: Int?,
    @Json(name = "charge_plug") val chargePlug: String?,
    @Json(name = "fastcharge_plug") val fastchargePlug: String?,
    @Json(name = "battery_capacity_full") val batteryCapacityFull: Double?,
    @Json(name = "performance_topspeed") val performanceTopspeed: Double?,
    @Json(name = "efficiency_wltp_v") val efficiencyWLTPV: Double?,
) {
    /**
     * Arguments are positional and must follow the Vehicle constructor order; whenever
     * PlugType.fromValue returns null, that plug falls back to PlugType.UNSPECIFIED, so Vehicle
     * never receives a null plug from here.
     */
    fun toDomainModel(): Vehicle = Vehicle(
        id,
        vehicleID,
        vehicleMake,
        vehicleModel,
        vehicleModelVersion,
        drivetrainType,
        drivetrainPower,
        drivetrainPowerHP,
        rangeWLTP,
        PlugType.fromValue(chargePlug) ?: PlugType.UNSPECIFIED,
        PlugType.fromValue(fastchargePlug) ?: PlugType.UNSPECIFIED,
        batteryCapacityFull,
        performanceTopspeed,
        efficiencyWLTPV,
    )

    /**
     * Empty companion object, giving NetworkVehicle a Companion receiver for extension functions.
     */
    companion object
}
