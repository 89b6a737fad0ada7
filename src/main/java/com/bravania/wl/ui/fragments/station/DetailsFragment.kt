/*
 * Shows a charging station's details in a bottom sheet whose content comes from the
 * activity-scoped view models. onCreate builds favouritesStore, onCreateView inflates the
 * data-binding layout into binding, and onViewCreated then uses that binding to set section
 * visibility, configure the sheet, attach click listeners, observers and coroutines, and fill the
 * extra-info lists. Most listeners and observers are small helper objects that receive this
 * fragment, so they share its binding, view models and favourite state. The sheet starts expanded;
 * a half-expanded state is forced to hidden, and hidden removes the fragment. onDestroyView later
 * detaches the callback that onViewCreated attached.
 */
package com.bravania.wl.ui.fragments.station

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bravania.bp.R
import com.bravania.wl.domain.Accessibility
import com.bravania.wl.domain.Facility
import com.bravania.wl.domain.FirebaseAnalyticsEvent
import com.bravania.wl.domain.ParkingRestriction
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.map.popups.StationsManagerViewModel

import app.viewmodel.LocationViewModel
import app.databinding.DashboardBinding
import app.fuelstation.popup.BaseDetailsFragment
import app.fuelstation.popup.DetailsObserver
import app.fuelstation.popup.FavoriteAlertClickListener
import app.fuelstation.popup.FavoriteStationsCoroutine
import app.fuelstation.popup.FavouriteStatusCoroutine
import app.fuelstation.popup.StationDetailsClickListener
import app.fuelstation.popup.FavouriteStatusCollector
import app.fuelstation.popup.StationDetailsObserver
import app.ui.click.ClickDispatcher
import app.ui.click.ClickDispatcher2
import app.ui.click.ClickHandler
import app.ui.base.ClickHandler as FragmentClickListener
import app.ui.handlers.FragmentClickListener2
import app.ui.handlers.FragmentObserver
import app.ui.handlers.SwitchingLiveDataObserver
import util.getVisibleFrameTop
import util.logAnalyticsEvent
import util.logScreenView
import util.setUnderline

import preferences.PreferenceHelper

/**
 * The layout id is passed to the base constructor, but onCreateView below inflates the view itself
 * through DataBindingUtil and returns binding.root.
 */
class DetailsFragment : BaseDetailsFragment(R.layout.fragment_details) {

          /**
           * Assigned in onCreateView and read by nearly every other method, so touching it before
           * onCreateView throws UninitializedPropertyAccessException.
           */
          lateinit var binding: DashboardBinding
          /**
           * Built in onViewCreated from binding.linearLayout2, and needed again in onDestroyView
           * and in the sheet callback.
           */
          lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
          /**
           * The JVM setter for isFavourite would otherwise be named setFavourite and clash with
           * the setFavourite(Boolean) function below, so it is renamed for the JVM only; Kotlin
           * code still assigns it as a plain property.
           */
          @set:JvmName("updateIsFavourite") var isFavourite: Boolean = false
          /**
           * Created in onCreate, which runs before onCreateView, so it is ready for everything
           * from view creation onward.
           */
          lateinit var favouritesStore: PreferenceHelper


          /**
           * activityViewModels returns the instance owned by the host activity, so every fragment
           * in that activity sees the same location, title and permission state.
           */
          val detailsViewModel: LocationViewModel by activityViewModels()

          val telreFenViewModel: ActivityTelreFenViewModel by activityViewModels()
          val mapViewModel: ActivityMapViewModel by activityViewModels()

          val userViewModel: ActivityUserViewModel by activityViewModels()

          /**
           * Scoped to this fragment through viewModels, unlike the activity-scoped models above,
           * so it is recreated along with the fragment.
           */
          val stationsManagerViewModel by viewModels<StationsManagerViewModel>()


          /**
           * Maps a day number to a localized short name, with 1 being Monday through 7 being
           * Sunday; null or any other value, such as 0 or 8, returns an empty string.
           */
          fun getDayName(integer: Int?
          ): String {
                    return when (integer) {
                              1 -> {
                                        getString(R.string.detail_days_mon)
                              }

                              2 -> {
                                        getString(R.string.detail_days_tue)
                              }

                              3 -> {
                                        getString(R.string.detail_days_wed)
                              }

                              4 -> {
                                        getString(R.string.detail_days_thu)
                              }

                              5 -> {
                                        getString(R.string.detail_days_fri)
                              }

                              6 -> {
                                        getString(R.string.detail_days_sat)
                              }

                              7 -> {
                                        getString(R.string.detail_days_sun)
                              }

                              else -> {
                                        ""
                              }
                    }
          }

