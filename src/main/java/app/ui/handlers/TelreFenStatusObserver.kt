/*
 * Hides the tab navigation container while the remote session state is CHARGING, and shows it for
 * any other value, including null. Each emission sets the visibility directly, so the last value
 * wins.
 */
package app.ui.handlers

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravania.bp.R
import com.bravania.wl.domain.TelreFenStatus
import com.bravania.wl.ui.fragments.TabFragment
import kotlinx.coroutines.flow.FlowCollector

internal class TelreFenStatusObserver {

    internal suspend fun observe(tabFragment: TabFragment) {
        tabFragment.filterViewModel.remoteSessionState.collect(TelreFenStatusCollector<Any?>(tabFragment))
    }

    private class TelreFenStatusCollector<T>(private val tabFragment: TabFragment) :
        FlowCollector<T> {

        override suspend fun emit(value: T) {
            // requireView throws if the state emits while the fragment has no view.
            with(tabFragment.requireView()) {
                findViewById<ConstraintLayout>(R.id.cl_tabs_navigation_container).visibility =
                    if (value as TelreFenStatus? == TelreFenStatus.CHARGING) View.GONE else View.VISIBLE
            }
        }
    }
}
