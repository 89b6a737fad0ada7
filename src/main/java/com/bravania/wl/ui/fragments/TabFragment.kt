/*
 * Hosts the tabbed map screen and ties it to view models shared across the activity. onCreate
 * registers a high-importance notification channel on API 26 and later, then builds the view
 * models it needs. onViewCreated wires click and tab listeners and starts observers bound to the
 * view lifecycle. The filter badge is rebuilt from shared preferences and the current renderer
 * mode on view creation, on user changes and on every resume. The toolbar is shown on resume and
 * hidden and reconfigured on pause and destroy, while place autocomplete results update the
 * selected place and, if a map is set, redraw one marker.
 */
package com.bravania.wl.ui.fragments

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import app.ui.click.ClickDispatcher
import app.ui.click.ClickDispatcher2
import app.ui.click.ClickHandler
import app.ui.click.MultiClickListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.bravania.bp.R
import com.bravania.wl.domain.MapStationRendererMode
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.handlers.ActiveTabObserver
import app.ui.handlers.FiltersClearedObserver
import app.ui.handlers.RefreshTokenStatusObserver
import app.ui.handlers.TelreFenStatusObserver
import app.ui.handlers.RendererModeObserver
import app.ui.handlers.SearchHintObserver
import app.ui.handlers.TabsMarginLambda
import app.ui.handlers.ViewModeTabListener
import logging.Logger2
import com.google.android.material.tabs.TabLayout
import app.util.createMarkerIcon
import app.fuelstation.popup.PopupFragment
import preferences.PreferenceHelper
import preferences.PreferencesProvider
import util.configureToolbarFor
import util.hideBackArrowFor
import util.hideToolbarFor
import util.popAllBackStack
import util.showToolbar
import app.viewmodel.ChargeSessionViewModel
import app.viewmodel.ChargingPriceViewModel
import app.viewmodel.ChargingPriceViewModelFactory
import app.viewmodel.LocationViewModel
import app.viewmodel.MapViewModel2
import app.viewmodel.ViewModelFactory

class TabFragment : Fragment() {

    /**
     * These view models come from activityViewModels, so their state outlives this fragment's view
     * and is shared with other fragments of the same activity.
     */
    val filterViewModel: ChargeSessionViewModel by activityViewModels()
    private val locationViewModel: ChargingPriceViewModel by activityViewModels()
    val activityMapViewModel: ActivityMapViewModel by activityViewModels()
    val favoritesViewModel: com.bravania.wl.viewmodel.map.FavouritesListViewModel by activityViewModels()
    private val searchViewModel: LocationViewModel by activityViewModels()



    /**
     * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var mapViewModel: MapViewModel2

    /**
     * Assigned in onViewCreated, and onActivityResult writes to it before anything else, so a
     * result arriving before the view exists would throw.
     */
    lateinit var searchBarCardView: CardView

    /**
     * Every read is guarded by ::mMap.isInitialized, so the clear and marker steps are skipped
     * while it is unset.
     */
    private lateinit var mMap: GoogleMap



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager inserts the returned view into the
        // container itself.
        return inflater.inflate(R.layout.fragment_tabs, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // NotificationChannel exists only from API 26; creating a channel whose id already exists
        // does not duplicate it, so repeating this on each onCreate is tolerated.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val name = getString(R.string.notification_channel_name)
            val descriptionText = getString(R.string.notification_channel_description)
            val channel =
                NotificationChannel(
                    "bravaniaChargingNotification",
                    name,
                    NotificationManager.IMPORTANCE_HIGH
                )
            channel.description = descriptionText

            val notificationManager =
                requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        val application = requireNotNull(activity).application
        val viewModelFactory = ViewModelFactory(application)
        // Using the activity's viewModelStore returns the same MapViewModel2 instance to every
        // caller with that store, and it survives recreation of this fragment.
        mapViewModel = ViewModelProvider(requireActivity().viewModelStore, viewModelFactory)[MapViewModel2::class.java]
        val chargePriceViewModelProviderFactory = ChargingPriceViewModelFactory(application)
        // Scoped to this fragment, so this is a separate instance from the activity-scoped
        // locationViewModel of the same type.
        val setMapViewModel = ViewModelProvider(this, chargePriceViewModelProviderFactory)[ChargingPriceViewModel::class.java]

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the search bar listener below is attached, since that step reads this
        // field.
        searchBarCardView = requireView().findViewById(R.id.cv_tabs_search_bar)

        // Launched in the fragment's lifecycleScope rather than the view's, so it runs until the
        // fragment is destroyed, not just its view.
        lifecycleScope.launch(block = TabsMarginLambda(view, this, null) as suspend CoroutineScope.() -> Unit)
        // launchWhenStarted suspends the block while the view lifecycle is below STARTED and
        // cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { ActiveTabObserver().observe(this@TabFragment) }
        // The child back stack is emptied on each view creation so hideMapOverlay counts entries
        // from a clean start.
        popAllBackStack(childFragmentManager)
        requireView().findViewById<LinearLayout>(R.id.ll_overlay_map_dimmed)
            .setOnClickListener(ClickDispatcher(this, 3))

        searchBarCardView.setOnClickListener(ClickDispatcher2(this, 4))

        requireView().findViewById<ImageView>(R.id.iv_filter)
            .setOnClickListener(ClickHandler(this, 4))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { TelreFenStatusObserver().observe(this@TabFragment) }
        // A session is stored only while it runs: the map offers the way back to it.
        filterViewModel.remoteSession.observe(viewLifecycleOwner) { requireView().findViewById<View>(R.id.tv_map_current_session)?.visibility = if (it != null) View.VISIBLE else View.GONE }


        val searchHintObserver =
            SearchHintObserver<String>(this)
        // Each string posted to mapEvents reaches SearchHintObserver; clearSearch sends an empty
        // string through the same path.
        activityMapViewModel.mapEvents.observe(viewLifecycleOwner, searchHintObserver)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { RendererModeObserver().observe(this@TabFragment) }
        // The emitted value is ignored: the badge is recomputed from preferences, with hasUser
        // selecting which filters count.
        filterViewModel.currentUser.observe(viewLifecycleOwner) { refreshFilterBadge(this) }

        // Covers the case where currentUser has no value yet, in which case LiveData delivers
        // nothing to the observer above.
        refreshFilterBadge(this)


        viewLifecycleOwner.lifecycleScope.launchWhenStarted { RefreshTokenStatusObserver().observe(this@TabFragment) }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { FiltersClearedObserver().observe(this@TabFragment) }

        requireView().findViewById<ImageView>(R.id.iv_tab_favourites)
            .setOnClickListener(MultiClickListener(this, 2))
        requireView().findViewById<TabLayout>(R.id.tabs_main).addOnTabSelectedListener(ViewModeTabListener(this))

    }

