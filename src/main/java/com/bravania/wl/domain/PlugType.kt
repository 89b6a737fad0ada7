/*
 * Names plug and connector types by the strings they carry, and fromValue turns such a string back
 * into a constant through a map built once from every constant's value.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
enum class PlugType(val value: String) {

    TYPE_2_BINDING("Type 2"),
    CCS_COMBO_BINDING("CCS Combo"),
    TYPE_1_BINDING("Type 1"),
    TYPE_3_BINDING("Type 3"),
    STANDARD_HOUSEHOLD_BINDING("Standard Household"),
    CHADEMO("CHAdeMO"),
    TYPE_F_SCHUKO("Type F Schuko"),
    TYPE_2_OUTLET("Type 2 Outlet"),
    TYPE_2_CONNECTOR("Type 2 Connector (Cable Attached)"),
    TYPE_1_CONNECTOR("Type 1 Connector (Cable Attached)"),
    /**
     * Shares its value with CCS_COMBO_2_PLUG, and associateBy keeps the last constant for a
     * repeated key, so fromValue returns CCS_COMBO_2_PLUG for that string and never this constant.
     */
    CSS_COMBO("CCS Combo 2 Plug (Cable Attached)"),
    TYPE_J_SWISS("Type J Swiss Standard"),
    THREE_PIN_SQUARE("3 Pin Square"),
    SAE_J1772("SAE J1772"),
    SAEJ1772("SAEJ1772"),
    TYPE_2("Type2"),
    TYPE_2_SOCKET("Type 2 Socket"),
    RAPID_AC("Rapid-AC"),
    RAPID_CHADEMO("Rapid-Chademo"),
    RAPID_COMBO("Rapid-Combo"),
    DC_COMBO_TYPE_2("DC Combo Type 2"),
    SMALL_PADDLE_INDUCTIVE("Small Paddle Inductive"),
    LARGE_PADDLE_INDUCTIVE("Large Paddle Inductive"),
    AVCON_CONNECTOR("AVCON Connector"),
    TESLA_CONNECTOR("Tesla Connector"),
    NEMA_5_20("NEMA 5-20"),
    TYPE_E_FRENCH_STANDARD("Type E French Standard"),
    TYPE_G_BRITISH_STANDARD("Type G British Standard"),
    TYPE_3_OUTLET("Type 3 Outlet"),

    IEC_60309_SINGLE_PHASE("IEC 60309 Single Phase"),
    IEC_60309_THREE_PHASE("IEC 60309 Three Phase"),

    CCS_COMBO_2_PLUG("CCS Combo 2 Plug (Cable Attached)"),
    CCS_COMBO_1_PLUG("CCS Combo 1 Plug (Cable Attached)"),
    /**
     * Lookup is case-sensitive, so this value and CHADEMO's stay separate keys and each returns
     * its own constant.
     */
    CHADEMO_2("CHADEMO"),
    DOMESTIC_A("DOMESTIC_A"),
    DOMESTIC_B("DOMESTIC_B"),
    DOMESTIC_C("DOMESTIC_C"),
    DOMESTIC_D("DOMESTIC_D"),
    DOMESTIC_E("DOMESTIC_E"),
    DOMESTIC_F("DOMESTIC_F"),
    DOMESTIC_G("DOMESTIC_G"),
    DOMESTIC_H("DOMESTIC_H"),
    DOMESTIC_I("DOMESTIC_I"),
    DOMESTIC_J("DOMESTIC_J"),
    DOMESTIC_K("DOMESTIC_K"),
    DOMESTIC_L("DOMESTIC_L"),
    IEC_60309_2_SINGLE_16("IEC_60309_2_single_16"),
    IEC_60309_2_THREE_16("IEC_60309_2_three_16"),
    IEC_60309_2_THREE_32("IEC_60309_2_three_32"),
    IEC_60309_2_THREE_64("IEC_60309_2_three_64"),
    IEC_62196_T1("IEC_62196_T1"),
    IEC_62196_T1_COMBO("IEC_62196_T1_COMBO"),
    IEC_62196_T2("IEC_62196_T2"),
    IEC_62196_T2_COMBO("IEC_62196_T2_COMBO"),
    IEC_62196_T3A("IEC_62196_T3A"),
    IEC_62196_T3C("IEC_62196_T3C"),
    TESLA_R("TESLA_R"),
    TESLA_S("TESLA_S"),

    T1S("T1S"),
    T2S("T2S"),
    CHA("CHA"),
    CCS("CCS"),

    SUPERCHARGER("TT2"),
    UNSPECIFIED("Unspecified"),
    UNDEFINED("");

    companion object {
        private fun getMap(): Map<String, PlugType> {
            return PlugType.values().associateBy(PlugType::value)
        }

        /**
         * Built once, when the class is initialized, so each lookup is a single map read.
         */
        private val map = getMap()
        /**
         * Gives null for null or for any string that no constant carries, so fromValue("Type 1")
         * gives TYPE_1_BINDING while fromValue("type 1") gives null.
         */
        fun fromValue(value: String?): PlugType? = map[value]
    }
}
