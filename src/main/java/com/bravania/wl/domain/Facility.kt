/*
 * Facility kinds found at a location, each tied to the lowercase string used for it, with a
 * reverse lookup from that string to the constant.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
@Suppress("SpellCheckingInspection")
enum class Facility(val value: String) {
    HOTEL("hotel"),
    RESTAURANT("restaurant"),
    CAFE("cafe"),
    MALL("mall"),
    SUPERMARKET("supermarket"),
    SPORT("sport"),
    RECREATION_AREA("recreation_area"),
    NATURE("nature"),
    MUSEUM("museum"),
    BUS_STOP("bus_stop"),
    TAXI_STAND("taxi_stand"),
    TRAIN_STATION("train_station"),
    AIRPORT("airport"),
    CARPOOL_PARKING("carpool_parking"),
    FUEL_STATION("fuel_station"),
    WIFI("wifi");

    /**
     * Built once from every constant, keyed by value; a string with no matching constant gives
     * null from get.
     */
    companion object {
        val map = values().associateBy(Facility::value)
    }
}
