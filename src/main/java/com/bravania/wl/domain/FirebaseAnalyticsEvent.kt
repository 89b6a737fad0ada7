/*
 * Analytics event names grouped by screen: menu, login, map, account, QR code, station details,
 * filters, settings, charging history, vehicle, onboarding and remote charging. The constants
 * carry no value, so their only string form is the built-in enum name. Renaming or respelling a
 * constant therefore changes that string.
 */
package com.bravania.wl.domain

import androidx.annotation.Keep

@Keep
@Suppress("SpellCheckingInspection")
enum class FirebaseAnalyticsEvent {
    /**
     * Side menu entries, from login through logout.
     */
    menu_login,
    menu_myaccount,
    menu_charginghistory,
    menu_myvehicle,
    menu_my_cards,
    menu_settings,
    menu_faq,
    menu_imprint,
    menu_dataprivacy,
    menu_about,
    menu_logout,

    /**
     * Login screen actions.
     */
    login_skip,
    login_login,
    login_notregistered,
    login_forgot_resetpassword,

    sign_up,

    /**
     * Map screen actions; fuel and charging variants are separate constants.
     */
    map,
    map_qrcode_scan,
    map_nearby,
    map_favoritestations,
    map_filter,
    map_filter_fuel,
    map_filter_charging,
    map_search,
    map_legend,
    map_type_fuel,
    map_type_charging,

    /**
     * Account screen entries.
     */
    myaccount_myprofile,
    myaccount_changeemail,
    myaccount_changepassword,
    myaccount_authorizationdevices,
    myaccount_deleteaccount,

    qrcode_scan,
    qrcode_manual_entry,

    /**
     * Station overview and details actions, mostly split into charging and fuel constants.
     */
    map_station_overview_charging,
    map_station_overview_fuel,
    station_details_charging,
    station_details_fuel,
    station_details_report,
    station_details_addfavourite_charging_loggedIn,
    station_details_addfavourite_fuel_loggedIn,
    station_details_removefavourite_charging,
    station_details_removefavourite_fuel,
    station_details_share_fuel,
    station_details_share_charging,
    station_navigation_charging,
    station_navigation_fuel,

    /**
     * Map filter actions; the apply event exists separately for charging and fuel.
     */
    map_filter_addvehicle,
    map_filter_byvehicle,
    map_filter_connectortype,
    map_filter_available_stations,
    map_filter_authentication,
    map_filter_minpower,
    map_filter_maxpower,
    map_filter_charging_apply,
    map_filter_fuel_apply,

    settings_unitsystem,
    settings_sharedata,
    settings_aboutapp,

    /**
     * Charging history tabs and actions.
     */
    charginghistory_onthego,
    charginghistory_office,
    charginghistory_home,
    charginghistory_exportdata,
    charginghistory_exportdata_apply,
    charginghistory_search,
    charginghistory_filter,
    charginghistory_legend,
    charginghistory_detail,

    /**
     * The trailing underscore is part of the name, as it is in frequentquestions_.
     */
    myvehicle_,
    myvehicle_addvehicle,
    myvehicle_selectanother,

    onboarding_dataprivacy,
    onboarding_terms,
    onboarding_annoymdata,

    /**
     * Remote charging session steps, from odometer input to going back to the current session.
     */
    remotecharging_odometer_input,
    remotecharging_odometer_scan,
    remotecharging_start,
    remotecharging_finish,
    remotecharging_gotomap,
    remotecharging_backtocurrentsession,

    /**
     * The remaining events are not grouped by screen.
     */
    frequentquestions_,
    show_apple_data_privacy,
    show_google_data_privacy,
    station_details_operator_information,
    map_filter_show_only_bp_stations,
    map_filter_auth_card,
    map_filter_auth_app,
    help_centre_search_action,
    map_sattelite_mode,
    map_normal_mode,
    registration_card_scan,
    login_portal_user_annoymdata,
    station_details_disclaimer_expand
}
