/*
 * Selects the activity tab whose index is emitted on the filter view model's active tab flow, for
 * as long as observe keeps collecting.
 */
package app.ui.handlers

import android.app.Activity
import app.ui.util.FragmentExtensionsKt.selectTab
import com.bravania.wl.ui.fragments.TabFragment
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveTabObserver {

    internal suspend fun observe(tabFragment: TabFragment) {
        tabFragment.filterViewModel.activeTabFlow.collect(ActiveTabCollector(tabFragment))
    }

    private class ActiveTabCollector<T>(private val tabFragment: TabFragment) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Any non-numeric value fails this cast.
            selectTab(tabFragment.requireContext() as Activity, (value as Number).toInt())
        }
    }
}
