/*
 * Shows a full-screen two-button confirmation overlay and reports its outcome only through
 * loadingState. onCreateView checks for each required child id and stores the root and the two
 * button views in ChargeInfoHolder. onViewCreated then attaches click handlers to that binding. A
 * valueText click sets loadingState to true before dismissing. A titleText click only dismisses.
 * Because loadingState is a MutableStateFlow, a collector keeps seeing the latest value even after
 * the dialog is gone.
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
import app.databinding.ChargeInfoHolder
import com.bravania.bp.R
import androidx.core.content.ContextCompat
import preferences.PreferencesProvider
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.activity.n_2
import compat.CompatHelpers

class ConfirmationDialog :
    BaseConfirmationDialog() {

    /**
     * Set only when every required view exists, and onViewCreated depends on that.
     */
    lateinit var binding: ChargeInfoHolder

    val visibilityState = MutableStateFlow(false)
    @JvmField
    val loadingState = MutableStateFlow(false)

    init {
        // Runs at construction; it matches the initial value given to the MutableStateFlow.
        visibilityState.value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned view to container itself.
        val view = inflater.inflate(R.layout.overlay_confirmation_dialog, container, false)

        // Looks up the required child views; the first one that is missing is reported below
        val missingId = run {
            // The first null lookup in this order decides which id the error reports.
            if (n_2.a<ConstraintLayout>(view, R.id.cl_confirmation_dialog_body) == null) {
                return@run R.id.cl_confirmation_dialog_body
            }
            if (n_2.a<ConstraintLayout>(view, R.id.cl_confirmation_dialog_buttons_wrapper) == null) {
                return@run R.id.cl_confirmation_dialog_buttons_wrapper
            }
            // A root of any other type fails here with ClassCastException, before the remaining
            // checks.
            val layout = view as ConstraintLayout
            if (n_2.a<ImageView>(view, R.id.iv_confirmation_dialog_icon) == null) {
                return@run R.id.iv_confirmation_dialog_icon
            }
            if (n_2.a<TextView>(view, R.id.tv_confirmation_dialog_description) == null) {
                return@run R.id.tv_confirmation_dialog_description
            }
            val primaryButton = n_2.a<TextView>(view, R.id.tv_confirmation_dialog_primary_button)
                ?: return@run R.id.tv_confirmation_dialog_primary_button
            val secondaryButton = n_2.a<TextView>(view, R.id.tv_confirmation_dialog_secondary_button)
                ?: return@run R.id.tv_confirmation_dialog_secondary_button
            if (n_2.a<TextView>(view, R.id.tv_confirmation_dialog_title) == null) {
                return@run R.id.tv_confirmation_dialog_title
            }
            if (n_2.a<View>(view, R.id.view5) == null) {
                return@run R.id.view5
            }
            if (n_2.a<View>(view, R.id.view6) == null) {
                return@run R.id.view6
            }

            // Only the root and both buttons are stored; the other ids are presence checks only.
            binding = ChargeInfoHolder(layout, primaryButton, secondaryButton)
            // dialog is non-null only when the fragment is shown as a dialog, since DialogFragment
            // creates the Dialog before onCreateView.
            dialog!!.window!!.setBackgroundDrawable(
                ColorDrawable(CompatHelpers.getColor(requireContext(), R.color.fullTransparent))
            )

            // Because run is inline, this exits onCreateView, so missingId only holds an id when a
            // lookup failed.
            return binding.container
        }

        // The message carries the package:type/entry resource name instead of a raw integer.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // Done after super.onStart has shown the dialog, so the window covers the whole screen
        // instead of wrapping its content.
        dialog!!.window!!.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.valueText.setOnClickListener {
            // Restores cancelability before closing; dismiss() closes the dialog whether or not it
            // is cancelable.
            isCancelable = true
            // The primary button confirms: whoever showed the dialog collects loadingState.
            loadingState.value = true
            dismiss()
        }

        // This handler closes the dialog without touching loadingState, so a collector keeps
        // whatever value it last saw.
        binding.titleText.setOnClickListener {
            isCancelable = true
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PreferencesProvider.getDefaultSharedPreferences(requireContext())
    }
}
