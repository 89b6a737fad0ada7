/*
 * Builds the station filter screen by restoring connector, power-range, switch and fuel-product
 * choices from shared preferences into the views, wiring click handlers, and writing the views
 * back to preferences when saved. onCreate must run first because it creates preferenceHelper,
 * which onViewCreated reads; onCreateView sets binding, which every other method uses. Each
 * connector selector carries its preference key as its view tag, so the same tag drives restoring,
 * vehicle-based selection and saving. The map's renderer mode and the charge switch choose between
 * a charging style that clears fuel products and a station style that resets and saves every
 * filter.
 */
package com.bravania.wl.ui.fragments

import androidx.databinding.DataBindingUtil
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import app.databinding.GeneratedBinding
import app.ui.handlers.InjectableFragment
import app.ui.handlers.VehicleObserver
import app.ui.handlers.FilterAddClickHandler
import app.ui.handlers.FilterClickHandler
import app.ui.handlers.FilterClickListener
import app.ui.handlers.FilterButtonListener
import app.ui.handlers.FilterSectionClickHandler
import handlers.SliderStepListener
import util.hideToolbar
import util.logScreenView
import util.setUnderline
import app.viewmodel.StationDetailViewModel
import app.viewmodel.VehicleViewModel
import com.bravania.bp.R
import com.bravania.wl.domain.FuelStationProduct
import com.bravania.wl.domain.MapStationRendererMode
import com.bravania.wl.domain.PlugType
import com.bravania.wl.domain.Vehicle
import com.bravania.wl.ui.fragments.vehicle.VehicleCurrentFragment
import com.bravania.wl.ui.fragments.vehicle.VehicleLoginFragment
import com.bravania.wl.ui.components.SingleConnectorSelectorComponent
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import preferences.PreferenceHelper
import java.util.Locale

/**
 * Shares StationDetailViewModel, VehicleViewModel, ActivityUserViewModel and ActivityMapViewModel
 * with its activity, so saving here empties the activity's station list and sets the map's
 * cachedDataUsed flag.
 */
class FilterFragment : InjectableFragment(R.layout.fragment_filter) {

    private val stationViewModel by activityViewModels<StationDetailViewModel>()
    val vehicleViewModel by activityViewModels<VehicleViewModel>()

    val userViewModel by activityViewModels<ActivityUserViewModel>()
    val mapViewModel by activityViewModels<ActivityMapViewModel>()

    /**
     * Assigned in onCreate from the default shared preferences; as a lateinit property it throws
     * if read before that.
     */
    lateinit var preferenceHelper: PreferenceHelper

    lateinit var binding: GeneratedBinding

