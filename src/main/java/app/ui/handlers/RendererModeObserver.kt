/*
 * Updates the tab fragment's filter badge and search placeholder text whenever the map renderer
 * mode emits, choosing between charging and fuel wording.
 */
package app.ui.handlers

import android.widget.TextView
import com.bravania.bp.R
import com.bravania.wl.domain.MapStationRendererMode
import com.bravania.wl.ui.fragments.TabFragment
import kotlinx.coroutines.flow.FlowCollector

internal class RendererModeObserver {

    internal suspend fun observe(tabFragment: TabFragment) {
        tabFragment.activityMapViewModel.rendererMode.collect(RendererModeCollector<Any?>(tabFragment))
    }

    private class RendererModeCollector<T>(private val tabFragment: TabFragment) :
            FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Only CHARGE selects the charging variant. Every other mode is handled as FUEL, and a
            // null value fails this non-null cast.
            if (value as MapStationRendererMode == MapStationRendererMode.CHARGE) {
                tabFragment.updateFilterBadge(MapStationRendererMode.CHARGE)
                // requireView throws if a mode is emitted after the fragment's view is gone.
                with(tabFragment.requireView()) {
                    findViewById<TextView>(R.id.tv_tabs_search_placeholder).text = tabFragment.getString(R.string.map_search_charging)
                }
            } else {
                tabFragment.updateFilterBadge(MapStationRendererMode.FUEL)
                with(tabFragment.requireView()) {
                    findViewById<TextView>(R.id.tv_tabs_search_placeholder).text = tabFragment.getString(R.string.map_search_fuel)
                }
            }
        }
    }
}
