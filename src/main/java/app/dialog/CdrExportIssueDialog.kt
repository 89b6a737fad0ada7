/*
 * Shows a full-screen overlay dialog with two buttons, and both of them only close it.
 * onCreateView inflates the layout and confirms each required child id is present. It then wraps
 * the root and the two button views in ChargeStatusHolder. onViewCreated reads that binding to
 * attach the click handlers, so it depends on onCreateView having assigned it. The window gets a
 * transparent background while the view is inflated and is stretched to the full screen in
 * onStart.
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
import androidx.lifecycle.y_2
import app.databinding.ChargeStatusHolder
import com.bravania.bp.R
import androidx.core.content.ContextCompat
import preferences.PreferencesProvider
import androidx.activity.n_2
import compat.CompatHelpers

class CdrExportIssueDialog :
    BaseCdrExportIssueDialog() {

    /**
     * Assigned only when every required view is found, so reading it after a missing-view failure
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ChargeStatusHolder

    val visibilityState = y_2<Boolean>()
    @JvmField
    val loadingState = y_2<Boolean>()

    /**
     * Runs at construction, so visibilityState already holds false before any lifecycle callback.
     */
    init {
        visibilityState.value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        val view = inflater.inflate(R.layout.overlay_cdr_export_issue_dialog, container, false)

        // Looks up the required child views; the first one that is missing is reported below
        val missingId = run {
            // Checks run in a fixed order and stop at the first null result, so if view5 and view6
            // are both absent the error names view5.
            if (n_2.a<ConstraintLayout>(view, R.id.cl_confirmation_dialog_body) == null) {
                return@run R.id.cl_confirmation_dialog_body
            }
            if (n_2.a<ConstraintLayout>(view, R.id.cl_confirmation_dialog_buttons_wrapper) == null) {
                return@run R.id.cl_confirmation_dialog_buttons_wrapper
            }
            // The root itself must be a ConstraintLayout; any other root type fails here with
            // ClassCastException instead of the missing-view message.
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

            // Only the root and the two buttons are stored; the other ids are checked for presence
            // but not kept.
            binding = ChargeStatusHolder(layout, primaryButton, secondaryButton, 0)
            // dialog is non-null here only when the fragment is shown as a dialog, because
            // DialogFragment builds its Dialog before onCreateView; as a plain embedded fragment
            // the !! throws.
            dialog!!.window!!.setBackgroundDrawable(
                ColorDrawable(CompatHelpers.getColor(requireContext(), R.color.fullTransparent))
            )

            // run is inline, so this return exits onCreateView itself, and missingId only gets a
            // value when a check failed.
            return binding.container
        }

        // getResourceName returns the full package:type/entry form, so the message ends in
        // something like id/view5 rather than a bare integer.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // Sizing happens in onStart, after super has shown the dialog, so the window fills the
        // screen instead of wrapping its content.
        dialog!!.window!!.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Neither button reports a result; each click only closes the dialog.
        binding.primaryText.setOnClickListener { dismiss() }

        binding.secondaryText.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PreferencesProvider.getDefaultSharedPreferences(requireContext())
    }
}
