/*
 * Maps each station facility code string to an enum constant and resolves incoming strings back
 * through a lookup built once from all constants.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class FuelStationFacility(val value: String) {
    ALBERT_HEIJN("AlbertHeijn"),
    ALCOHOL("Alcohol"),
    AUTOMATIC_SITE("AutomaticSite"),
    BAKERY_BISTRO("BakeryBistro"),
    BISTRO("Bistro"),
    CAR_WASH("CarWash"),
    CASH_POINT("CashPoint"),
    DISABLED_FACILITIES("DisabledFacilities"),
    HIGH_SPEED_PUMP("HighSpeedPump"),
    JET_WASH("JetWash"),
    LORRY_AND_TRUCK_TERMINAL("LorryAndTruckTerminal"),
    LOTTO("Lotto"),
    MERCUR_INSIDE("MercurInside"),
    MS_SIMPLY_FOOD("MSSimplyFood"),
    TOILET("Toilet"),
    TRUCK_PARKING("TruckParking"),
    TRUCK_WASH("TruckWash"),
    WIFI("Wifi"),

    RESTAURANT("Restaurant"),
    SHOP("Shop"),
    SHOP_OPEN_24_HOURS("ShopOpen24Hours"),
    SUPERMARKET("Supermarket"),
    TOBACCO("Tobacco");

    companion object {
        /**
         * Keys are the exact case-sensitive value strings, so "CarWash" gives CAR_WASH while
         * "carwash" finds nothing.
         */
        private val map = FuelStationFacility.values()
            .associateBy(FuelStationFacility::value)

        /**
         * Returns null for a null or unknown string, which fits the nullable entries in
         * FuelStation.facilities.
         */
        fun fromValue(type: String?) = map[type]
    }
}