          override fun onCreate(savedInstanceState: Bundle?) {
                    super.onCreate(savedInstanceState)

                    // Uses the app's default SharedPreferences file, so the helper reads and
                    // writes the same store as any other code using the default preferences.
                    val favouritesStoreSharedPreferences =
                              PreferenceManager.getDefaultSharedPreferences(requireContext())

                    favouritesStore =
                              PreferenceHelper(favouritesStoreSharedPreferences)
          }

          override fun onCreateView(
                    inflater: LayoutInflater,
                    container: ViewGroup?,
                    savedInstanceState: Bundle?
          ): View {
                    // Inflated with no parent and attachToParent false; the returned root becomes
                    // the fragment view. Setting lifecycleOwner lets LiveData bound in the layout
                    // stop updating when the view is destroyed.
                    binding = DataBindingUtil.inflate<DashboardBinding>(inflater, R.layout.fragment_details, null, false).apply {
                              lifecycleOwner = viewLifecycleOwner
                    }

                    return binding.root
          }

          override fun onResume() {
                    super.onResume()

                    // Logged on every resume, so coming back to this screen records another screen
                    // view.
                    val screenName = getString(R.string.ga_screen_stationfinder_station_details)
                    val screenClass = getString(R.string.ga_screen_class_stationfinder)
                    logScreenView(context, screenName, screenClass)

          }

          override fun onDestroyView() {
                    super.onDestroyView()

                    // Removes the same bottomSheetCallback instance that onViewCreated added.
                    // bottomSheetBehavior is lateinit, so this throws
                    // UninitializedPropertyAccessException if onViewCreated never ran for this
                    // view.
                    bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
          }


          override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                    super.onViewCreated(view, savedInstanceState)

                    // Both observers are tied to viewLifecycleOwner, so they are removed when the
                    // view is destroyed and registered again for each new view.
                    detailsViewModel.markerIconRes.observe(viewLifecycleOwner, DetailsObserver(this, 0))

                    detailsViewModel.stationTitle.observe(viewLifecycleOwner, DetailsObserver(this, 1))


                    // The location-permission hint appears only while the view model reports the
                    // permissions missing. This check runs once per view creation and is not
                    // re-evaluated later.
                    binding.textView8.visibility = if (detailsViewModel.hasLocationPermissions()) {
                              View.GONE
                    } else {
                              View.VISIBLE
                    }

                    // The feature header and its separator below use the same hasAnyFeature check,
                    // so they always appear or hide together.
                    binding.textView1.visibility = if (detailsViewModel.hasAnyFeature()) {
                              View.VISIBLE
                    } else {
                              View.GONE
                    }
                    binding.separatorOne.visibility = if (detailsViewModel.hasAnyFeature()) {
                              View.VISIBLE
                    } else {
                              View.GONE
                    }

                    // Like the checks around it, the accessibility, RFID and remote-auth rows are
                    // shown or hidden once, from the view model's answers at view-creation time.
                    binding.linearLayout1.visibility =
                              if (detailsViewModel.hasAccessibility()) {
                                        View.VISIBLE
                              } else {
                                        View.GONE
                              }

                    binding.linearLayout17.visibility = if (detailsViewModel.acceptsRfid()) {
                              View.VISIBLE
                    } else {
                              View.GONE
                    }

                    binding.linearLayout16.visibility = if (detailsViewModel.acceptsRemoteAuth()) {
                              View.VISIBLE
                    } else {
                              View.GONE
                    }


                    // BottomSheetBehavior.from throws IllegalArgumentException unless
                    // linearLayout2's layout params carry a BottomSheetBehavior inside a
                    // CoordinatorLayout.
                    bottomSheetBehavior = BottomSheetBehavior.from(binding.linearLayout2)
                    // With fit-to-contents off, the sheet gains a half-expanded state, which the
                    // callback turns into a dismissal.
                    bottomSheetBehavior.isFitToContents = false

                    // The peek height is the top of the window's visible frame plus the tab
                    // padding. For example, a top of 80 px and a padding of 24 px give 104 px.
                    bottomSheetBehavior.peekHeight = getBottomSheetPeekHeight()

                    // The bottom padding equals the peek height, and the minimum height is the
                    // decor view's height as measured when this runs.
                    binding.linearLayout2.apply {
                              setPadding(0, 0, 0, getBottomSheetPeekHeight())
                              minimumHeight = requireActivity().window.decorView.height
                    }

