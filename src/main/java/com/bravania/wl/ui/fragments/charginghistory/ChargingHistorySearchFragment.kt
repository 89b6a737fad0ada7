/*
 * Runs a search over charge detail records. Typed text is debounced and passed to
 * SearchTextChangeCoroutine, while two collectors on the view model's searchResults and
 * searchState flows update the result list and the empty-state layout. The view model is scoped to
 * this fragment, and the companion exposes it to other code. A tapped record goes to
 * SearchRecordSelectedLambda through the adapter's click holder. Both collectors set topLayout's
 * visibility, so whichever emits last decides whether it shows.
 */
package com.bravania.wl.ui.fragments.charginghistory

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.charging.HiltChargingHistorySearchFragment
import app.charging.SearchRecordSelectedLambda
import app.charging.SearchTextChangeCoroutine
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.domain.ChargeDetailRecord
import app.ui.adapter.ChargeDetailAdapter
import com.bravania.wl.viewmodel.charginghistory.ChargingHistorySearchViewModel
import app.databinding.SearchListBaseBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import util.textChangedFlow

class ChargingHistorySearchFragment :
    HiltChargingHistorySearchFragment(R.layout.fragment_charging_history_search) {

    /**
     * Created lazily on first access, and kept across configuration changes for this fragment.
     */
    private val viewModel: ChargingHistorySearchViewModel by viewModels()

    lateinit var binding: SearchListBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached. bindModel is then called on the binding before
        // its root is returned.
        binding = DataBindingUtil.inflate<SearchListBaseBinding>(inflater, R.layout.fragment_charging_history_search, null, false)

        binding.bindModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each text change is emitted into a flow, and debounce(250) passes a value on only after
        // 250 ms without typing. So typing abc quickly starts a single search for abc. The flow
        // lives in the view lifecycle scope and stops with the view.
        binding.searchInput.textChangedFlow()
            .debounce(250)
            .onEach {
                SearchTextChangeCoroutine(this, null).invoke(it.toString(), null)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        // launchWhenStarted suspends this collector while the view lifecycle is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A null state or an empty cdrs list shows topLayout with the no-results text and
            // submits an empty list. With three records, topLayout is hidden and those three are
            // submitted.
            viewModel.searchResults.collect { searchState ->
                binding.topLayout.visibility =
                    if (searchState?.cdrs.isNullOrEmpty()) View.VISIBLE else View.GONE

                (binding.resultsList.adapter as ChargeDetailAdapter).let { adapter ->

                    adapter.submitList(

                        if (!searchState?.cdrs.isNullOrEmpty()) {
                            searchState?.cdrs
                        } else {
                            binding.topLayout.visibility = View.VISIBLE
                            binding.emptyText.text = getString(R.string.common_no_results)
                            arrayListOf()
                        }
                    )
                }

            }
        }

        // This must stay inside onViewCreated. The collectors above cast the adapter to
        // ChargeDetailAdapter, and they only run once the view is started.
        binding.resultsList.adapter = ChargeDetailAdapter(
            requireContext(),
            ChargeDetailAdapter.ItemClickHolder(
                SearchRecordSelectedLambda(this) as (ChargeDetailRecord) -> Unit
            )
        )
        // With default settings, the layout manager stacks the results vertically.
        binding.resultsList.layoutManager = LinearLayoutManager(context)

        // Tapping the search icon clears the text in the search field.
        binding.searchIcon.setOnClickListener {
            binding.searchInput.text.clear()
        }


        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Only StatusCode.OK shows the list and hides topLayout. Every other status hides the
            // list and shows topLayout.
            viewModel.searchState.collect { searchResult ->
                binding.topLayout.visibility =
                    if (searchResult == StatusCode.OK) View.GONE else View.VISIBLE
                binding.resultsList.visibility =
                    if (searchResult == StatusCode.OK) View.VISIBLE else View.GONE
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }


    companion object {
        @JvmStatic
        fun requireViewModel(fragment: ChargingHistorySearchFragment) = fragment.viewModel
    }
}
