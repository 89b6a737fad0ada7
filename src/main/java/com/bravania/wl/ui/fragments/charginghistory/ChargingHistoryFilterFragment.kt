/*
 * Shows a filter screen for the charging history: it restores the saved location checkboxes and
 * timeframe from shared preferences, and wires the apply button, the title text and three wrapper
 * rows. onCreate builds the PreferenceHelper before any view exists, so onViewCreated can read
 * from it. Most views come from the inflated FilterDialogBinding, while a second group is found by
 * id each time it is accessed, through findCachedView. When the view is destroyed, the toolbar is
 * configured again for this fragment.
 */
package com.bravania.wl.ui.fragments.charginghistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import app.databinding.FilterDialogBinding
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import preferences.PreferenceHelper
import preferences.toTimeframe
import util.bindToggleOnLayoutClick
import util.configureToolbarFor

class ChargingHistoryFilterFragment : Fragment(R.layout.fragment_dashboard_filter) {


    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FilterDialogBinding

    /**
     * Assigned in onCreate, which runs before onCreateView and onViewCreated, so the view setup
     * below can use it.
     */
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * Despite the name, nothing is stored: each call searches the current view again and yields
     * null if there is no view yet or the view is already gone.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
    /**
     * Each getter below casts with as, so a missing id or a view of another type throws instead of
     * giving null. This means they may only be read while the view exists.
     */
    private val spinner_charging_history_filter_timeframe get() = findCachedView(R.id.spinner_charging_history_filter_timeframe) as AppCompatSpinner
    private val clChargingHistoryFilterOnTheGoWrapper get() = findCachedView(R.id.clChargingHistoryFilterOnTheGoWrapper) as ConstraintLayout
    private val cbChargingHistoryFilterOnTheGo get() = findCachedView(R.id.cbChargingHistoryFilterOnTheGo) as CheckBox
    private val clChargingHistoryFilterOfficeWrapper get() = findCachedView(R.id.clChargingHistoryFilterOfficeWrapper) as ConstraintLayout
    private val cbChargingHistoryFilterOffice get() = findCachedView(R.id.cbChargingHistoryFilterOffice) as CheckBox
    private val clChargingHistoryFilterHomeWrapper get() = findCachedView(R.id.clChargingHistoryFilterHomeWrapper) as ConstraintLayout
    private val cbChargingHistoryFilterHome get() = findCachedView(R.id.cbChargingHistoryFilterHome) as CheckBox

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No parent is passed, so the root is inflated without the container's layout params.
        binding = FilterDialogBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply saves the ticked types and the timeframe, then goes back to the dashboard.
        binding.actionButton.setOnClickListener {
            // A new ClickDispatcher, given this fragment and the number 5, is built on every
            // click, and the click is passed to it.
            app.ui.click.ClickDispatcher(this, 5).onClick(it)
        }

        // Tapping the title unticks all three location checkboxes. The timeframe selection is not
        // changed.
        binding.titleText.setOnClickListener {
            binding.checkBoxFirst.isChecked = false
            binding.checkBoxSecond.isChecked = false
            binding.checkBoxThird.isChecked = false
        }


        // Fills the sort spinner from the filter_spinner_items string array, using a plain row
        // layout for the closed spinner and the dropdown layout for its open list.
        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.filter_spinner_items,
            android.R.layout.simple_list_item_1
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }.let {
            binding.sortSpinner.adapter = it
        }

        // Keys "public", "depot" and "home" map to the third, second and first checkbox, as apply
        // saves them. Other keys and false or null values leave the boxes unchecked.
        var map = preferenceHelper.filterPreference()

        // Restore the checked state of the saved location filters
        map.forEach { entry ->
            if (entry.value == true) {
                when (entry.key) {
                    "public" -> {
                        binding.checkBoxThird.isChecked = true
                    }
                    "depot" -> {
                        binding.checkBoxSecond.isChecked = true
                    }
                    "home" -> {
                        binding.checkBoxFirst.isChecked = true
                    }

                }
            }
        }

        // Maps the saved timeframe to a spinner position: ALL is 0, LAST_WEEK is 1, LAST_MONTH is
        // 2 and LAST_TWO_MONTHS is 3. Any other value leaves the current selection, so a stored
        // LAST_MONTH selects the third entry.
        preferenceHelper.timeframePreference().toTimeframe().let {
            when (it) {
                "ALL" -> {
                    spinner_charging_history_filter_timeframe.setSelection(
                        0
                    )
                }
                "LAST_WEEK" -> {
                    spinner_charging_history_filter_timeframe.setSelection(
                        1
                    )
                }
                "LAST_MONTH" -> {
                    spinner_charging_history_filter_timeframe.setSelection(
                        2
                    )
                }
                "LAST_TWO_MONTHS" -> {
                    spinner_charging_history_filter_timeframe.setSelection(
                        3
                    )
                }
            }
        }

        // Pairs each wrapper row with its checkbox through bindToggleOnLayoutClick, here for the
        // on-the-go, office and home rows. These lookups succeed because the view already exists
        // in onViewCreated.
        bindToggleOnLayoutClick(
            clChargingHistoryFilterOnTheGoWrapper,
            cbChargingHistoryFilterOnTheGo,
        )

        bindToggleOnLayoutClick(
            clChargingHistoryFilterOfficeWrapper,
            cbChargingHistoryFilterOffice,
        )

        bindToggleOnLayoutClick(
            clChargingHistoryFilterHomeWrapper,
            cbChargingHistoryFilterHome,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper wraps the context's default shared preferences, the store that
        // filterPreference and timeframePreference are read through above.
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferenceHelper = PreferenceHelper(sharedPreferences)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, once this fragment's view is being torn down.
        configureToolbarFor(this)
    }
}
