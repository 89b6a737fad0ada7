/*
 * Shows the user's favourite charging stations and fuel stations in two lists, with two tab
 * containers that switch between them. onCreate reads the renderer mode from the default shared
 * preferences. onCreateView inflates the binding and attaches one adapter per list. onViewCreated
 * then starts the collectors, observes the user and picks the starting tab from that mode.
 * showChargeStations and showFuelStations mirror each other: each restyles both tabs, swaps which
 * list is visible and shows an empty-state panel when the matching favourites list has nothing in
 * it.
 */
package com.bravania.wl.ui.fragments.station

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import app.fuelstation.popup.BaseFavoritesListFragment
import app.fuelstation.popup.FavoriteChargeStationsCollector
import app.fuelstation.popup.FavoriteFuelStationsCollector
import app.fuelstation.popup.FuelClickCallback
import app.fuelstation.popup.LocationClickCallback
import app.databinding.ActivityUserBinding2
import androidx.databinding.DataBindingUtil
import app.ui.adapter.FuelStationAdapter
import app.ui.adapter.LocationStationAdapter
import app.ui.cards.FragmentResultObserver
import preferences.PreferenceHelper
import util.hideToolbar
import util.logScreenView
import util.showToolbar
import app.viewmodel.ChargingPriceViewModel
import app.viewmodel.LocationViewModel
import app.viewmodel.MapViewModel
import com.bravania.bp.R
import com.bravania.wl.domain.MapStationRendererMode
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel

class FavoritesListFragment : BaseFavoritesListFragment(R.layout.fragment_favorites) {

    /**
     * Only valid after onCreateView has run; every method that touches views relies on it being
     * assigned by then.
     */
    lateinit var binding: ActivityUserBinding2
    lateinit var preferenceHelper: PreferenceHelper
    private lateinit var chargeStationsAdapter: LocationStationAdapter
    private lateinit var fuelStationsAdapter: FuelStationAdapter

    /**
     * Assigned in onCreate and read in onViewCreated and updateEmptyState, which is safe because
     * the fragment lifecycle always calls onCreate before the view callbacks.
     */
    lateinit var renderMode: MapStationRendererMode

    // ViewModels
    val activityMapViewModel: ActivityMapViewModel by activityViewModels()
    /**
     * activityViewModels scopes these to the host activity, so they are shared with other
     * fragments there; both favourites lists are read from userViewModel.
     */
    val userViewModel: ActivityUserViewModel by activityViewModels()

    val locationViewModel: LocationViewModel by activityViewModels()
    /**
     * viewModels scopes these to this fragment, so each fragment instance gets its own.
     */
    private val chargingPriceViewModel: ChargingPriceViewModel by viewModels()
    val mapViewModel: MapViewModel by viewModels()

    companion object {
        private const val DEFAULT_POSITION = 0
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //inflate the xml layout
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, null, false)

        // The adapters are built here rather than in onCreate because they need requireContext and
        // belong to this view, so a recreated view gets fresh ones.
        chargeStationsAdapter = LocationStationAdapter(
            requireContext(),
            LocationStationAdapter.LocationClickHandler(LocationClickCallback(this)),
            chargingPriceViewModel,
            userViewModel,
            locationViewModel
        )

        fuelStationsAdapter = FuelStationAdapter(
            requireContext(),
            FuelStationAdapter.StationClickHandler(FuelClickCallback(this)),
            mapViewModel,
            activity,
            ContextCompat.getColor(requireContext(), R.color.white)
        )

        binding.apply {
            // Using the view's lifecycle lets the layout's bindings stop updating when the view is
            // destroyed, even if the fragment itself survives on the back stack.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(userViewModel)
            recyclerPrimary.adapter = chargeStationsAdapter
            recyclerSecondary.adapter = fuelStationsAdapter
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenStarted suspends each collector while the view is below STARTED and cancels it
        // when the view's lifecycle ends, so collection never touches a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(FavoriteChargeStationsCollector(this, null))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(FavoriteFuelStationsCollector(this, null))

        userViewModel.user.observe(viewLifecycleOwner, FragmentResultObserver(this, 2))
        // Runs before a tab is chosen below, so the tab selection that follows overrides any label
        // styling set here.
        updateEmptyState()

        // containerBottom acts as the charge tab and containerMiddle as the fuel tab, as these
        // handlers show.
        binding.containerBottom.setOnClickListener { showChargeStations() }
        binding.containerMiddle.setOnClickListener { showFuelStations() }

        // Show the list for the render mode stored in the preferences
        if (renderMode == MapStationRendererMode.CHARGE) showChargeStations() else showFuelStations()
    }

