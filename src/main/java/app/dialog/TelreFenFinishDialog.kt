/*
 * Shows a full-screen confirmation overlay with an icon, a title, a description and two buttons.
 * onCreateView inflates the layout, requires every expected child and stores the root and both
 * button texts in a ChargeStatusHolder with flag 1. onViewCreated wires the buttons. The primary
 * tap sets isLoading before dismissing, so a collector of that flow learns of the choice even
 * after the dialog is gone. The secondary tap changes no flow.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import app.databinding.ChargeStatusHolder
import com.bravania.bp.R
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.activity.n_2

// Looks up a required child of the inflated layout, failing with the resource name when it is missing
private fun requireChildView(rootView: View, id: Int): View =
    n_2.a(rootView, id)
        ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

/**
 * Confirmation overlay for stopping the session: Yes confirms through isLoading, Cancel dismisses.
 */
class TelreFenFinishDialog : BaseTelreFenFinishConfirmationDialog() {
    
    // Set in onCreateView. onViewCreated reads both button texts from it, so the view must exist
    // before onViewCreated runs.
    private lateinit var binding: ChargeStatusHolder

    // Starts false and is changed only by the primary tap. Because a StateFlow emits only on a
    // change of value, setting true a second time adds no new emission.
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        isLoading.value = false
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.overlay_remote_charge_finish_confirmation_dialog, container, false)
        // The results are not kept. Each call only asserts that the id is present and has the cast
        // type, and throws during inflation otherwise.
        requireChildView(rootView, R.id.cl_remote_charge_finish_confirmation_dialog_body) as ConstraintLayout
        requireChildView(rootView, R.id.cl_remote_charge_finish_confirmation_dialog_buttons_wrapper) as ConstraintLayout
        val layout = rootView as ConstraintLayout
        requireChildView(rootView, R.id.iv_remote_charge_finish_confirmation_dialog_icon) as ImageView
        requireChildView(rootView, R.id.tv_remote_charge_finish_confirmation_dialog_description) as TextView
        val primaryText = requireChildView(rootView, R.id.tv_remote_charge_finish_confirmation_dialog_primary_button) as TextView
        val secondaryText = requireChildView(rootView, R.id.tv_remote_charge_finish_confirmation_dialog_secondary_button) as TextView
        requireChildView(rootView, R.id.tv_remote_charge_finish_confirmation_dialog_title) as TextView
        requireChildView(rootView, R.id.view5)
        requireChildView(rootView, R.id.view6)
        // The last argument sets flag to 1, which the return statement below reads.
        binding = ChargeStatusHolder(layout, primaryText, secondaryText, 1)

        // The !! calls depend on the fragment being shown as a dialog. The transparent background
        // leaves the visible shape to the layout.
        dialog!!.window!!.apply {
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.fullTransparent
                    )
                )
            )
        }
        
        // Both branches return binding.container, so the flag value never changes which view is
        // returned.
        return when (binding.flag) {
            0 -> binding.container
            else -> binding.container
        }
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT for width and height. It is set after super.onStart, once the window
        // is shown.
        dialog!!.window!!.setLayout(-1, -1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancel only dismisses; Yes sets isLoading, which the active screen collects to stop.
        binding.secondaryText.setOnClickListener {
            dismiss()
        }
        binding.primaryText.setOnClickListener {
            // The value is set before dismiss, so it is already true by the time the dialog
            // closes.
            isLoading.value = true
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
