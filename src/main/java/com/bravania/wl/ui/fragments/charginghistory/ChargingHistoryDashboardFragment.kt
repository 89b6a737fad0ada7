package com.bravania.wl.ui.fragments.charginghistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.charging.CdrListCollector
import app.charging.CdrStatisticsCollector
import app.charging.CdrStatusCollector
import app.charging.ChargingHistoryScrollListener
import app.charging.ChargingSessionDetailsAction
import app.charging.DashboardClickListener
import app.charging.DashboardNavClickListener
import app.charging.ExportStatusCollector
import app.charging.HiltChargingHistoryDashboardFragment
import app.databinding.ScreenBinding
import app.ui.adapter.ChargeDetailAdapter
import app.ui.base.FragmentDataObserver
import app.ui.base.UiStateObserver
import app.ui.handlers.FragmentClickListener
import app.ui.util.getDateDaysAgo
import app.ui.util.navigateWithDirections
import com.bravania.bp.R
import com.bravania.wl.domain.ChargeDetailRecord
import com.bravania.wl.network.ApiHelper
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import com.bravania.wl.viewmodel.charginghistory.ChargingHistoryDashboardViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import preferences.PreferenceHelper

/**
 * Charging history: total time and energy of the chosen timeframe, and the charge records, 20 a
 * page, loaded as the list is scrolled; search, filter and export from the header.
 */
class ChargingHistoryDashboardFragment : HiltChargingHistoryDashboardFragment() {

    val viewModel: ChargingHistoryDashboardViewModel by viewModels()
    private val userViewModel: ActivityUserViewModel by activityViewModels()

    lateinit var binding: ScreenBinding
    lateinit var preferenceHelper: PreferenceHelper

    /** Hides the open tooltip after a while; a new tap restarts it. */
    @JvmField
    var tooltipJob: Job? = null

    /** Placeholders of the result line: {current} records shown of {total}. */
    @JvmField
    val resultTokens = HashMap<String, String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_charging_history_dashboard, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceHelper = PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(requireContext()))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        createAdapter()
        binding.recyclerView.addOnScrollListener(ChargingHistoryScrollListener(binding.recyclerView, this))

        view.findViewById<View>(R.id.iv_charging_history_dashboard_search).setOnClickListener(app.ui.base.ClickDispatcher(this, 5))
        view.findViewById<View>(R.id.iv_charging_history_dashboard_filter).setOnClickListener(app.ui.click.ClickDispatcher2(this, 5))
        view.findViewById<View>(R.id.ll_export_data).setOnClickListener(DashboardClickListener(this, 0))
        view.findViewById<View>(R.id.iv_charging_history_dashboard_total_time_tooltip_icon).setOnClickListener(DashboardClickListener(this, 1))
        view.findViewById<View>(R.id.iv_charging_history_dashboard_total_energy_tooltip_icon).setOnClickListener(DashboardNavClickListener(this, 0))
        view.findViewById<View>(R.id.iv_charging_history_dashboard_toast_close).setOnClickListener(FragmentClickListener(this, 3))

        @Suppress("UNCHECKED_CAST")
        userViewModel.user.observe(viewLifecycleOwner, UiStateObserver(this, 2) as Observer<Any?>)
        // UiStateObserver loads only while no filter is saved; a saved one ("filtered", set by the
        // filter's apply) is loaded here once the user is known.
        userViewModel.user.observe(viewLifecycleOwner) { user ->
            if (user != null && preferenceHelper.sharedPreferences.getBoolean("filtered", false)) fetchChargeRecords(false)
        }
        @Suppress("UNCHECKED_CAST")
        viewModel.cdrRecords.observe(viewLifecycleOwner, FragmentDataObserver(this, 1) as Observer<Any?>)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CdrListCollector(this@ChargingHistoryDashboardFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CdrStatusCollector(this@ChargingHistoryDashboardFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CdrStatisticsCollector(this@ChargingHistoryDashboardFragment).collect() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { ExportStatusCollector(this@ChargingHistoryDashboardFragment).collect() }
    }

    /** The list adapter; a tap on a record opens its details. */
    fun createAdapter(): ChargeDetailAdapter {
        val adapter = ChargeDetailAdapter(requireContext(), ChargeDetailAdapter.ItemClickHolder { record: ChargeDetailRecord ->
            record.type?.let { navigateWithDirections(ChargingSessionDetailsAction(record.id, it)) }
            Unit
        })
        binding.recyclerView.adapter = adapter
        return adapter
    }

    /** Loads the first page and the statistics of the stored timeframe; without append, the page replaces the records shown. */
    fun fetchChargeRecords(append: Boolean) {
        if (!append) {
            viewModel.currentPage.value = 1
            viewModel.cdrRecords.value = null
        }
        fetchPage(0)
        viewModel.viewModelScope.launch { viewModel.getCdrStatisticsUseCase.fetch(params(null)) }
    }

    /** Loads the 20 records from [offset] on; CdrListObserver counts the page once it is appended. */
    fun fetchPage(offset: Int) {
        viewModel.viewModelScope.launch { viewModel.getCdrListUseCase.fetch(params(offset)) }
    }

    private fun params(offset: Int?): HashMap<String, String> {
        val types = preferenceHelper.filterPreference().filterValues { it }.keys.joinToString(",").ifEmpty { "public,depot,home" }
        val dateFrom = when (preferenceHelper.timeframePreference()) {
            2 -> getDateDaysAgo(7)
            3 -> getDateDaysAgo(30)
            4 -> getDateDaysAgo(60)
            else -> null
        }
        return ApiHelper.buildCdrParams(types, dateFrom, offset, if (offset == null) null else PAGE_SIZE)
    }

    /** Empties the list and the result line before the empty or error view is shown. */
    fun updateEmptyState() {
        (binding.recyclerView.adapter as? ChargeDetailAdapter)?.submitList(emptyList<ChargeDetailRecord>())
        resultTokens.clear()
    }

    fun setFilterEnabled(enabled: Boolean) {
        view?.findViewById<View>(R.id.iv_charging_history_dashboard_filter)?.isEnabled = enabled
    }

    fun setHeaderIconEnabled(enabled: Boolean) {
        setFilterEnabled(enabled)
        view?.findViewById<View>(R.id.iv_charging_history_dashboard_search)?.isEnabled = enabled
    }

    /** Shows how many of the records are on screen. */
    fun showResultCount() {
        val current = resultTokens["{current}"] ?: return
        val total = resultTokens["{total}"] ?: current
        view?.findViewById<TextView>(R.id.tv_subheadline_showing_result)?.text = "$current / $total"
    }

    companion object {
        const val NONE = 0
        const val INITIAL_STATE = 0
        private const val PAGE_SIZE = 20
    }
}