    /**
     * Sets the empty-state illustration for the current render mode and resets one tab label to a
     * transparent tint and dark grey text: textTertiary in charge mode, textQuaternary otherwise.
     * It is called once from onViewCreated.
     */
    fun updateEmptyState() {
        val isCharge = renderMode == MapStationRendererMode.CHARGE
        if (isCharge) {
            binding.imageRight.setImageResource(R.drawable.ic_ill_chargingstations_empty)
            binding.textTertiary.apply {
                backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.fullTransparent
                        )
                    )
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDarkGrey))
            }
        } else {
            binding.imageRight.setImageResource(R.drawable.ic_ill_fuelstations_empty)
            binding.textQuaternary.apply {
                backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.fullTransparent
                        )
                    )
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDarkGrey))
            }
        }
    }


    /**
     * The charging selector is the charge tab. This highlights it, dims the fuel tab, and shows only
     * the charge list.
     */
    fun showChargeStations() {
        binding.containerBottom.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.textQuaternary.apply {
            setTextColor(resources.getColor(R.color.white))
            setTypeface(null, Typeface.BOLD)
        }
        binding.imageLeft.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))

        binding.containerMiddle.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.fullTransparent
                )
            )
        binding.textTertiary.apply {
            setTextColor(resources.getColor(R.color.colorDarkGrey))
            setTypeface(null, Typeface.NORMAL)
        }
        binding.imageCenter.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorDarkGrey))

        // The other list is hidden first so that only one list is ever visible at a time.
        binding.recyclerSecondary.visibility = (View.GONE)
        binding.recyclerPrimary.visibility = (View.VISIBLE)

        // Reads the current value once, and null counts as empty. With null or an empty list, the
        // panel shows the charge illustration and text. With three stations, the panel is hidden.
        // The panel is refreshed only when a tab is chosen here.
        if (userViewModel.favouriteChargeStations.value.isNullOrEmpty()) {
            binding.clFavouritesListEmptyWrapper.visibility = (View.VISIBLE)
            binding.imageRight.setImageResource(R.drawable.ic_ill_chargingstations_empty)
            binding.textPrimary.setText(R.string.favourites_charging_stations_not_marked)
        } else if (userViewModel.favouriteChargeStations.value!!.isNotEmpty()) {
            binding.clFavouritesListEmptyWrapper.visibility = (View.GONE)
        }
    }

    /**
     * This mirrors showChargeStations. The fuel selector is the fuel tab, so it is highlighted
     * and only the fuel list is shown.
     */
    fun showFuelStations() {
        binding.containerMiddle.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.textTertiary.apply {
            setTextColor(resources.getColor(R.color.white))
            setTypeface(null, Typeface.BOLD)
        }
        binding.imageCenter.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))

        binding.containerBottom.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.fullTransparent
                )
            )
        binding.textQuaternary.apply {
            setTextColor(resources.getColor(R.color.colorDarkGrey))
            setTypeface(null, Typeface.NORMAL)
        }
        binding.imageLeft.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorDarkGrey))

        binding.recyclerPrimary.visibility = (View.GONE)
        binding.recyclerSecondary.visibility = (View.VISIBLE)

        // Unlike the charge list, this value is used without a null check. An empty list shows the
        // panel with the fuel illustration and text, and any other list hides it.
        if (userViewModel.favouriteFuelStations.value.isEmpty()) {
            binding.clFavouritesListEmptyWrapper.visibility = (View.VISIBLE)
            binding.imageRight.setImageResource(R.drawable.ic_ill_fuelstations_empty)
            binding.textPrimary.setText(R.string.favourites_fuel_stations_not_marked)
        } else if (userViewModel.favouriteFuelStations.value.isNotEmpty()) {
            binding.clFavouritesListEmptyWrapper.visibility = (View.GONE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with showToolbar in onDestroy, so the toolbar stays hidden for the fragment's
        // whole life, including while only its view is destroyed.
        hideToolbar(requireActivity())
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferenceHelper = PreferenceHelper(prefs)
        // Read once per fragment instance, so a later change to the stored mode only takes effect
        // when the fragment is recreated.
        renderMode = preferenceHelper.getRendererMode()
    }

    override fun onDestroy() {
        super.onDestroy()
        showToolbar(requireActivity())
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one logs the screen view
        // again.
        logScreenView(
            context,
            getString(R.string.ga_screen_stationfinder_favorites_overview),
            getString(R.string.ga_screen_class_stationfinder)
        )
    }

}
