/*
 * Turns a view inflated from one of 62 layouts into the binding object paired with that layout,
 * and turns a root-view tag back into its layout id. The static layoutIds table maps each layout
 * id to an index from 1 to 62. The single-view getDataBinder switches on that index, checks that
 * the root view's tag is exactly "layout/<name>_0", and creates a new instance of the binding
 * class that case names, passing it the component and the view. A layout not in the table gives
 * null, and a known layout with a missing or different tag throws. getLayoutId reads the layout id
 * named in a tag by reflection, and collectDependencies supplies one further mapper; the table is
 * filled once in the static initializer, before any method can read it, and nothing writes to it
 * afterwards.
 */
package com.bravania.wl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravania.bp.R;

import java.util.ArrayList;
import java.util.List;

import util.MessageBuilder;

import app.databinding.StationListItemBindingImpl;
import app.databinding.FuelStationItemBinding;
import app.databinding.FavouritesListBinding;
import app.databinding.ChargeSelectCardBinding;
import app.databinding.EditEmailBinding;
import app.databinding.ChargingSessionDetailsBindingImpl;
import app.databinding.ForgotPasswordOtpBindingImpl;
import app.databinding.ChargeDetailItemBinding;
import app.databinding.MyCardItemBinding;
import app.databinding.MyCardBinding;
import app.databinding.HelpCenterTextBinding;
import app.databinding.HelpCenterQuestionBinding4;
import app.databinding.HelpCenterQuestionBindingImpl;
import app.databinding.ExpiredCardsBinding;
import app.databinding.FuelStationDetailsBinding;
import app.databinding.OperatorDetailsBinding;
import app.databinding.EvseConnectorBinding;
import app.databinding.NearbyListBindingImpl;
import app.databinding.RegistrationUserBinding;
import app.databinding.AuthorizedDeviceBinding;
import app.databinding.VehicleItemBinding;
import app.databinding.MyProfileBinding2;
import app.databinding.ChargingHistoryDashboardBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.FragmentFuelStationPopupBinding;
import app.databinding.RegistrationCardOnboardingBinding;
import app.databinding.FragmentOdometerInputBinding;
import app.databinding.TelreFenFinishingBinding;
import app.databinding.OdometerInputBindingImpl;
import app.databinding.ConnectorBinding;
import app.databinding.HelpCenterBinding;
import app.databinding.MapLegendBindingImpl;
import app.databinding.ChargingHistorySearchBinding;
import app.databinding.ChargingHistoryFilterBindingImpl;
import app.databinding.MenuBinding;
import app.databinding.MenuBindingImpl;
import app.databinding.MyCardsBinding;
import app.databinding.VehicleAddChooseBinding2;
import app.databinding.ChargeStationDetailsBindingImpl;
import app.databinding.ForgotPasswordConfirmationBinding;
import app.databinding.ForgotPasswordEmailBinding2;
import app.databinding.LoginFragmentBindingImpl;
import app.databinding.MapFilterBindingImpl;
import app.databinding.RegistrationCardBinding2;
import app.databinding.PortalUserLoginBindingImpl;
import app.databinding.StationPopupBindingImpl;
import app.databinding.RegisterDeviceOtpBinding;
import app.databinding.RegistrationOtpBinding2;
import app.databinding.RegistrationPasswordConfirmationBinding;
import app.databinding.TelreFenActiveBinding;
import app.databinding.TelreFenInitiatingBinding;
import app.databinding.TelreFenInstructionsBinding;
import app.databinding.SelectCardListBindingImpl;
import app.databinding.UserAccountOverviewBindingImpl;
import app.databinding.VehicleAddChooseBinding;
import app.databinding.VehicleDetailsBinding2;
import app.databinding.VehicleListBinding;
import app.databinding.VehicleAddBinding;
import app.databinding.VehicleSelectedBinding;
import app.databinding.LocationDisclaimerBindingImpl;
import app.databinding.TextOnlyBindingImpl;
import app.databinding.HelpCenterSearchBinding;