    /**
     * Keyed by FuelStationProduct.value; a true entry means that product code was in the saved
     * fuelProductCodes string. Rebuilt on each onViewCreated.
     */
    lateinit var fuelProductsMap: HashMap<String, Boolean?>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<GeneratedBinding>(inflater, R.layout.fragment_filter, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Matched by language code only, so any Polish locale shrinks the title to 11sp.
        if (Locale.getDefault().language == "pl") {
            binding.titleView.setTextSize(11f)

        }


        // The keys are consumed in child order: the first child of logsLayout gets CHAdeMO, the
        // second Type 1, the third Type 2. removeFirst throws if logsLayout has more than three
        // children; with fewer, the extra keys go unused.
        val logTypeList =
            mutableListOf(CONNECTOR_CHADEMO, CONNECTOR_TYPE1, CONNECTOR_TYPE2).toCollection(
                ArrayList()
            )

        binding.logsLayout.children.forEach {
            with(it as SingleConnectorSelectorComponent) {
                val connector = logTypeList.removeFirst()
                this.tag = connector
                this.setConnectorInfo(connector)
            }
        }

        // Same pattern for settingsLayout, giving its children Type 3, CCS and the household plug
        // in order.
        val settingsTypeList = mutableListOf<String>(
            CONNECTOR_TYPE3,
            CONNECTOR_CCS,
            CONNECTOR_STANDARD_HOUSEHOLD
        ).toCollection(ArrayList())
        binding.settingsLayout.children.forEach {
            with(it as SingleConnectorSelectorComponent) {
                val connector = settingsTypeList.removeFirst()
                this.tag = connector
                this.setConnectorInfo(connector)
            }
        }

        // Starts the slider on the full 0 to 80 range; it is set again further down from the saved
        // power limits.
        binding.rangeSlider.e(
            mutableListOf(0f, 12f, 22f, 32f, 42f, 62f, 80f),
            0f,
            80f
        )
        binding.rangeSlider.O.add(SliderStepListener)

        val prefs = preferenceHelper.sharedPreferences

        // Active filters as the screen opens. The power entries are true when a limit differs from
        // its default: minPower other than 0, or maxPower other than DEFAULT_MAX_POWER. The
        // availability entry can later be changed by mailSwitch.
        val sp = hashMapOf<String, Boolean?>(
            CONNECTOR_CHADEMO to prefs.getBoolean(CONNECTOR_CHADEMO, false),
            CONNECTOR_CCS to prefs.getBoolean(CONNECTOR_CCS, false),
            CONNECTOR_TYPE1 to prefs.getBoolean(CONNECTOR_TYPE1, false),
            CONNECTOR_TYPE2 to prefs.getBoolean(CONNECTOR_TYPE2, false),
            CONNECTOR_TYPE3 to prefs.getBoolean(CONNECTOR_TYPE3, false),
            CONNECTOR_STANDARD_HOUSEHOLD to prefs.getBoolean(CONNECTOR_STANDARD_HOUSEHOLD, false),
            KEY_MIN_POWER to (preferenceHelper.minPower != 0F),
            KEY_MAX_POWER to (preferenceHelper.maxPower != DEFAULT_MAX_POWER),
            KEY_AVAILABILITY to prefs.getBoolean(KEY_AVAILABILITY, false),
            KEY_APP_ACCEPTANCE to prefs.getBoolean(KEY_APP_ACCEPTANCE, false),
            KEY_CARD_ACCEPTANCE to prefs.getBoolean(KEY_CARD_ACCEPTANCE, false),


        )



        // Every known product starts unchecked; codes from the saved string flip entries to true
        // below.
        fuelProductsMap = hashMapOf<String, Boolean?>(
            FuelStationProduct.AD_BLUE_CANISTER.value to false,
            FuelStationProduct.AD_BLUE_PUMP.value to false,
            FuelStationProduct.LPG.value to false,
            FuelStationProduct.NATURAL_GAS.value to false,
            FuelStationProduct.RED_DIESEL.value to false,
            FuelStationProduct.TRUCK_DIESEL.value to false,
            FuelStationProduct.ULTIMATE.value to false,
            FuelStationProduct.ULTIMATE_DIESEL.value to false,
            FuelStationProduct.ULTIMATE_UNLEADED.value to false,
            FuelStationProduct.DIESEL_ON.value to false,
            FuelStationProduct.ELECTRICITY.value to false,
            FuelStationProduct.UNLEADED_95.value to false,
            FuelStationProduct.AUTOGAS.value to false,
        )
        // The saved value is the comma-joined string from saveFuelProductSelection; "a,b" splits
        // into two codes. An empty saved string splits into one empty element, which the
        // isNullOrEmpty check skips, so nothing turns true. A null value skips the whole block and
        // leaves the checkboxes as inflated.
        preferenceHelper.fuelProductCodes?.split(",")?.let { codes ->
            if (codes.isNotEmpty()) {
                codes.forEach {
                    if (!it.isNullOrEmpty()) {
                        // The !! throws if fromValue returns null for a saved code.
                        val fuelProduct = FuelStationProduct.fromValue(it)!!
                        fuelProductsMap[fuelProduct.value] = true
                    }
                }

                // Each footer checkbox's tag is its product code; a tag absent from
                // fuelProductsMap leaves the box unchecked.
                binding.footerLayout.children.forEach {

                    (it as CheckBox).isChecked = fuelProductsMap[it.tag.toString()] == true
                }
            }
        }

        // A selector is selected when its tag maps to true in sp; keys that are false or absent
        // leave it as it is.
        for (view in binding.logsLayout.children.toList()) {
            if (sp[(view as SingleConnectorSelectorComponent).tag.toString()] == true) {
                view.select()
            }
        }

        for (view in binding.settingsLayout.children.toList()) {
            if (sp[(view as SingleConnectorSelectorComponent).tag.toString()] == true) {
                view.select()
            }
        }


        // Saved limits become slider stops again, e.g. maxPower 300 gives 80 and minPower 0 gives
        // 0. A stored power not listed in mapPowerToSliderValue, such as 50, lands on stop 0.
        val minPower = preferenceHelper.minPower
        val maxPower = preferenceHelper.maxPower


        binding.rangeSlider.e(
            mutableListOf(0f, 12f, 22f, 32f, 42f, 62f, 80f),
            mapPowerToSliderValue(minPower),
            mapPowerToSliderValue(maxPower)
        )




        // Only the background is set here; applyChargeModeStyle and applyStationModeStyle later
        // change just the text colour.
        binding.hintView.background = resources.getDrawable(R.drawable.background_bordered_rectangle_rounded_left_primary)

        // offlineSwitch follows the filter-by-vehicle preference and mailSwitch the availability
        // entry of sp. The charge, push and tips switches come from preferenceHelper properties.
        binding.offlineSwitch.isChecked = prefs.getBoolean(KEY_FILTER_BY_VEHICLE, false)
        binding.mailSwitch.isChecked = sp[KEY_AVAILABILITY] == true
        binding.chargeSwitch.isChecked = preferenceHelper.chargeEnabled
        binding.pushSwitch.isChecked = preferenceHelper.pushEnabled
        binding.tipsSwitch.isChecked = preferenceHelper.tipsEnabled

        // Clears every connector and turns the vehicle filter off without writing anything.
        binding.unitView.setOnClickListener { uncheckConnectorSelectors() }

        // This button is the one place that persists the connector, slider and switch state.
        binding.actionButton.setOnClickListener { saveFilterPreferences() }

        binding.subtitleView.setUnderline()
        binding.subtitleView.setOnClickListener(FilterAddClickHandler(this, 1))

        binding.valueView.setUnderline()
        binding.valueView.setOnClickListener(FilterClickHandler(this, 1))



        // Swaps the child in carFragmentContainer whenever the user changes: the add-vehicle screen
        // for a non-null user, the vehicle login screen otherwise.
        userViewModel.user.observe(viewLifecycleOwner, Observer {
            // Each emission commits a new transaction, so every user change builds a fresh child
            // fragment in carFragmentContainer.
            val activity3 = (requireActivity() as AppCompatActivity)
            when (it != null) {
                true -> {

                    activity3.supportFragmentManager.beginTransaction()
                        .replace(R.id.carFragmentContainer, VehicleCurrentFragment(), TAG_AREA_REPORT)
                        .commit()
                }
                else -> {

                    activity3.supportFragmentManager.beginTransaction()
                        .replace(R.id.carFragmentContainer, VehicleLoginFragment(), TAG_VEHICLE)
                        .commit()
                }
            }
        })

        // Collects only while the view is started. When the vehicle filter is on, a selected car
        // replaces the connector selection with the one matching its plug type.
        // uncheckConnectorSelectors also turns offlineSwitch off, so later cars leave the
        // selection alone until the switch is turned on again.
        // Shows the user's vehicle in the vehicle section; its switch (ItemClickListener2) selects
        // the vehicle's connectors.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { VehicleObserver() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vehicleViewModel.vehicle.collect {
                if (binding.offlineSwitch.isChecked) {
                    (it as Vehicle?)?.let { car ->

                        uncheckConnectorSelectors()

                        // The car's charge plug is looked up among the plug types. With no match,
                        // no connector is selected. Plug types outside the four in
                        // getPlugPreferenceKey select nothing.
                        val type =
                            PlugType.values().firstOrNull { plugType -> plugType == car.chargePlug }

                        // Both layouts are searched because the selectors are split between them.
                        // findViewWithTag returns null in the layout lacking the key, and the safe
                        // call skips it. For example, CCS gives conn_css, found only in
                        // settingsLayout.
                        val connectorLayouts: List<LinearLayout> =
                            listOf(binding.logsLayout, binding.settingsLayout)

                        type?.let { plugType ->
                            connectorLayouts.forEach {
                                it.findViewWithTag<SingleConnectorSelectorComponent>(
                                    getPlugPreferenceKey(plugType)
                                )?.select()
                            }
                        }
                    }
                }
            }
        }

        // Updates only the local sp map. The preference is written when the action button runs
        // saveFilterPreferences.
        // Its analytics event is logged as well.
        binding.mailSwitch.setOnClickListener {
            sp[KEY_AVAILABILITY] = binding.mailSwitch.isChecked
            FilterButtonListener(this, 1).onClick(it)
        }


        // Always shows the vehicle login screen, whatever the user state. commitAllowingStateLoss
        // lets the commit run even after state has been saved, though the change may then be lost
        // on restore.
        binding.cardLayout.setOnClickListener {
            (requireActivity() as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.carFragmentContainer, VehicleLoginFragment(), TAG_VEHICLE)
                .commitAllowingStateLoss()
        }

        binding.tipsSwitch.setOnClickListener {
            FilterClickListener(this, 0).onClick(it)
        }

        binding.emaidLayout.setOnClickListener {
            binding.emaidLayout.findNavController()
            FilterSectionClickHandler(this, 0).onClick(it)
        }

        // The charging and fuel selectors switch the map's station mode.
        binding.loginLayout.setOnClickListener {
            app.ui.base.ClickHandler(this, 1).onClick(it)
        }


        binding.historyLayout.setOnClickListener {
            binding.historyLayout.findNavController()
            app.ui.base.ClickDispatcher(this, 1).onClick(it)
        }



        // The current renderer mode picks the starting style: CHARGE gives the charging style, any
        // other value or null the station style. The station branch calls resetFiltersAndSave,
        // which clears the views restored above and writes those cleared values to preferences.
        if (mapViewModel.rendererMode.value == MapStationRendererMode.CHARGE) {

            applyChargeModeStyle()
            clearFuelAndSave()
        } else {
            applyStationModeStyle()
            resetFiltersAndSave()
        }




        // By the time this listener runs, the click has already toggled the switch.
        // FilterClickListener runs before the restyle, and isChecked then reflects the new state.
        // Checked applies the charging style and clears fuel products; unchecked applies the
        // station style, which resets and saves every filter.
        binding.chargeSwitch.setOnClickListener {
            FilterClickListener(this, 1).onClick(it)
            when (binding.chargeSwitch.isChecked) {
                true -> {
                    applyChargeModeStyle()
                    clearFuelAndSave()

                }
                else -> {
                    applyStationModeStyle()
                    resetFiltersAndSave()
                }
            }
        }


        binding.headerLayout.setOnClickListener {
            // Only the view's selected flag flips; nothing is saved.
            binding.headerLayout.isSelected = !binding.headerLayout.isSelected
        }



        binding.pushSwitch.setOnClickListener {
        }

        binding.userLayout.setOnClickListener {
            FilterSectionClickHandler(this, 1).onClick(it)
        }


    }



    /**
     * Writes nothing. The next saveFilterPreferences stores false for the vehicle filter and for
     * every connector.
     */
    fun uncheckConnectorSelectors() {
        binding.offlineSwitch.isChecked = false
        for (view in binding.logsLayout.children.toList()) {
            (view as SingleConnectorSelectorComponent).deselect()
        }

        for (view in binding.settingsLayout.children.toList()) {
            (view as SingleConnectorSelectorComponent).deselect()
        }
    }

    /**
     * Unchecks every footer checkbox, then stores the resulting empty product list as an empty
     * string.
     */
    private fun clearFuelProductSelection() {
        binding.footerLayout.children.forEach {
            (it as CheckBox).isChecked = false
        }

        saveFuelProductSelection()
    }

    /**
     * Each value goes through its own edit().apply(), so the writes are separate asynchronous
     * commits rather than one batch. Connector keys come from the selector tags set in
     * onViewCreated, so this must run after those tags are assigned.
     */
    fun saveFilterPreferences() {
        val filterByVehicle = binding.offlineSwitch.isChecked
        preferenceHelper.sharedPreferences.edit().putBoolean(
            KEY_FILTER_BY_VEHICLE,
            filterByVehicle
        ).apply()

        binding.logsLayout.children.forEach {
            with(it as SingleConnectorSelectorComponent) {
                preferenceHelper.sharedPreferences.edit().putBoolean(
                    this.tag.toString(),
                    this.selectionValue
                ).apply()
            }
        }

        binding.settingsLayout.children.forEach {
            with(it as SingleConnectorSelectorComponent) {
                preferenceHelper.sharedPreferences.edit().putBoolean(
                    this.tag.toString(),
                    this.selectionValue
                ).apply()
            }
        }

        val from: Float = binding.rangeSlider.getValueFrom()
        val to: Float = binding.rangeSlider.getValueTo()

        // Slider ends become powers through mapSliderValueToPower, e.g. a range from 22 to 62
        // stores minPower 11 and maxPower 150.
        val minPower = mapSliderValueToPower(from)
        val maxPower = mapSliderValueToPower(to)

        preferenceHelper.sharedPreferences.edit().putFloat(KEY_MIN_POWER, minPower).apply()
        preferenceHelper.sharedPreferences.edit().putFloat(KEY_MAX_POWER, maxPower).apply()

        val availability = binding.mailSwitch.isChecked
        preferenceHelper.sharedPreferences.edit().putBoolean(KEY_AVAILABILITY, availability)
            .apply()


        // chargeEnabled and pushEnabled go through preferenceHelper properties; the other values
        // are written with direct keys.
        preferenceHelper.chargeEnabled = binding.chargeSwitch.isChecked
        preferenceHelper.pushEnabled = binding.pushSwitch.isChecked

        // The tips switch state is stored under KEY_FILTER_BY_BRAND.
        val showBrand = binding.tipsSwitch.isChecked
        preferenceHelper.sharedPreferences.edit().putBoolean(KEY_FILTER_BY_BRAND, showBrand)
            .apply()

        // Set true after every save. resetFiltersAndSave therefore ends with it true, even though
        // resetFilterViews first sets it false.
        mapViewModel.cachedDataUsed.value = true

        // Empties the shared station list, so anything observing it sees no stations until it is
        // refilled.
        stationViewModel.stationSource.stations.value = emptyList()
    }

    /**
     * Collects the tags of checked footer checkboxes in child order and joins them with commas.
     * Two checked boxes tagged a and b give "a,b"; none checked give an empty string. The cast
     * throws if a checkbox tag is not a String.
     */
    fun saveFuelProductSelection() {

        val products = mutableListOf<String>()
        binding.footerLayout.children.forEach {
            if ((it as CheckBox).isChecked) {
                products.add(it.tag as String)
            }
        }


        val productCodesString = products.joinToString(",")

        preferenceHelper.fuelProductCodes = productCodesString
    }

    /**
     * Leaves fuelProductCodes as an empty string; clearFuelProductSelection already saves once,
     * and the second save writes the same value.
     */
    fun clearFuelAndSave() {
        clearFuelProductSelection()
        saveFuelProductSelection()
    }

    /**
     * Clears and then persists, so afterwards every connector is false, minPower is 0, maxPower is
     * 300 from the full slider range, and the vehicle, availability, brand, charge and push values
     * are all false. Fuel products are not touched.
     */
    fun resetFiltersAndSave() {
        resetFilterViews()
        saveFilterPreferences()
    }

    // The slider uses evenly spaced steps; each step stands for a charging power in kW.
    private fun mapSliderValueToPower(sliderValue: Float): Float {
        // Floats are matched exactly: only the listed stops map to a power, e.g. 62 gives 150.
        // Stop 0 and any unlisted value give 0.
        return when (sliderValue) {
            12f -> 3.7f
            22f -> 11f
            32f -> 22f
            42f -> 43f
            62f -> 150f
            80f -> 300f
            else -> 0f
        }
    }

    /**
     * Inverse of mapSliderValueToPower for the listed powers, so a save and restore round-trip:
     * stop 32 saves 22, and 22 restores to 32. Powers must match exactly; 0 and any unlisted value
     * return stop 0.
     */
    private fun mapPowerToSliderValue(power: Float): Float {
        return when (power) {
            3.7f -> 12f
            11f -> 22f
            22f -> 32f
            43f -> 42f
            150f -> 62f
            300f -> 80f
            else -> 0f
        }
    }

    /**
     * Only T1S, T2S, CHA and CCS map to connector keys, so the Type 3 and household keys are never
     * returned.
     */
    fun getPlugPreferenceKey(plugType: PlugType): String {
        return when (plugType) {
            PlugType.T1S -> CONNECTOR_TYPE1
            PlugType.T2S -> CONNECTOR_TYPE2
            PlugType.CHA -> CONNECTOR_CHADEMO
            PlugType.CCS -> CONNECTOR_CCS
            else -> ""
        }
    }

    /**
     * Returns the views to their defaults without saving; callers that need persistence use
     * resetFiltersAndSave. Fuel product checkboxes are left unchanged.
     */
    fun resetFilterViews() {
        uncheckConnectorSelectors()

        binding.rangeSlider.e(
            mutableListOf(0f, 12f, 22f, 32f, 42f, 62f, 80f),
            0f,
            80f
        )
        binding.mailSwitch.isChecked = false
        binding.tipsSwitch.isChecked = false
        binding.chargeSwitch.isChecked = false
        binding.pushSwitch.isChecked = false

        mapViewModel.cachedDataUsed.value = false
    }

    /**
     * Clears and saves fuel products before recolouring. Tints loginLayout with the primary colour
     * and makes historyLayout transparent, the reverse of applyStationModeStyle. Then shows
     * lockLayout and hides vehicleLayout.
     */
    fun applyChargeModeStyle() {
        clearFuelAndSave()

        binding.loginLayout.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))


        binding.hintView.setTextColor(resources.getColor(R.color.white))
        binding.loginImage.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
        binding.historyLayout.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.fullTransparent))

        binding.footerView.setTextColor(resources.getColor(R.color.colorDarkGrey))
        binding.carImage.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorDarkGrey
            )
        )
        binding.lockLayout.visibility = View.VISIBLE
        binding.vehicleLayout.visibility = View.GONE

    }

    /**
     * Begins with resetFiltersAndSave, so every filter preference is cleared and saved before the
     * restyle. Swaps the tints used by applyChargeModeStyle and shows vehicleLayout instead of
     * lockLayout.
     */
    fun applyStationModeStyle() {
        resetFiltersAndSave()

        binding.historyLayout.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))


        binding.footerView.setTextColor(resources.getColor(R.color.white))
        binding.carImage.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
        binding.loginLayout.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.fullTransparent))
        binding.hintView.setTextColor(resources.getColor(R.color.colorDarkGrey))
        binding.loginImage.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorDarkGrey
            )
        )

        binding.lockLayout.visibility = View.GONE
        binding.vehicleLayout.visibility = View.VISIBLE

    }


    /**
     * Runs before onCreateView and onViewCreated, which read preferenceHelper. The fragment is
     * attached by now, so requireContext succeeds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferenceHelper = PreferenceHelper(sharedPreferences)
    }


    /**
     * Connector and filter keys serve both as SharedPreferences keys and as selector view tags.
     * DEFAULT_MAX_POWER equals the power that the top slider stop 80 maps to.
     */
    companion object {
        const val CONNECTOR_CHADEMO = "conn_chademo"
        const val INITIAL_STATE = 0
        const val TAG_AREA_REPORT = "area_report"
        const val TAG_VEHICLE = "vehicle"
        const val CONNECTOR_TYPE1 = "conn_type1"
        const val CONNECTOR_TYPE2 = "conn_type2"
        const val CONNECTOR_TYPE3 = "conn_type3"
        const val CONNECTOR_CCS = "conn_css"
        const val CONNECTOR_STANDARD_HOUSEHOLD = "conn_standard_household"
        const val KEY_AVAILABILITY = "availability"
        const val KEY_APP_ACCEPTANCE = "acceptanceMediaApp"
        const val KEY_CARD_ACCEPTANCE = "acceptanceMediaCard"
        const val KEY_MIN_POWER = "minPower"
        const val KEY_MAX_POWER = "maxPower"
        const val KEY_FILTER_BY_VEHICLE = "filter_by_vehicle"
        const val KEY_FILTER_BY_BRAND = "filterByBrand"
        const val DEFAULT_MAX_POWER = 300f
    }

    /**
     * Runs on every resume, including a return from another screen, so the screen view is logged
     * and the toolbar hidden each time.
     */
    override fun onResume() {
        super.onResume()
        logScreenView(
            context,
            getString(R.string.ga_screen_stationfinder_filter),
            getString(R.string.ga_screen_class_stationfinder)
        )
        requireActivity().hideToolbar()
    }



}