                    // draw it in expanded state
                    bottomSheetBehavior.setState(
                              BottomSheetBehavior.STATE_EXPANDED
                    )

                    // The callback reacts only to hidden and half-expanded states, so the expanded
                    // state requested just above causes no action.
                    bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)



                    // Each listener receives this fragment and an integer; the integers are passed
                    // through unchanged to the helper classes.
                    binding.linearLayout15.setOnClickListener(ClickDispatcher(this, 14))

                    binding.rootLayout.setOnClickListener(FragmentClickListener(this, 9))


                    binding.secondaryButton.setOnClickListener(ClickHandler(this, 15))

                    // This listener is not set on a view directly; it is handed to the listener on
                    // linearLayout11.
                    val positiveClickListener =
                              FragmentClickListener2(
                                        this, 2
                              )
                    binding.linearLayout11.setOnClickListener(
                              FavoriteAlertClickListener(
                                        this, positiveClickListener
                              )
                    )

                    binding.linearLayout9.setOnClickListener(ClickDispatcher2(this, 12))


                    val reportButton = binding.textView4

                    // The report text is styled here; the shown code attaches no click listener to
                    // it.
                    reportButton.setUnderline()


                    binding.linearLayout8.setOnClickListener(StationDetailsClickListener(this, 1))

                    binding.primaryButton.setOnClickListener(StationDetailsClickListener(this, 0))

                    // launchWhenStarted runs each block only while the view lifecycle is at least
                    // STARTED, suspends it below that, and cancels it when the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted(FavoriteStationsCoroutine(this))
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted(FavouriteStatusCoroutine(this))
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted { FavouriteStatusCollector() }

                    // Both observers are bound to the view lifecycle, so they receive the current
                    // value when the view starts and nothing after the view is destroyed.
                    telreFenViewModel.evse.observe(viewLifecycleOwner, FragmentObserver(this, 4))

                    userViewModel.user.observe(
                              viewLifecycleOwner,
                              SwitchingLiveDataObserver(
                                        this, 2)
                    )

                    // The context is captured once here and passed to the location observer.
                    val ctx = requireContext()

                    detailsViewModel.location.observe(
                              viewLifecycleOwner,
                              StationDetailsObserver(this, ctx)
                    )

                    // Reads the location value present at this moment, so the info sections stay
                    // empty if no location has been set yet.
                    populateAdditionalInfo()

                    // Logged once for each view creation, not once per resume like the screen
                    // view.
                    logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_charging, context)
          }

          /**
           * Clears and rebuilds the three info containers from the current location value, so
           * calling it again replaces rows instead of duplicating them. A null location, a null
           * field or an empty list leaves the matching container empty.
           */
          fun populateAdditionalInfo() {
                    // Clear existing content
                    binding.linearLayout4.removeAllViews()
                    // All three containers are cleared before any row is added, so a section whose
                    // data has become null does not keep stale rows.
                    binding.linearLayout5.removeAllViews()
                    binding.linearLayout7.removeAllViews()

                    // Add accessibility information if available
                    detailsViewModel.location.value?.accessibility?.let { accessibility ->
                              val infoText = when (accessibility) {
                                        // These when expressions cover every enum constant with no
                                        // else branch, so adding a new Accessibility, Facility or
                                        // ParkingRestriction value fails compilation until it is
                                        // mapped here.
                                        Accessibility.FREE_PUBLICLY_ACCESSIBLE -> getString(R.string.additional_location_free_publicly_accessible)
                                        Accessibility.RESTRICTED_ACCESS -> getString(R.string.additional_location_restricted_access)
                                        Accessibility.PAYING_PUBLICLY_ACCESSIBLE -> getString(R.string.additional_location_paid_publicly_accessible)
                                        Accessibility.TEST_STATION -> getString(R.string.additional_location_test_station)
                                        Accessibility.ON_STREET -> getString(R.string.additional_location_on_street)
                                        Accessibility.PARKING_GARAGE -> getString(R.string.additional_location_parking_garage)
                                        Accessibility.UNDERGROUND_GARAGE -> getString(R.string.additional_location_underground_garage)
                                        Accessibility.PARKING_LOT -> getString(R.string.additional_location_parking_lot)
                                        Accessibility.OTHER -> getString(R.string.common_other)
                              }
                              val icon = when (accessibility) {
                                        Accessibility.FREE_PUBLICLY_ACCESSIBLE -> R.drawable.icon_publicly_accessible_free_access
                                        Accessibility.RESTRICTED_ACCESS -> R.drawable.icon_restricted_access
                                        Accessibility.PAYING_PUBLICLY_ACCESSIBLE -> R.drawable.icon_publicly_accessible_paid_access
                                        Accessibility.TEST_STATION -> R.drawable.icon_test_charging_station
                                        // The four street and garage types share one parking icon
                                        // but keep their own labels.
                                        Accessibility.ON_STREET,
                                        Accessibility.PARKING_GARAGE,
                                        Accessibility.UNDERGROUND_GARAGE,
                                        Accessibility.PARKING_LOT -> R.drawable.icon_on_street_parking
                                        Accessibility.OTHER -> R.drawable.icon_other
                              }
                              // The !! throws a NullPointerException if the drawable resource
                              // cannot be loaded.
                              binding.linearLayout4.addView(createInfoItemView(infoText, AppCompatResources.getDrawable(requireContext(), icon)!!))
                    }

                    // Add facility information if available
                    detailsViewModel.location.value?.facilities?.forEach { facility -> if (facility == null) return@forEach
                              // A null entry is skipped, since return@forEach acts like continue,
                              // so one null facility does not stop the remaining rows.
                              val infoText = when (facility) {
                                        Facility.HOTEL -> getString(R.string.additional_location_hotel)
                                        Facility.RESTAURANT -> getString(R.string.additional_location_restaurant)
                                        Facility.CAFE -> getString(R.string.additional_location_cafe)
                                        Facility.MALL -> getString(R.string.additional_location_mall)
                                        Facility.SUPERMARKET -> getString(R.string.additional_location_supermarket)
                                        Facility.SPORT -> getString(R.string.additional_location_sport)
                                        Facility.RECREATION_AREA -> getString(R.string.additional_location_recreation_area)
                                        Facility.NATURE -> getString(R.string.additional_location_nature)
                                        Facility.MUSEUM -> getString(R.string.additional_location_museum)
                                        Facility.BUS_STOP -> getString(R.string.additional_location_bus_stop)
                                        Facility.TAXI_STAND -> getString(R.string.additional_location_taxi_stand)
                                        Facility.TRAIN_STATION -> getString(R.string.additional_location_train_station)
                                        Facility.AIRPORT -> getString(R.string.additional_location_airport)
                                        Facility.CARPOOL_PARKING -> getString(R.string.additional_location_carpool_parking)
                                        Facility.FUEL_STATION -> getString(R.string.additional_location_fuel_station)
                                        Facility.WIFI -> getString(R.string.additional_location_wifi)
                              }
                              val icon = when (facility) {
                                        Facility.HOTEL -> R.drawable.icon_hotel
                                        Facility.RESTAURANT -> R.drawable.icon_restaurant
                                        Facility.CAFE -> R.drawable.icon_coffee
                                        // MALL and TAXI_STAND both fall back to the generic
                                        // icon_other drawable.
                                        Facility.MALL -> R.drawable.icon_other
                                        Facility.SUPERMARKET -> R.drawable.icon_albert_heijn
                                        Facility.SPORT -> R.drawable.icon_sports
                                        Facility.RECREATION_AREA -> R.drawable.icon_recreation
                                        Facility.NATURE -> R.drawable.icon_nature
                                        Facility.MUSEUM -> R.drawable.icon_museum
                                        Facility.BUS_STOP -> R.drawable.icon_bus
                                        Facility.TAXI_STAND -> R.drawable.icon_other
                                        Facility.TRAIN_STATION -> R.drawable.icon_train
                                        Facility.AIRPORT -> R.drawable.icon_airport
                                        Facility.CARPOOL_PARKING -> R.drawable.icon_parking
                                        Facility.FUEL_STATION -> R.drawable.icon_fuel
                                        Facility.WIFI -> R.drawable.icon_wifi
                              }
                              // Rows are added in the order of the facilities list, duplicates
                              // included.
                              binding.linearLayout5.addView(createInfoItemView(infoText, AppCompatResources.getDrawable(requireContext(), icon)!!))
                    }

                    // Add parking restriction information if available
                    detailsViewModel.location.value?.evses?.find { it.parkingRestrictions.isNotEmpty() }?.parkingRestrictions?.forEach { restriction -> if (restriction == null) return@forEach
                              // Only the first EVSE with a non-empty restriction list is used. For
                              // EVSEs A [], B [EV_ONLY] and C [PLUGGED], just one EV_ONLY row is
                              // shown; if no EVSE has restrictions, find returns null and nothing
                              // is added.
                              val infoText = when (restriction) {
                                        ParkingRestriction.EV_ONLY -> getString(R.string.additional_location_ev_only)
                                        ParkingRestriction.PLUGGED -> getString(R.string.additional_location_plugged)
                                        ParkingRestriction.DISABLED -> getString(R.string.additional_location_disabled)
                                        ParkingRestriction.CUSTOMERS -> getString(R.string.additional_location_customers)
                                        ParkingRestriction.MOTORCYCLES -> getString(R.string.additional_location_motorcycles)
                              }
                              val icon = when (restriction) {
                                        ParkingRestriction.EV_ONLY -> R.drawable.icon_parking_restrictions
                                        ParkingRestriction.PLUGGED -> R.drawable.icon_parking_only_when_plugged_in
                                        ParkingRestriction.DISABLED -> R.drawable.icon_disabled_facilities
                                        ParkingRestriction.CUSTOMERS -> R.drawable.icon_customers_only
                                        ParkingRestriction.MOTORCYCLES -> R.drawable.icon_motorcycles
                              }
                              // As with the rows above, a drawable that fails to load throws here.
                              binding.linearLayout7.addView(createInfoItemView(infoText, AppCompatResources.getDrawable(requireContext(), icon)!!))
                    }
          }

          /**
           * Inflates one row with no parent, so the layout_ attributes on the item's root are not
           * applied; the LinearLayout it is added to gives it default layout params instead. The
           * result must have a ConstraintLayout root, or the cast throws ClassCastException.
           */
          fun createInfoItemView(title: String, icon: Drawable): View {
                    val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val itemView = inflater.inflate(R.layout.additional_location_information_item, null) as ConstraintLayout

                    // Both ids must exist in the item layout; if findViewById returns null,
                    // setting text or the drawable throws a NullPointerException.
                    itemView.findViewById<TextView>(R.id.tv_additional_location_information_text).text = title
                    itemView.findViewById<ImageView>(R.id.iv_additional_location_information_icon).setImageDrawable(icon)

                    return itemView
          }


          /**
           * Stores the flag, then swaps the heart icon. The filled heart is tinted with
           * colorPrimaryDark, and the outline heart has its tint cleared so the drawable's own
           * colors show. Needs binding, so it can only run after onCreateView.
           */
          fun setFavourite(state: Boolean) {
                    isFavourite = state

                    if (isFavourite) {
                              binding.leftIcon.setImageResource(R.drawable.icon_heart_black_filled)
                              val ctx = requireContext()
                              binding.leftIcon.imageTintList =
                                        ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.colorPrimaryDark))
                    } else {
                              binding.leftIcon.setImageResource(R.drawable.icon_favourites)
                              binding.leftIcon.imageTintList = null
                    }
          }

          /**
           * Created once with the fragment, so onViewCreated and onDestroyView add and remove the
           * same instance.
           */
          private val bottomSheetCallback =
                    object : BottomSheetBehavior.BottomSheetCallback() {
                              override fun onStateChanged(
                                        bottomSheet: View,
                                        newState: Int
                              ) {
                                        when (newState) {
                                                  BottomSheetBehavior.STATE_HIDDEN -> {
                                                            // Hiding the sheet removes this fragment from its
                                                            // parent manager. commit schedules the removal
                                                            // asynchronously instead of running it immediately.
                                                            parentFragmentManager.beginTransaction()
                                                                      .remove(this@DetailsFragment)
                                                                      .commit()
                                                  }

                                                  // Half-expanded is never a resting state: it is
                                                  // pushed to hidden, which triggers the removal
                                                  // above. Dragging the sheet down to the middle
                                                  // therefore dismisses it.
                                                  BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                                            bottomSheetBehavior.setState(
                                                                      BottomSheetBehavior.STATE_HIDDEN
                                                            )
                                                  }
                                        }
                              }

                              // Slide progress is ignored; only final states matter.
                              override fun onSlide(
                                        bottomSheet: View,
                                        slideOffset: Float
                              ) {
                              }
                    }

          /**
           * getDimension returns pixels as a float and toInt truncates it, so a padding of 24.6 px
           * adds 24 px to the visible frame top.
           */
          fun getBottomSheetPeekHeight(): Int {
                    val offset = this@DetailsFragment.requireActivity().window
                              .let { window -> getVisibleFrameTop(window) }
                    val paddingBelowTabs = resources.getDimension(R.dimen.padding_below_tabs).toInt()

                    return offset + paddingBelowTabs
          }



}
