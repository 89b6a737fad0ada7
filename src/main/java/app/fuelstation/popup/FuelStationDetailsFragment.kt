/*
 * Shows one fuel station's details inside a bottom sheet, using the station already held in the
 * activity-scoped FuelStationViewModel. onCreate builds MapViewModel and the preference helper.
 * onCreateView inflates the binding. onViewCreated fills it with a brand logo, facility rows,
 * opening-hours rows, product rows and the phone line, then sets up the sheet and wires the heart
 * click and the favourite collectors. onDestroyView detaches the sheet callback again.
 * setFavourite records the favourite state and switches the heart's icon and tint to match.
 * stationLiveData must already hold a station when the view is created.
 */
package app.fuelstation.popup

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import preferences.PreferenceHelper
import app.ui.util.getProductName
import app.ui.util.getVisibleFrameTop
import app.ui.util.logAnalyticsEvent
import app.ui.util.logScreenView
import app.ui.util.setUnderline
import app.ui.util.toStationBranding
import app.viewmodel.FuelStationViewModel
import app.viewmodel.MapViewModel
import app.viewmodel.MultiViewModelFactory
import app.ui.click.MultiClickListener
import app.ui.handlers.DialogClickListener
import app.ui.handlers.FragmentLiveDataObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bravania.bp.R
import androidx.databinding.DataBindingUtil
import app.databinding.ViewBindingBase
import com.bravania.wl.domain.FirebaseAnalyticsEvent
import com.bravania.wl.domain.FuelStationFacility
import com.bravania.wl.domain.FuelStationOpeningDays
import com.bravania.wl.domain.FuelStationOpeningHours
import com.bravania.wl.domain.FuelStationProduct
import com.bravania.wl.domain.StationBrandingType
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.map.popups.StationsManagerViewModel

/**
 * Each station field toggles or fills a fixed view in the binding, and list rows are inflated into
 * infoLayout, priceTable and footerLayout. Nothing here reloads a different station into an
 * existing view; the station is read once per view creation.
 */
class FuelStationDetailsFragment : BaseStationInjectedFragment() {

