/*
 * Shows a bottom sheet with two radio buttons for choosing between metric and imperial distance
 * units. The choice is stored in a view model shared by the activity. The layout is inflated and
 * checked in onCreateView, and the binding is built there. onViewCreated then relies on that
 * binding to preselect the current unit and attach the click listeners. setUnitSystem writes the
 * new value and closes the sheet.
 */
package app.ui.observers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.click.ClickDispatcher2
import app.ui.click.MultiClickListener
import app.databinding.RadioButtonPair
import app.viewmodel.ChargeSessionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravania.bp.R
import com.bravania.wl.domain.UnitSystem

class DistanceUnitsSelectorSheet : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView, so reading it before that throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RadioButtonPair

    private val viewModel: ChargeSessionViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_distance_units_selector,
            container,
            false
        )

        val meters = view.findViewById<android.widget.RadioButton>(R.id.settings_distance_radio_meters)
        val miles = view.findViewById<android.widget.RadioButton>(R.id.settings_distance_radio_miles)
        val header = view.findViewById<android.widget.TextView>(R.id.tv_header)

        // Fails fast, naming the first missing view in the order meters, miles, header. The header
        // is only checked here and is never stored in the binding.
        if (meters == null || miles == null || header == null) {
            throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    if (meters == null) R.id.settings_distance_radio_meters
                    else if (miles == null) R.id.settings_distance_radio_miles
                    else R.id.tv_header
                )}"
            )
        }

        binding = RadioButtonPair(
            view as android.widget.LinearLayout,
            meters,
            miles
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing value is treated as imperial, so a new session starts with miles checked.
        val currentUnitSystem = viewModel.unitSystem.value ?: UnitSystem.IMPERIAL

        // The second radio is miles and the first is meters, matching the order passed to
        // RadioButtonPair above.
        if (currentUnitSystem == UnitSystem.IMPERIAL) {
            binding.secondRadio.isChecked = true
            binding.firstRadio.isChecked = false
        } else {
            binding.secondRadio.isChecked = false
            binding.firstRadio.isChecked = true
        }

        binding.secondRadio.setOnClickListener(
            MultiClickListener(
                this@DistanceUnitsSelectorSheet,
                14
            )
        )

        binding.firstRadio.setOnClickListener(
            ClickDispatcher2(
                this@DistanceUnitsSelectorSheet,
                14
            )
        )
    }

    /**
     * Writing to the activity-scoped view model makes the choice visible to every screen that
     * shares the activity, and dismissing afterwards closes the sheet once the choice is made.
     */
    fun setUnitSystem(unitSystem: UnitSystem) {
        viewModel.unitSystem.value = unitSystem
        dismiss()
    }
}
