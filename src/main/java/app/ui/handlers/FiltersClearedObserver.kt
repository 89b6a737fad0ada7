/*
 * Keeps the filter badge on the tab fragment in step with stored filter preferences each time the
 * filter selection flow emits. When the preference helper reports an active filter for the current
 * renderer mode, the badge icon and count are shown. Otherwise both are hidden.
 */
package app.ui.handlers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bravania.bp.R
import com.bravania.wl.domain.MapStationRendererMode
import com.bravania.wl.ui.fragments.TabFragment
import kotlinx.coroutines.flow.FlowCollector
import preferences.PreferenceHelper
import preferences.PreferencesProvider

internal class FiltersClearedObserver {

    internal suspend fun observe(tabFragment: TabFragment) {
        tabFragment.filterViewModel.selectedObservable.collect(FiltersClearedCollector(tabFragment))
    }

    private class FiltersClearedCollector<T>(private val tabFragment: TabFragment) :
            FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Preferences are re-read on every emission, so the badge reflects the latest stored
            // state.
            val sharedPreferences = PreferencesProvider.defaultPreferences(tabFragment.requireContext())
            val preferencesHelper = PreferenceHelper(sharedPreferences)
            // The renderer mode is taken from the map view model's current value and may be null.
            if (preferencesHelper.isFilterActive(tabFragment.activityMapViewModel.rendererMode.value as MapStationRendererMode?)) {
                val imageView = tabFragment.requireView().findViewById<ImageView>(R.id.iv_filter_number)
                imageView.visibility = View.VISIBLE
                val tvFilterNumber =
                        tabFragment.requireView().findViewById<TextView>(R.id.tv_filter_number)
                tvFilterNumber.visibility = View.VISIBLE
                val mode = tabFragment.activityMapViewModel.rendererMode.value as MapStationRendererMode?
                val selectedFlags = preferencesHelper.selectedFlags()
                val activeFlags = selectedFlags.filter { it }
                val savedFilters = preferencesHelper.storedFilterIds()

                // The count adds the true selection flags to the stored ids beyond the first. For
                // example, "a,b,c" with two true flags gives 2 + 2 = 4, while a single stored id
                // adds nothing.
                val filterCount = if (savedFilters.isNullOrEmpty()) {
                    activeFlags.size
                } else {
                    val countOfStrings = (preferencesHelper.storedFilterIds()?.split(",")?.size
                            ?: 0)
                    val factor = if (countOfStrings > 1) {
                        countOfStrings - 1
                    } else {
                        0
                    }
                    factor + activeFlags.size
                }
                tvFilterNumber.text =
                        filterCount.toString()

            } else {
                // The nullable view is checked first so that requireView, which throws without a
                // view, is reached only when the layout exists.
                if (tabFragment.view?.findViewById<ImageView>(R.id.iv_filter_number) != null) {
                    val imageView =
                            tabFragment.requireView().findViewById<ImageView>(R.id.iv_filter_number)
                    imageView.visibility = View.GONE
                    val textView =
                            tabFragment.requireView().findViewById<TextView>(R.id.tv_filter_number)
                    textView.visibility = View.GONE
                }
            }
        }
    }
}