    /**
     * Acts only when exactly two entries are on the child back stack: at count 2 it pops all of
     * them and hides the dim layer, while at 0, 1 or 3 it leaves both unchanged.
     */
    fun hideMapOverlay() {
        val nestedFragmentCount = childFragmentManager.backStackEntryCount

        if (nestedFragmentCount == 2) {
            popAllBackStack(childFragmentManager)
            requireView().findViewById<LinearLayout>(R.id.ll_overlay_map_dimmed).visibility = View.GONE

        }
    }

    /** Clears the search text shown in the search bar. */
    fun clearSearch() {
        // Setting LiveData.value must happen on the main thread.
        activityMapViewModel.mapEvents.value = ""
    }

    fun removeChildMapFragment() {
        // Removes only the first PopupFragment found and does nothing if there is none; commit
        // runs asynchronously and throws if the state is already saved.
        childFragmentManager.fragments.find { it is PopupFragment }?.let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(it)
            transaction.commit()
        }
    }

    companion object {
        fun refreshFilterBadge(tabFragment: TabFragment) {
            // A rendererMode with no value yet passes null through to filterCount.
            tabFragment.updateFilterBadge(tabFragment.activityMapViewModel.rendererMode.value as MapStationRendererMode?)
        }

        const val defaultState = 0
    }


    fun updateFilterBadge(rendererMode: MapStationRendererMode?) {
        //show the number of set filters as a badge
        val preferences = PreferencesProvider.sharedPreferences(requireContext())
        val simpleDataStoreHelper = PreferenceHelper(preferences)

        // The badge appears only when filters exist and their count is positive, for example a
        // count of 3 shows both badge views with the text "3"; a count of 0 hides them.
        if (simpleDataStoreHelper.hasFilters(filterViewModel.hasUser())) {

            if (simpleDataStoreHelper.filterCount(filterViewModel.hasUser(), rendererMode) > 0) {
                requireView().findViewById<ImageView>(R.id.iv_filter_number).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_filter_number).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_filter_number).text = simpleDataStoreHelper.filterCount(filterViewModel.hasUser(), rendererMode).toString()
            } else {
                requireView().findViewById<ImageView>(R.id.iv_filter_number).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_filter_number).visibility = View.GONE
            }
        } else {
            // This branch touches views only when the view exists, while the branch above uses
            // requireView and needs one.
            if (view?.findViewById<ImageView>(R.id.iv_filter_number) != null) {
                requireView().findViewById<ImageView>(R.id.iv_filter_number).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_filter_number).visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        hideBackArrowFor(this)
        // A fragment attached to an activity has that activity as its context, which the cast
        // relies on.
        context?.let { showToolbar(it as Activity) }
        refreshFilterBadge(this)
    }

    override fun onPause() {
        super.onPause()
        // onDestroy repeats these calls, so the toolbar is hidden and reconfigured even if
        // teardown skips this path.
        hideToolbarFor(this)
        configureToolbarFor(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideToolbarFor(this)
        configureToolbarFor(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Re-enabled for every request code and outcome, before any result is examined.
        searchBarCardView.isEnabled = true

        // Only request code 1 is handled, with the Places Autocomplete helpers; a cancelled result
        // or any other code just leaves the search bar re-enabled.
        when (requestCode) {
            //place autocomplete request
            1 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // Throws NullPointerException if an OK result arrives without an intent.
                    val place = Autocomplete.getPlaceFromIntent(data!!)

                    mapViewModel.selectedPlace.value = place

                    // The map is cleared only when the new place has coordinates, so a place
                    // without latLng leaves existing markers in place.
                    if (place.latLng != null && ::mMap.isInitialized) {
                        mMap.clear()
                    }

                    place.latLng?.takeIf { ::mMap.isInitialized }?.let {

                        // The icon is built from the application's resources held by mapViewModel,
                        // not from this fragment's context.
                        val markerIcon: BitmapDescriptor = createMarkerIcon(mapViewModel.app.resources)

                        val markerOptions = MarkerOptions()

                        markerOptions.position(it)
                        markerOptions.icon(markerIcon)
                        markerOptions.alpha(1.0f)
                        mMap.addMarker(markerOptions)


                    }
                }

                AutocompleteActivity.RESULT_ERROR -> {
                    val status = Autocomplete.getStatusFromIntent(data!!)
                    // The status message may be null, and nothing beyond this log line reports the
                    // error.
                    Logger2.instance.log(status.statusMessage)
                }
            }
        }

    }
}
