/*
 * Shows the map legend, switching between a charge-station section and a fuel-station section as
 * the renderer mode in the shared activity ViewModel changes, and fills the station labels with
 * brand strings. onCreateView inflates the binding that onViewCreated then uses. The mode
 * collector runs in the view's lifecycle scope and resets the visibility of both containers on
 * every emitted mode, so exactly one of them is shown. Label texts are set once for each view
 * creation, and a brand literal decides which string of each pair goes on which label.
 */
package com.bravania.wl.ui.fragments.map

import com.bravania.wl.domain.MapStationRendererMode
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentMapLegendBinding
import com.bravania.bp.R
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel

class MapLegendFragment : Fragment(R.layout.fragment_map_legend) {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMapLegendBinding

    /**
     * activityViewModels shares this instance with the host activity and its other fragments.
     */
    private val viewModel: ActivityMapViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapLegendBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is suspended while the view is below STARTED and cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The legend shows the markers of the current map mode only.
            viewModel.rendererMode.collect { mode ->
                val charge = mode == MapStationRendererMode.CHARGE
                binding.clChargeStationContainer.visibility = if (charge) View.VISIBLE else View.GONE
                binding.clFuelStationContainer.visibility = if (charge) View.GONE else View.VISIBLE
            }
        }

        val bpText = getString(R.string.map_legend_station_bp_pulse)
        val aralText = getString(R.string.map_legend_station_aral_pulse)

        // The brand of this build decides which label gets which text
        when ("bp") {
            "bp" -> {
                // With the literal "bp", label 2 gets the bp pulse text and label 3 gets the aral
                // pulse text, while the "aral" branch swaps the two.
                binding.pulseStation2Label.setText(bpText)
                binding.pulseStation3Label.setText(aralText)
            }
            "aral" -> {
                binding.pulseStation2Label.setText(aralText)
                binding.pulseStation3Label.setText(bpText)
            }
        }

        val bpConnStatusText = getString(R.string.map_legend_fuel_bp_pulse)
        val aralConnStatusText = getString(R.string.map_legend_fuel_aral_pulse)
        val bpDotText = getString(R.string.map_legend_station_bp)
        val aralDotText = getString(R.string.map_legend_station_aral)

        // The same literal picks the mapping for the connection-status labels and the dot labels.
        when ("bp") {
            "bp" -> {
                binding.pulseStationLabel.setText(bpConnStatusText)
                binding.pulseFuelLabel.setText(aralConnStatusText)
                binding.aralLabel.setText(aralDotText)
                binding.bpLabel.setText(bpDotText)
            }
            "aral" -> {
                binding.pulseStationLabel.setText(aralConnStatusText)
                binding.pulseFuelLabel.setText(bpConnStatusText)
                binding.aralLabel.setText(bpDotText)
                binding.bpLabel.setText(aralDotText)
            }

        }

    }
}