    companion object {

        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned in onCreate over the default shared preferences. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceStore : PreferenceHelper

    // The login dialog's OK button (the heart, logged out).
    val refreshCallback = DialogClickListener(this, 1)

    /**
     * activityViewModels share one instance with the host activity and its other fragments.
     * stationsManagerViewModel, built with viewModels, lives and dies with this fragment alone.
     */
    val userViewModel: ActivityUserViewModel by activityViewModels()
    val stationViewModel: FuelStationViewModel by activityViewModels()
    val stationsManagerViewModel: StationsManagerViewModel by viewModels()
    val mapViewModel: ActivityMapViewModel by activityViewModels()

    /**
     * Built in onCreate through MultiViewModelFactory and scoped to this fragment, so it survives
     * configuration changes but not removal of the fragment.
     */
    private lateinit var detailsViewModel: MapViewModel

    /**
     * A property named isFavourite makes Kotlin generate a setter called setFavourite(boolean),
     * the same JVM signature as the method setFavourite below. Renaming the setter avoids that
     * clash.
     */
    @set:JvmName("updateIsFavourite") var isFavourite = false

    /**
     * Replaced in every onCreateView, so each new view gets a fresh binding and empty row
     * containers.
     */
    lateinit var binding: ViewBindingBase

    /**
     * Set only in onViewCreated; onDestroyView reads it, so it relies on onViewCreated having run
     * for that view.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * A move to half-expanded forces the sheet to hidden, and the hidden state then calls the
     * fragment's onDestroy. So a drag that stops halfway ends in the hidden branch too. Every
     * other state is ignored.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object: BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {

            when (newState) {

                BottomSheetBehavior.STATE_HIDDEN -> {

                    this@FuelStationDetailsFragment.onDestroy()
                }

                BottomSheetBehavior.STATE_HALF_EXPANDED -> {

                    this@FuelStationDetailsFragment.mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        // Inflated with no parent and not attached; the fragment manager places the returned root
        // into the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fuel_station_details, null, false)

        binding.viewModel = stationViewModel

        // Binding expressions that read LiveData on the view model update only while the view's
        // lifecycle is active and stop with it.
        binding.setLifecycleOwner(viewLifecycleOwner)

        val root = binding.root

        return root
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Detaching the callback means the behavior cannot call back into this fragment once its
        // view is gone.
        mBottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The double bang throws NullPointerException if no station was posted before the view was
        // created; this is a precondition of the screen.
        val station = stationViewModel.stationLiveData.value!!

        val isSuperchargerStation = station.products.contains(FuelStationProduct.ELECTRICITY)

        // Example: a marker mapped to the first branding, with ELECTRICITY among its products,
        // shows that brand's pulse logo. Any branding other than the two named gets
        // logo_fuel_station_other, whatever the products are.
        when (toStationBranding(station.marker)) {

            StationBrandingType.BP -> {
                if (isSuperchargerStation) binding.rightIcon.setImageResource(R.drawable.bp_pulse_company_logo)
                else binding.rightIcon.setImageResource(R.drawable.bp_company_logo)
            }

            StationBrandingType.ARAL -> {
                if (isSuperchargerStation) binding.rightIcon.setImageResource(R.drawable.aral_pulse_company_logo)
                else binding.rightIcon.setImageResource(R.drawable.aral_company_logo)
            }

            else  -> {
                binding.rightIcon.setImageResource(R.drawable.logo_fuel_station_other)
            }
        }

        val facilities = station.facilities

        // If there is at least one facility, nameText is hidden and one row per facility goes into
        // infoLayout. If there is none, nameText keeps its layout visibility and no rows are
        // added.
        if (!facilities.isNullOrEmpty()) {

            binding.nameText.visibility = View.GONE

            val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // Rows are added only while infoLayout has no children, so a container that already
            // holds views is not filled a second time.
            if (binding.infoLayout.childCount == 0) {

                for (item in station.facilities) {

                    // This facility never gets a row here, so its branches in both when blocks
                    // below are not reached from this loop. Its presence is shown through dateText
                    // further down.
                    if (item == FuelStationFacility.DISABLED_FACILITIES) continue

                    var fuelLabel: String? = null

                    val layout = inflater.inflate(R.layout.additional_location_information_item, null) as ConstraintLayout

                    // Most labels come from string resources; a few are fixed literals and are not
                    // translated. A facility not listed falls to else and gets a null label, which
                    // shows as empty text.
                    when (item) {

                        FuelStationFacility.RESTAURANT -> fuelLabel = requireContext().getString(R.string.additional_location_restaurant)
                        FuelStationFacility.SUPERMARKET -> fuelLabel = requireContext().getString(R.string.additional_location_supermarket)
                        FuelStationFacility.CAR_WASH -> fuelLabel = requireContext().getString(R.string.fuel_stations_car_washer)
                        FuelStationFacility.TRUCK_WASH -> fuelLabel = requireContext().getString(R.string.fuel_stations_truck_washer)
                        FuelStationFacility.WIFI -> fuelLabel = requireContext().getString(R.string.fuel_stations_wifi)
                        FuelStationFacility.CASH_POINT -> fuelLabel = requireContext().getString(R.string.fuel_stations_cash_point)
                        FuelStationFacility.JET_WASH -> fuelLabel = requireContext().getString(R.string.fuel_stations_jet_washer)
                        FuelStationFacility.HIGH_SPEED_PUMP -> fuelLabel = requireContext().getString(R.string.fuel_stations_high_speed_pump)
                        FuelStationFacility.TRUCK_PARKING -> fuelLabel = requireContext().getString(R.string.fuel_stations_truck_parking)
                        FuelStationFacility.TOILET -> fuelLabel = requireContext().getString(R.string.fuel_stations_toilet)
                        FuelStationFacility.DISABLED_FACILITIES -> fuelLabel = requireContext().getString(R.string.detail_disabled_accesibility)
                        FuelStationFacility.ALBERT_HEIJN -> fuelLabel = "Albert Heijn"
                        FuelStationFacility.SHOP -> fuelLabel = requireContext().getString(R.string.fuel_stations_shop)
                        FuelStationFacility.MS_SIMPLY_FOOD -> fuelLabel = "M&S Simply Food"
                        FuelStationFacility.LORRY_AND_TRUCK_TERMINAL -> fuelLabel = "Lorry and truck terminal"
                        FuelStationFacility.SHOP_OPEN_24_HOURS -> fuelLabel = requireContext().getString(R.string.fuel_stations_shop_24)
                        FuelStationFacility.TOBACCO -> fuelLabel = requireContext().getString(R.string.fuel_stations_tobacco)
                        FuelStationFacility.ALCOHOL -> fuelLabel = requireContext().getString(R.string.fuel_stations_alcohol)
                        FuelStationFacility.BAKERY_BISTRO -> fuelLabel = requireContext().getString(R.string.fuel_stations_backery)
                        FuelStationFacility.LOTTO -> fuelLabel = requireContext().getString(R.string.fuel_stations_lotto)
                        FuelStationFacility.BISTRO -> fuelLabel = requireContext().getString(R.string.fuel_stations_bistro)
                        FuelStationFacility.MERCUR_INSIDE -> fuelLabel = "Mercur inside"
                        FuelStationFacility.AUTOMATIC_SITE -> fuelLabel = "Automatic site"
                        else -> fuelLabel = null
                    }

                    var icon : Drawable? = null

                    // Several facilities share one drawable. Anything not matched, like
                    // AUTOMATIC_SITE, gets icon_other.
                    when (item) {

                        FuelStationFacility.RESTAURANT -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_restaurant)
                        FuelStationFacility.SUPERMARKET -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_albert_heijn)
                        FuelStationFacility.CAR_WASH -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_car_washer)
                        FuelStationFacility.TRUCK_WASH -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_truck_washer)
                        FuelStationFacility.WIFI -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_wifi)
                        FuelStationFacility.CASH_POINT -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_cash_point)
                        FuelStationFacility.JET_WASH -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_jet_washer)
                        FuelStationFacility.HIGH_SPEED_PUMP -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_fuel)
                        FuelStationFacility.TRUCK_PARKING -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_parking)
                        FuelStationFacility.TOILET -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_toilet)
                        FuelStationFacility.DISABLED_FACILITIES -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_disabled_facilities)
                        FuelStationFacility.ALBERT_HEIJN -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_albert_heijn)
                        FuelStationFacility.SHOP -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_albert_heijn)
                        FuelStationFacility.MS_SIMPLY_FOOD -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_albert_heijn)
                        FuelStationFacility.LORRY_AND_TRUCK_TERMINAL -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_lorry_truck_terminal)
                        FuelStationFacility.SHOP_OPEN_24_HOURS -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_albert_heijn)
                        FuelStationFacility.TOBACCO -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_tobacco)
                        FuelStationFacility.ALCOHOL -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_alcohol)
                        FuelStationFacility.BAKERY_BISTRO -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_bakery)
                        FuelStationFacility.LOTTO -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_lotto)
                        FuelStationFacility.BISTRO -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_restaurant)
                        FuelStationFacility.MERCUR_INSIDE -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_albert_heijn)
                        FuelStationFacility.AUTOMATIC_SITE -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_other)
                        else -> icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_other)
                    }

                    layout.findViewById<TextView>(R.id.tv_additional_location_information_text).text = fuelLabel
                    layout.findViewById<ImageView>(R.id.iv_additional_location_information_icon).setImageDrawable(icon)

                    binding.infoLayout.addView(layout)
                }
            }
        }

        val openingTimes = station.openingTimes

        // Counts the entries whose open value equals the NO_INFO marker. openingTimes is read
        // before the emptiness check below.
        val noInfoHours = openingTimes.filter { item -> item.open == FuelStationOpeningHours.NO_INFO.value }

        val noInfoHoursCount = noInfoHours.size

        // No usable opening times: hide the table and show the placeholder instead
        if (openingTimes.isNullOrEmpty() || noInfoHoursCount == 3) {

            // Example: three entries all marked NO_INFO hide emailText and show phoneText. Two
            // NO_INFO entries plus one real time still build the table.
            binding.emailText.visibility = View.GONE
            binding.phoneText.visibility = View.VISIBLE

        } else {

            val mondayToFridayOpeningTime = getDayLabel(FuelStationOpeningDays.WORKDAYS)
            val saturdayOpeningTime = getDayLabel(FuelStationOpeningDays.SATURDAY)
            val sundayOpeningTime = getDayLabel(FuelStationOpeningDays.SUNDAY)

            // mutableMapOf keeps insertion order, so rows always appear as workdays, Saturday,
            // Sunday. A value still null after the loop below is shown as closed.
            val timeMap = mutableMapOf<String?, String?>(

                    Pair(mondayToFridayOpeningTime, null),
                    Pair(saturdayOpeningTime, null),
                    Pair(sundayOpeningTime, null))

            // The map call is used only for its side effect on timeMap. An entry with a null open
            // leaves its day untouched, and a later entry for the same day overwrites an earlier
            // one. Example: a Saturday entry with the 24-hours marker stores the detail_24_hours
            // text, while any other string is stored as given.
            openingTimes.map { item ->

                val time = item.open

                if (time != null) {

                    timeMap[getDayLabel(item.day)] = when (time) {

                        FuelStationOpeningHours.HOURS_24.value -> getString(R.string.detail_24_hours)
                        FuelStationOpeningHours.NO_INFO.value -> getString(R.string.fuel_stations_information_not_available)
                        else -> item.open
                    }
                }
            }

            val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // Same guard as the facility list: rows are added only to an empty priceTable.
            if (binding.priceTable.childCount == 0) {

                timeMap.forEach { (key, value) ->

                    val layout = inflater.inflate(R.layout.view_opening_hours_item_collapsed, null)

                    layout.findViewById<TextView>(R.id.tv_day).text = key

                    // A day with no stored time reads as closed, not as unknown.
                    layout.findViewById<TextView>(R.id.tv_hours).text = value ?: getString(R.string.detail_closed)

                    binding.priceTable.addView(layout)

                    // setMargins changes the row's existing MarginLayoutParams object in place,
                    // giving 10 px of space below each row.
                    val tableRow = layout.findViewById<TableRow>(R.id.tr_opening_hours_item)

                    val params = (tableRow.layoutParams as ViewGroup.MarginLayoutParams).apply {

                        setMargins(0, 0, 0, 10)
                    }
                }
            }
        }

        val products = station.products

        // With no products the whole footer is hidden. Otherwise priceText is hidden and each
        // product becomes a text-only row, with the icon removed from layout by GONE.
        if (products.isNullOrEmpty()) {

            binding.footerLayout.visibility = View.GONE

        } else {

            binding.priceText.visibility = View.GONE

            val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            if (binding.footerLayout.childCount == 0) {

                for (item in station.products) {

                    val layout = inflater.inflate(R.layout.additional_location_information_item, null) as ConstraintLayout

                    layout.findViewById<ImageView>(R.id.iv_additional_location_information_icon).visibility = View.GONE

                    layout.findViewById<TextView>(R.id.tv_additional_location_information_text).text = getProductName(item)

                    binding.footerLayout.addView(layout)

                    // The text view's margins are zeroed. Assigning the params back makes the view
                    // request a new layout with them.
                    val params = (layout.findViewById<TextView>(R.id.tv_additional_location_information_text).layoutParams as ViewGroup.MarginLayoutParams).apply {

                        setMargins(0, 0, 0, 0)
                    }

                    layout.findViewById<TextView>(R.id.tv_additional_location_information_text).layoutParams = params

                }
            }
        }

        val stationPhone = station.phone

        // A non-empty phone shows bodyLayout and writes the tel label, a space and the number into
        // statusText. A null or empty phone leaves those views as the layout defines them.
        if (!stationPhone.isNullOrEmpty()) {

            binding.descriptionText.visibility = View.GONE
            binding.bodyLayout.visibility = View.VISIBLE
            binding.statusText.text = "${getString(R.string.detail_tel)} ${station.phone}"
        }

        // dateText becomes visible only when the station does not list DISABLED_FACILITIES;
        // otherwise it keeps its layout visibility.
        if (!station.facilities.contains(FuelStationFacility.DISABLED_FACILITIES)) binding.dateText.visibility = View.VISIBLE

        //Setup the bottomsheet

        mBottomSheetBehavior = BottomSheetBehavior.from(binding.llBottomSheet)

        // The sheet cannot be swiped away by the user. The peek height is also used as bottom
        // padding so content below the top frame stays reachable, the minimum height equals the
        // window's decor view height, and the sheet opens expanded. The callback is added after
        // the initial state is set.
        with(mBottomSheetBehavior) {

            isHideable = false

            setPeekHeight(this@FuelStationDetailsFragment.getPeekHeight())

            binding.llBottomSheet.setPadding(0, 0, 0, this@FuelStationDetailsFragment.getPeekHeight())

            binding.llBottomSheet.minimumHeight = requireActivity().window.decorView.height

            setState(BottomSheetBehavior.STATE_EXPANDED)

            addBottomSheetCallback(bottomSheetCallback)
        }

        // Peek height and padding are recomputed from the current window each time, so a changed
        // visible frame top is picked up.
        binding.summaryLayout.setOnClickListener {

            val peekHeight = getPeekHeight()

            mBottomSheetBehavior.setPeekHeight(peekHeight)

            binding.llBottomSheet.setPadding(0, 0, 0, peekHeight)
        }

        binding.actionLayout.setOnClickListener {
        }

        // The heart marks the station a favourite or takes it off again (logged out: the login dialog).
        binding.contentLayout.setOnClickListener {
            // A new MultiClickListener is created on every click and handed the clicked view.
            MultiClickListener(this, 12).onClick(it)
        }

        // The heart follows the driver's favourite fuel stations while the view is at least
        // started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            FuelFavoriteStationsCollector(this@FuelStationDetailsFragment).collect()
        }

        // A station marked a favourite, or taken off, loads the favourites again.
        stationsManagerViewModel.favouriteFuelStatus.asLiveData().observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 4))

        // Collects favourite-status updates in the same started-lifecycle window as the favourites
        // collector above.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            FuelFavouriteStatusCollector(this@FuelStationDetailsFragment).collect()
        }


        binding.tvFuelStationDetailsReport.setUnderline()

        binding.detailsLayout.setOnClickListener {
        }

        // Logged once per view creation, while the screen view in onResume is logged on every
        // resume.
        logAnalyticsEvent(FirebaseAnalyticsEvent.station_details_fuel, context)
    }

    /**
     * The when lists all three values with no else, so it is exhaustive. Adding a value to the
     * enum stops this from compiling until a label is given.
     */
    fun getDayLabel(days: FuelStationOpeningDays): String {

        return when(days) {
            FuelStationOpeningDays.SATURDAY -> getString(R.string.detail_days_sat)
            FuelStationOpeningDays.SUNDAY -> getString(R.string.detail_days_sun)
            // The workday label joins the Monday and Friday strings with a spaced dash, for
            // example "Mon - Fri".
            FuelStationOpeningDays.WORKDAYS -> "${getString(R.string.detail_days_mon)} - ${getString(R.string.detail_days_fri)}"

        }
    }

    /**
     * Runs before onCreateView. requireNotNull throws IllegalArgumentException if the fragment is
     * not attached to an activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val activity = requireNotNull(this.activity)

        val application = activity.application

        detailsViewModel = ViewModelProvider(this, MultiViewModelFactory(application, 0)).get(MapViewModel::class.java)

        preferenceStore = PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(requireContext()))
    }

    override fun onResume() {

        super.onResume()

        logScreenView(context, getString(R.string.ga_screen_stationfinder_station_details), getString(R.string.ga_screen_class_stationfinder))
    }

    /**
     * Sums the window's visible frame top and the padding_below_tabs dimension, which toInt
     * truncates. Example: a frame top of 63 px and a dimension of 48.7 px give 63 + 48 = 111.
     */
    fun getPeekHeight(): Int {

        val toolbarHeight = resources.getDimension(R.dimen.padding_below_tabs).toInt()

        val height = requireActivity().window.getVisibleFrameTop() + toolbarHeight

        return height
    }

    /**
     * Writes the property through its renamed setter, then styles the heart. A favourite gets the
     * filled icon tinted colorPrimaryDark. Otherwise the outline icon is shown with its tint
     * cleared, so the drawable's own colours show. binding must already exist.
     */
    fun setFavourite(favourite: Boolean) {

        isFavourite = favourite

        if (isFavourite) {

            binding.leftIcon.setImageResource(R.drawable.icon_heart_black_filled)

            binding.leftIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))

        } else {

            binding.leftIcon.setImageResource(R.drawable.icon_favourites)

            binding.leftIcon.imageTintList = null
        }
    }
}
