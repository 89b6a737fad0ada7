package com.bravania.wl.ui.fragments.map

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.fuelstation.popup.PopupFragment
import app.ui.util.ViewMode
import com.bravania.bp.R
import com.bravania.wl.ui.MainActivity
import com.bravania.wl.ui.fragments.station.StationsListFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.MapScreen.locateInDenHaag
import testsupport.MapScreen.map
import testsupport.MapScreen.tabs

@RunWith(RobolectricTestRunner::class)
class NearbyJobTest {

    private fun settle() = AppStart.settle()

    private fun tabBar(main: MainActivity) = main.findViewById<TabLayout>(R.id.tabs_main)

    /** A tap on the list tab, then the sheet pulled up. */
    private fun openList(main: MainActivity): StationsListFragment {
        tabBar(main).getTabAt(ViewMode.LIST.code)!!.view.performClick()
        settle()
        val list = tabs(main).fragments.filterIsInstance<StationsListFragment>().single()
        list.mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        settle()
        return list
    }

    /** Each row's first text, its address. */
    private fun names(rows: RecyclerView) = (0 until rows.childCount).map { AppStart.texts(rows.getChildAt(it)).first() }

    /** Each row's address and how many of its three power icons have lost their grey tint. */
    private fun tiers(rows: RecyclerView) = (0 until rows.childCount).associate { i ->
        val row = rows.getChildAt(i)
        AppStart.texts(row).first() to listOf(R.id.iv_list_item_station_power_1, R.id.iv_list_item_station_power_2,
            R.id.iv_list_item_station_power_3).count { row.findViewById<View>(it).backgroundTintList == null }
    }

    @After
    fun logOut() = AppStart.logOut()

    @Test
    fun theListTabListsTheStationsAroundTheDeviceNearestFirstAndATapSelectsOneOnTheMap() {
        locateInDenHaag()
        val main = AppStart.startPastOnboarding()

        val charge = openList(main)
        assertEquals(listOf("Laan van Meerdervoort 52", "Prinses Beatrixlaan 10", "Schoemakerstraat 3", "Coolsingel 40", "Damrak 1"),
            names(charge.binding.chargePointsList))
        // The list follows the map; after two moves each row shows its own station's power tier.
        map(main).moveCamera(CameraUpdateFactory.newLatLng(LatLng(52.3731, 4.8926)))
        settle()
        map(main).moveCamera(CameraUpdateFactory.newLatLng(LatLng(51.9225, 4.4792)))
        settle()
        assertEquals(mapOf("Laan van Meerdervoort 52" to 3, "Prinses Beatrixlaan 10" to 1, "Schoemakerstraat 3" to 2,
            "Coolsingel 40" to 3, "Damrak 1" to 1), tiers(charge.binding.chargePointsList))

        // A tap on an entry: the map tab again, the list closed, the station's popup over the map.
        charge.binding.chargePointsList.getChildAt(1).performClick()
        settle()
        assertEquals(ViewMode.MAP.code, tabBar(main).selectedTabPosition)
        assertEquals(listOf<StationsListFragment>(), tabs(main).fragments.filterIsInstance<StationsListFragment>())
        assertEquals("NL-HAG-002", charge.mapViewModel.selectedLocation.value!!.id)
        tabs(main).fragments.filterIsInstance<PopupFragment>().single()
        assertTrue(AppStart.texts(main.window.decorView).toString(), AppStart.texts(main.window.decorView).any { it.startsWith("Prinses Beatrixlaan") })

        // The filter switches to fuel stations; the list tab then lists those.
        main.findViewById<View>(R.id.iv_filter).performClick()
        settle()
        main.findViewById<View>(R.id.cl_map_filter_fuel_station_selector_body).performClick()
        settle()
        main.findViewById<View>(R.id.btn_apply_filters).performClick()
        settle()
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(listOf("Scheveningseweg 44", "Rijswijkseweg 200", "Weena 10"), names(openList(main).binding.nearbyStations))
    }
}
