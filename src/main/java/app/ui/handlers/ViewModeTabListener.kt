package app.ui.handlers

import app.ui.util.ViewMode
import app.ui.util.replaceWithAnimation
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.TabFragment
import com.bravania.wl.ui.fragments.station.StationsListFragment
import com.google.android.material.tabs.TabLayout
import util.popAllBackStack

/**
 * The tab bar's Map and List tabs, at the positions of their ViewMode codes. Selecting a tab closes
 * what is open over the map (the list, a popup, details); the list tab then opens the nearby
 * stations' sheet in the list container, on the tab screen's back stack.
 */
class ViewModeTabListener(private val tabFragment: TabFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        popAllBackStack(tabFragment.childFragmentManager)
        if (tab.position == ViewMode.LIST.code) {
            tabFragment.childFragmentManager.replaceWithAnimation(R.id.list_container, StationsListFragment(), "nearby_list")
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
