/*
 * Shows a full-screen overlay with two icons, a title, a description and a single button that only
 * dismisses it. onCreateView inflates the layout, requires every expected child and keeps the root
 * and the button text in the binding. onViewCreated attaches the click handler. isLoading is a
 * public MutableStateFlow that starts at false, so other code can observe it.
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
import app.databinding.LabelHolderBinding
import com.bravania.bp.R
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.activity.n_2

// Looks up a required child of the inflated layout, failing with the resource name when it is missing
private fun requireChildView(rootView: View, id: Int): View =
    n_2.a(rootView, id)
        ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

class NoDefaultCardDialog : BaseNoDefaultCardDialog() {
    
    // Set in onCreateView and read in onViewCreated, so it is initialised before the click handler
    // is attached.
    private lateinit var binding: LabelHolderBinding

    // A collector gets the current value as soon as it starts collecting, and afterwards only
    // values that differ from the last one.
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        isLoading.value = false
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.overlay_no_default_card_dialog, container, false)
        // These calls check only existence and type. They throw during inflation if the layout
        // lacks an id or the view has another class.
        requireChildView(rootView, R.id.cl_no_default_card_dialog_body) as ConstraintLayout
        requireChildView(rootView, R.id.cl_no_default_card_dialog_buttons_wrapper) as ConstraintLayout
        val rootLayout = rootView as ConstraintLayout
        requireChildView(rootView, R.id.iv_no_default_card_dialog_icon) as ImageView
        requireChildView(rootView, R.id.iv_no_default_card_warning) as ImageView
        requireChildView(rootView, R.id.tv_no_default_card_dialog_description) as TextView
        val label = requireChildView(rootView, R.id.tv_no_default_card_dialog_primary_button) as TextView
        requireChildView(rootView, R.id.tv_no_default_card_dialog_title) as TextView
        requireChildView(rootView, R.id.view5)
        binding = LabelHolderBinding(rootLayout, label)

        // The !! calls depend on the fragment being shown as a dialog. The transparent background
        // lets the layout draw its own shape.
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
        return binding.rootLayout
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT in both directions. It is applied after super.onStart has shown the
        // window.
        dialog!!.window!!.setLayout(-1, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // label is the view with the primary-button id, and it is the only view in this class that
        // has a handler.
        binding.label.setOnClickListener {
            dismiss()
        }
    }
    
}
