/*
 * Keeps the map screen in step with the renderer mode. Each mode emission refreshes map data when
 * the map exists, sets the mode switch to the matching side, toggles the QR scanner icon and then
 * updates cluster rendering. CHARGE maps to the left side and shows the scanner only for a
 * logged-in user; every other mode maps to the right side and hides it.
 */
package app.ui.handlers

import android.view.View
import android.widget.ImageView
import com.polyak.iconswitch.IconSwitch
import com.bravania.bp.R
import com.bravania.wl.domain.MapStationRendererMode
import com.bravania.wl.ui.fragments.RefactoredMapFragment
import kotlinx.coroutines.flow.FlowCollector

suspend fun RefactoredMapFragment.RendererModeObserver2 () {
    this
        .mapViewModel
        .rendererMode
        .collect(RendererModeCollector(this))
}

private class RendererModeCollector(private val f: RefactoredMapFragment) : FlowCollector<MapStationRendererMode> {

    override suspend fun emit (rm: MapStationRendererMode) {
        val mode = rm

        val toggle: IconSwitch
        val side: IconSwitch.Checked

        // Any mode other than CHARGE takes this branch, not just one named alternative.
        if (mode != MapStationRendererMode.CHARGE)
        {
            toggle = f .requireView() .findViewById(R.id.icon_switch_map_renderer_mode)
            side = IconSwitch.Checked.RIGHT

            if (f.mMap != null) {
                f.refreshMapData()
            }

            val qrScanner = f.requireView() .findViewById<ImageView>(R.id.iv_qr_scanner)
            qrScanner.visibility = View.GONE
        }
        else
        {
            toggle = f .requireView() .findViewById(R.id.icon_switch_map_renderer_mode)
            side = IconSwitch.Checked.LEFT

            if (f.mMap != null) {
                f.refreshMapData()
            }

            // Only a logged-in user gets the scanner icon; otherwise its visibility is left as it
            // was.
            if (f.user_vm.isLoggedIn())
            {
                val qrScanner = f.requireView() .findViewById<ImageView>(R.id.iv_qr_scanner)
                qrScanner.visibility = View.VISIBLE
            }
        }

        // Both branches assign toggle and side, so the switch is always set before cluster
        // rendering is updated for the new mode.
        toggle.checked = side
        f.updateClusterRendering()
    }
}