/**
 * The class holds no instance state: every method reads only the static layoutIds table or its own
 * arguments, so one instance can answer any number of lookups. The two getDataBinder overloads and
 * collectDependencies are final, while getLayoutId and convertBrIdToString are not.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal binding indexes used below
  public static final SparseIntArray layoutIds = new SparseIntArray(62);

  static {
    // Indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
    // and getDataBinder treats that 0 as "not one of these layouts". Each index put here must have
    // a case with the same number in the switch of getDataBinder. Adding a layout means putting it
    // with the next index, 63, and writing case 63 with its tag literal and binding class. The 62
    // passed to the constructor only sizes the initial storage, so a 63rd entry still fits.
    layoutIds.put(R.layout.fragment_change_password, 1);
    layoutIds.put(R.layout.fragment_charge_select_card, 2);
    layoutIds.put(R.layout.fragment_charging_history_dashboard, 3);
    layoutIds.put(R.layout.fragment_charging_history_search, 4);
    layoutIds.put(R.layout.fragment_charging_session_details, 5);
    layoutIds.put(R.layout.fragment_dashboard_filter, 6);
    layoutIds.put(R.layout.fragment_details, 7);
    layoutIds.put(R.layout.fragment_favorites, 8);
    layoutIds.put(R.layout.fragment_filter, 9);
    layoutIds.put(R.layout.fragment_forgot_password_confirmation, 10);
    layoutIds.put(R.layout.fragment_forgot_password_email, 11);
    layoutIds.put(R.layout.fragment_forgot_password_otp, 12);
    layoutIds.put(R.layout.fragment_fuel_station_details, 13);
    layoutIds.put(R.layout.fragment_fuel_station_popup, 14);
    layoutIds.put(R.layout.fragment_help_center_questions_by_category, 15);
    layoutIds.put(R.layout.fragment_help_center_show_search_results, 16);
    layoutIds.put(R.layout.fragment_list, 17);
    layoutIds.put(R.layout.fragment_login, 18);
    layoutIds.put(R.layout.fragment_map_legend, 19);
    layoutIds.put(R.layout.fragment_menu, 20);
    layoutIds.put(R.layout.fragment_menu_old, 21);
    layoutIds.put(R.layout.fragment_my_cards, 22);
    layoutIds.put(R.layout.fragment_my_cards_login, 23);
    layoutIds.put(R.layout.fragment_my_expired_cards, 24);
    layoutIds.put(R.layout.fragment_my_profile, 25);
    layoutIds.put(R.layout.fragment_odometer_input, 26);
    layoutIds.put(R.layout.fragment_odometer_input_notification, 27);
    layoutIds.put(R.layout.fragment_onboarding_welcome_four, 28);
    layoutIds.put(R.layout.fragment_operator_details, 29);
    layoutIds.put(R.layout.fragment_popup, 30);
    layoutIds.put(R.layout.fragment_portal_user_login, 31);
    layoutIds.put(R.layout.fragment_registration_card, 32);
    layoutIds.put(R.layout.fragment_registration_edit_email, 33);
    layoutIds.put(R.layout.fragment_registration_otc_verification, 34);
    layoutIds.put(R.layout.fragment_registration_otp, 35);
    layoutIds.put(R.layout.fragment_registration_password, 36);
    layoutIds.put(R.layout.fragment_registration_user, 37);
    layoutIds.put(R.layout.fragment_remote_charge_active, 38);
    layoutIds.put(R.layout.fragment_remote_charge_finishing, 39);
    layoutIds.put(R.layout.fragment_remote_charge_initiating, 40);
    layoutIds.put(R.layout.fragment_remote_charge_instructions, 41);
    layoutIds.put(R.layout.fragment_select_card, 42);
    layoutIds.put(R.layout.fragment_user_account_overview, 43);
    layoutIds.put(R.layout.fragment_vehicle_add, 44);
    layoutIds.put(R.layout.fragment_vehicle_details, 45);
    layoutIds.put(R.layout.fragment_vehicle_list, 46);
    layoutIds.put(R.layout.fragment_vehicle_login, 47);
    layoutIds.put(R.layout.fragment_vehicle_selected, 48);
    layoutIds.put(R.layout.list_item_authorized_device, 49);
    layoutIds.put(R.layout.list_item_cdr, 50);
    layoutIds.put(R.layout.list_item_connector, 51);
    layoutIds.put(R.layout.list_item_disclaimer, 52);
    layoutIds.put(R.layout.list_item_evse_details, 53);
    layoutIds.put(R.layout.list_item_fuel_station, 54);
    layoutIds.put(R.layout.list_item_fuel_station_product, 55);
    layoutIds.put(R.layout.list_item_help_center_result, 56);
    layoutIds.put(R.layout.list_item_helpfull_link, 57);
    layoutIds.put(R.layout.list_item_initial_question, 58);
    layoutIds.put(R.layout.list_item_my_card, 59);
    layoutIds.put(R.layout.list_item_my_expired_card, 60);
    layoutIds.put(R.layout.list_item_station, 61);
    // Index 62 is the highest one the switch handles. An entry put with a higher index but given
    // no case would make the switch fall out, and getDataBinder would return null for that layout
    // without any error.
    layoutIds.put(R.layout.list_item_vehicle, 62);
  }

  /**
   * Creates the binding for a single root view. The layout id goes through layoutIds to an index,
   * the index picks a case, and the view's tag must equal that case's literal before the binding
   * class is created with bindingComponent and view. Example: a view inflated from
   * R.layout.fragment_login gives index 18, its tag must be "layout/fragment_login_0", and the
   * result is a new LoginFragmentBindingImpl. Each call builds a new binding; nothing is cached or
   * reused between calls.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId that is absent from the table reads back as 0, so the positive test below skips
    // the whole lookup and the method reaches the final return null. Only positive indexes exist
    // in the table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table. A view from any other layout may have no
      // tag at all and still gets null rather than an exception.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails here with a RuntimeException before
      // any case runs, so no binding object is created.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 62 has a case, and every case ends in either a return or a throw.
      // For a layout in the table the switch therefore never falls out to the null at the end of
      // the method.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the string literal, so a tag that is not a String, or a String
          // with any other text, fails the test. Only the _0 suffix is accepted, so a tag such as
          // "layout/fragment_change_password_1" also reaches the throw below.
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(bindingComponent, view);
          }
          // The exception message names the expected layout and passes the received tag to
          // MessageBuilder.concat. The view stays unbound and the caller gets no partial binding.
          // Every later case repeats this pattern with its own layout name.
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_change_password is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/fragment_charge_select_card_0".equals(tag)) {
            return new ChargeSelectCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_charge_select_card is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/fragment_charging_history_dashboard_0".equals(tag)) {
            return new ChargingHistoryDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_charging_history_dashboard is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/fragment_charging_history_search_0".equals(tag)) {
            return new ChargingHistorySearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_charging_history_search is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/fragment_charging_session_details_0".equals(tag)) {
            return new ChargingSessionDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_charging_session_details is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/fragment_dashboard_filter_0".equals(tag)) {
            // The binding class built for a layout is fixed only by this pairing, not by matching
            // names: index 6, fragment_dashboard_filter, yields ChargingHistoryFilterBindingImpl.
            // Check the case before renaming either the layout or the class.
            return new ChargingHistoryFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_dashboard_filter is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new ChargeStationDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_details is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FavouritesListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_favorites is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new MapFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_filter is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/fragment_forgot_password_confirmation_0".equals(tag)) {
            return new ForgotPasswordConfirmationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_forgot_password_confirmation is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/fragment_forgot_password_email_0".equals(tag)) {
            return new ForgotPasswordEmailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_forgot_password_email is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/fragment_forgot_password_otp_0".equals(tag)) {
            return new ForgotPasswordOtpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_forgot_password_otp is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_fuel_station_details_0".equals(tag)) {
            return new FuelStationDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_fuel_station_details is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_fuel_station_popup_0".equals(tag)) {
            return new FragmentFuelStationPopupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_fuel_station_popup is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_help_center_questions_by_category_0".equals(tag)) {
            return new HelpCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_help_center_questions_by_category is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_help_center_show_search_results_0".equals(tag)) {
            return new HelpCenterSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_help_center_show_search_results is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new NearbyListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_list is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_map_legend_0".equals(tag)) {
            return new MapLegendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_map_legend is invalid. Received: ", tag));
        }
        // Two menu layouts have close class names: index 20 builds MenuBinding, and index 21,
        // fragment_menu_old, builds MenuBindingImpl. The tag literal, not the class name, tells
        // the two apart.
        case  20: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new MenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_menu is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/fragment_menu_old_0".equals(tag)) {
            return new MenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_menu_old is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/fragment_my_cards_0".equals(tag)) {
            return new MyCardsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_my_cards is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/fragment_my_cards_login_0".equals(tag)) {
            // Here too the pairing decides: fragment_my_cards_login yields
            // VehicleAddChooseBinding2, while fragment_vehicle_add, index 44, yields
            // VehicleAddChooseBinding. The two class names differ only by their suffix, so keep
            // them apart when editing either case.
            return new VehicleAddChooseBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_my_cards_login is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/fragment_my_expired_cards_0".equals(tag)) {
            return new ExpiredCardsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_my_expired_cards is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new MyProfileBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_my_profile is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/fragment_odometer_input_0".equals(tag)) {
            return new FragmentOdometerInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_odometer_input is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/fragment_odometer_input_notification_0".equals(tag)) {
            return new OdometerInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_odometer_input_notification is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/fragment_onboarding_welcome_four_0".equals(tag)) {
            return new RegistrationCardOnboardingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_onboarding_welcome_four is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/fragment_operator_details_0".equals(tag)) {
            return new OperatorDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_operator_details is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/fragment_popup_0".equals(tag)) {
            return new StationPopupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_popup is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/fragment_portal_user_login_0".equals(tag)) {
            return new PortalUserLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_portal_user_login is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/fragment_registration_card_0".equals(tag)) {
            return new RegistrationCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_registration_card is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/fragment_registration_edit_email_0".equals(tag)) {
            return new EditEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_registration_edit_email is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/fragment_registration_otc_verification_0".equals(tag)) {
            return new RegisterDeviceOtpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_registration_otc_verification is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/fragment_registration_otp_0".equals(tag)) {
            return new RegistrationOtpBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_registration_otp is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/fragment_registration_password_0".equals(tag)) {
            return new RegistrationPasswordConfirmationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_registration_password is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/fragment_registration_user_0".equals(tag)) {
            return new RegistrationUserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_registration_user is invalid. Received: ", tag));
        }
        // Indexes 38 to 41 pair the four fragment_remote_charge layouts, in the order active,
        // finishing, initiating and instructions, with the TelreFen binding classes whose names
        // carry the same four words.
        case  38: {
          if ("layout/fragment_remote_charge_active_0".equals(tag)) {
            return new TelreFenActiveBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_remote_charge_active is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/fragment_remote_charge_finishing_0".equals(tag)) {
            return new TelreFenFinishingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_remote_charge_finishing is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/fragment_remote_charge_initiating_0".equals(tag)) {
            return new TelreFenInitiatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_remote_charge_initiating is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/fragment_remote_charge_instructions_0".equals(tag)) {
            return new TelreFenInstructionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_remote_charge_instructions is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/fragment_select_card_0".equals(tag)) {
            return new SelectCardListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_select_card is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/fragment_user_account_overview_0".equals(tag)) {
            return new UserAccountOverviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_user_account_overview is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/fragment_vehicle_add_0".equals(tag)) {
            return new VehicleAddChooseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_vehicle_add is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/fragment_vehicle_details_0".equals(tag)) {
            return new VehicleDetailsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_vehicle_details is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/fragment_vehicle_list_0".equals(tag)) {
            return new VehicleListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_vehicle_list is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/fragment_vehicle_login_0".equals(tag)) {
            return new VehicleAddBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_vehicle_login is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/fragment_vehicle_selected_0".equals(tag)) {
            return new VehicleSelectedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_vehicle_selected is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/list_item_authorized_device_0".equals(tag)) {
            return new AuthorizedDeviceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_authorized_device is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/list_item_cdr_0".equals(tag)) {
            return new ChargeDetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_cdr is invalid. Received: ", tag));
        }
        case  51: {
          if ("layout/list_item_connector_0".equals(tag)) {
            return new ConnectorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_connector is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/list_item_disclaimer_0".equals(tag)) {
            return new LocationDisclaimerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_disclaimer is invalid. Received: ", tag));
        }
        case  53: {
          if ("layout/list_item_evse_details_0".equals(tag)) {
            return new EvseConnectorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_evse_details is invalid. Received: ", tag));
        }
        case  54: {
          if ("layout/list_item_fuel_station_0".equals(tag)) {
            return new FuelStationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_fuel_station is invalid. Received: ", tag));
        }
        case  55: {
          if ("layout/list_item_fuel_station_product_0".equals(tag)) {
            // The product row layout list_item_fuel_station_product builds TextOnlyBindingImpl,
            // whereas the station row, index 54, builds FuelStationItemBinding.
            return new TextOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_fuel_station_product is invalid. Received: ", tag));
        }
        case  56: {
          if ("layout/list_item_help_center_result_0".equals(tag)) {
            // Two help-center list layouts use close class names: list_item_help_center_result
            // builds HelpCenterQuestionBindingImpl here, and list_item_initial_question, index 58,
            // builds HelpCenterQuestionBinding4.
            return new HelpCenterQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_help_center_result is invalid. Received: ", tag));
        }
        case  57: {
          if ("layout/list_item_helpfull_link_0".equals(tag)) {
            return new HelpCenterTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_helpfull_link is invalid. Received: ", tag));
        }
        case  58: {
          if ("layout/list_item_initial_question_0".equals(tag)) {
            return new HelpCenterQuestionBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_initial_question is invalid. Received: ", tag));
        }
        case  59: {
          if ("layout/list_item_my_card_0".equals(tag)) {
            // The card rows swap the word order of their class names: list_item_my_card builds
            // MyCardBinding, and list_item_my_expired_card, index 60, builds MyCardItemBinding.
            return new MyCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_my_card is invalid. Received: ", tag));
        }
        case  60: {
          if ("layout/list_item_my_expired_card_0".equals(tag)) {
            return new MyCardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_my_expired_card is invalid. Received: ", tag));
        }
        case  61: {
          if ("layout/list_item_station_0".equals(tag)) {
            return new StationListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_station is invalid. Received: ", tag));
        }
        case  62: {
          if ("layout/list_item_vehicle_0".equals(tag)) {
            return new VehicleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for list_item_vehicle is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, because every case for a known index
    // returns or throws. The null tells the caller that this mapper does not bind that layout.
    return null;
  }

  // No merged layouts exist, so only the tag of the first view is validated
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array gives null before the table is read, so views[0] below is never read out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-unknown rule as the single-view method.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is examined. For a known layout a missing tag there throws, and the
      // other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for known and unknown layouts alike. This overload
    // therefore creates no binding, and callers that pass an array get null even when the first
    // tag is present.
    return null;
  }

  /**
   * Builds a new list on each call, holding one new instance of the data binding library's
   * base-adapters mapper. The initial capacity of 1 matches that single entry. Nothing here keeps
   * the list, so a caller may change it without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The full package name is required because that mapper's simple name, DataBinderMapperImpl,
    // is the same as this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** The layout id behind a root view's tag ("layout/<name>_0"), 0 for a tag of no layout. */
  @Override
  public int getLayoutId(String tag) {
    // The guards run in order: a null tag returns 0 before any method is called on it. Then the
    // tag must both begin with "layout/" and end with "_0". For example, "layout/fragment_login"
    // and "fragment_login_0" each fail one check and give 0.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Because the lookup is by reflection, the result covers every public field of R.layout, not
    // only the 62 layouts in layoutIds. A tag that names a layout outside the table still resolves
    // to that layout's id here.
    try {
      // substring(7, length - 2) removes the 7-character "layout/" and the 2-character "_0".
      // "layout/fragment_login_0" has 23 characters, so substring(7, 21) gives "fragment_login".
      // That name is looked up as a public field of R.layout and read with getInt(null), which
      // works only for a static field. If no such field exists, getField throws
      // NoSuchFieldException, a ReflectiveOperationException, and the catch turns it into 0.
      return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /** The bindings name their variables by number only, so no id has a name here. */
  @Override
  public String convertBrIdToString(int localId) {
    // The same null comes back for every localId, zero and negative values included. Callers must
    // handle null rather than expect a name.
    return null;
  }
}
