/*
 * Holds screen state for charging history: the signed-in user, a page of charge records with
 * paging counters, and the statistics, list and export status taken from the injected sources.
 * Exports run as coroutines, and their outcome shows up in exportState.
 */
package com.bravania.wl.viewmodel.charginghistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravania.wl.domain.ChargeDetailRecordList
import com.bravania.wl.domain.ExportBody
import app.favourites.FuelStationDependencies
import kotlinx.coroutines.launch
import app.charginghistory.CdrDetailSource
import app.charginghistory.CdrListSource
import app.charginghistory.CdrSummarySource

class ChargingHistoryDashboardViewModel(
    observeAppUserUseCase: FuelStationDependencies,
    val getCdrStatisticsUseCase: CdrSummarySource,
    val getCdrListUseCase: CdrDetailSource,
    private val exportCdrUseCase: CdrListSource,
) :
    ViewModel() {

    val appUser = observeAppUserUseCase.userRepository.currentUser

    val cdrRecords: MutableLiveData<ChargeDetailRecordList?> = MutableLiveData()
    val currentPage: MutableLiveData<Int?> = MutableLiveData()
    val pageCount: MutableLiveData<Int?> = MutableLiveData()


    /**
     * Paging starts at page 1, while the records and the page count stay unset until something
     * posts them.
     */
    init {
        currentPage.value = 1
    }

    val statistics = getCdrStatisticsUseCase.statistics
    val cdrListLoading = getCdrListUseCase.cdrListLoading
    val cdrListError = getCdrListUseCase.cdrListError
    val exportState = exportCdrUseCase.exportState

    /**
     * Runs in viewModelScope, so the export is cancelled when the view model is cleared, and
     * callers get the Job rather than a result.
     */
    fun exportCdr(body: ExportBody) = viewModelScope.launch {
        exportCdrUseCase.export(body)
    }

    /**
     * Only resets the list error to null, and leaves the records and paging as they are.
     */
    fun clearCdrList() {
        getCdrListUseCase.cdrListError.value = null
    }
}
