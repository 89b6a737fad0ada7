/*
 * Enumerates the fuel and energy products a station can offer, each keyed by the exact string
 * stored in value.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class FuelStationProduct(val value: String) {
    AD_BLUE_CANISTER("AdBlueCannister"),
    AD_BLUE_PUMP("AdbluePump"),
    AUTOGAS("Autogas"),
    ELECTRICITY("Electricity"),
    DIESEL_ON("DieselON"),
    LPG("LPG"),
    NATURAL_GAS("NaturalGas"),
    RED_DIESEL("RedDiesel"),
    TRUCK_DIESEL("TruckDiesel"),
    ULTIMATE("Ultimate"),
    ULTIMATE_DIESEL("UltimateDiesel"),
    ULTIMATE_UNLEADED("UltimateUnleaded"),
    UNLEADED_95("Unleaded95");

    companion object {
        private val map = FuelStationProduct.values()
            .associateBy(FuelStationProduct::value)

        /**
         * Matching is exact, so "AdBlueCannister" gives AD_BLUE_CANISTER, while other spellings or
         * cases return null; this lookup takes a non-null string.
         */
        fun fromValue(type: String) = map[type]
    }
}
