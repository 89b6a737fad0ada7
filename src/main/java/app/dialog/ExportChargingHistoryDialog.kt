/*
 * Shows a full-screen dialog with a transparent window background and two tappable text views, and
 * reports which one was tapped through two StateFlows. onCreateView inflates the binding and
 * clears the background, onStart stretches the window, and onViewCreated sends both clicks to one
 * handler. That handler sets one flag to true and dismisses. Both flags start false and this class
 * only ever sets them to true, so a collector sees at most one change per tap.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.bravania.bp.R
import app.databinding.TitledItemBinding
import kotlinx.coroutines.flow.MutableStateFlow

class ExportChargingHistoryDialog :
    BaseExportChargingHistoryOverlay() {

    /**
     * Assigned in onCreateView; onViewCreated and handle read it, so they depend on onCreateView
     * having run first.
     */
    private lateinit var binding: TitledItemBinding

    @JvmField
    val loadingState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    @JvmField
    val actionState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    init {
        loadingState.value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        b: Bundle?
    ): View {
        binding = TitledItemBinding.inflate(inflater, group, false)

        // The double-bang calls throw if the fragment is not shown as a dialog. The transparent
        // colour leaves only the inflated layout's own backgrounds visible.
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.fullTransparent
                )
            )
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, which shows the dialog, so the full-screen size is applied to
        // a window that already exists.
        dialog!!.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, b: Bundle?) {
        super.onViewCreated(view, b)

        // Both views share one handler, which tells them apart by comparing the clicked view with
        // binding.titleText.
        binding.subtitleText.setOnClickListener(::handle)
        binding.titleText.setOnClickListener(::handle)
    }

    // The primary (title) view asks for the export (loadingState, which the dashboard collects),
    // the other one cancels; both close the dialog.
    private fun handle(view: View) {
        // For example, tapping subtitleText sets actionState to true and leaves loadingState
        // false.
        if (view == binding.titleText) loadingState.value = true else actionState.value = true
        dismiss()
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
