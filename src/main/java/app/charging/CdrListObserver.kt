/*
 * Reacts to each charge detail record page emitted from the view model's cdrListError flow. Each
 * emission hides the list loader. A non-null page then either switches the screen to its empty
 * overlay or is merged into cdrRecords, updates the result count and page count when a user is
 * present, and ends with clearCdrList. A null emission only hides the loader.
 */
package app.charging

import android.view.View
import com.bravania.wl.domain.ChargeDetailRecordList
import com.bravania.wl.ui.fragments.charginghistory.ChargingHistoryDashboardFragment
import kotlinx.coroutines.flow.FlowCollector

class CdrListObserver(
    private val fragment: ChargingHistoryDashboardFragment
) : FlowCollector<ChargeDetailRecordList?> {
    override suspend fun emit(value: ChargeDetailRecordList?) {
        val v = value
        fragment.binding.clChargingHistoryDashboardRvLoader.visibility = View.GONE
        if (v != null) {
            // An empty page hides the list, body, statistics and result subheading, disables the
            // header icon and shows the overlay, but still goes on to the count handling below.
            if (v.cdrs.isEmpty()) {

                fragment.updateEmptyState()

                fragment.binding.recyclerView.visibility = View.INVISIBLE
                fragment.binding.bodyLayout.visibility = View.INVISIBLE
                fragment.setHeaderIconEnabled(false)
                fragment.binding.clChargingHistoryDashboardStatistics.visibility = View.INVISIBLE
                fragment.binding.tvSubheadlineShowingResult.visibility = View.INVISIBLE


                fragment.binding.overlayLayout.visibility = View.VISIBLE
            } else {
                // The first page is posted as it is. Later pages are appended, and their counts
                // are added: 20 stored records with count 45 plus 20 new records with count 45
                // post 40 records with count 90.
                if (fragment.viewModel.cdrRecords.value == null) {
                    fragment.viewModel.cdrRecords.postValue(v)
                } else {
                    fragment.viewModel.cdrRecords.postValue(
                        ChargeDetailRecordList(
                            fragment.viewModel.cdrRecords.value!!.cdrs + v.cdrs, fragment.viewModel.cdrRecords.value!!.count + v.count
                        )
                    )
                    // The page counter advances only for merged pages, and the !! requires
                    // currentPage to already hold a value.
                    fragment.viewModel.currentPage.value = fragment.viewModel.currentPage.value!! + 1
                }
            }

            if (fragment.viewModel.appUser != null) {
                fragment.resultTokens["{total}"] = v.count.toString()

                fragment.showResultCount()


                // Pages of 20 are assumed, so a count of 45 gives (45 + 19) / 20 = 3 pages. The
                // value is written only when the count exceeds the records in this page.
                if (v.count > v.cdrs.size) {
                    fragment.viewModel.pageCount.value =
                        ((v.count + 20 - 1) / 20) // Ceiling division
                }

            } else {
                fragment.binding.tvSubheadlineShowingResult.visibility = View.GONE
            }

            // Runs after every non-null page, whichever branch was taken above.
            fragment.viewModel.clearCdrList()
        }
    }
}
