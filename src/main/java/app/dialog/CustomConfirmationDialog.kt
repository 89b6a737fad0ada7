/*
 * Shows a full-screen, single-button dialog whose icon, title, description and button label are
 * resource ids. Factory.newInstance places those ids in the fragment arguments, and onViewCreated
 * reads them back with the same key strings. onCreateView checks for the required child ids and
 * builds CustomConfirmationHolder from the views it found. The button click goes to
 * BackToMapClickListener, which receives this fragment, the button and a label. onCreateDialog
 * hands key events on the Dialog to BackKeyListener.instance.
 */
package app.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.y_2
import app.databinding.CustomConfirmationHolder
import androidx.core.os.bundleOf
import com.bravania.bp.R
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import androidx.core.content.ContextCompat
import preferences.PreferencesProvider
import androidx.activity.n_2
import compat.CompatHelpers

class CustomConfirmationDialog :
    BaseCustomConfirmationDialog() {

    /**
     * These keys are instance properties, yet Factory reads them inside apply, where this is the
     * new dialog, so the writer and the reader use the same strings.
     */
    val iconIdKey = "iconId"
    val titleTextIdKey = "titleTextId"
    val descriptionTextIdKey = "descriptionTextId"
    val btnTextIdKey = "btnTextId"
    val autoDismissibleKey = "autoDismissibleId"

    @JvmField
    val visibilityState = y_2<Boolean>()
    lateinit var binding: CustomConfirmationHolder
    /**
     * Scoped to the host activity, so it is shared with other fragments of that activity; the
     * first access must happen while the fragment is attached.
     */
    val viewModel: ActivityTelreFenViewModel by activityViewModels()
    @JvmField
    var autoDismissible: Boolean = true

    init {
        visibilityState.value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.overlay_custom_confirmation_dialog, container, false)

        // Looks up the required child views; the first one that is missing is reported below
        val missingId = run {
            // The first null lookup in this order is the id reported in the exception.
            if (n_2.a<ConstraintLayout>(view, R.id.cl_custom_confirmation_dialog_body) == null) {
                return@run R.id.cl_custom_confirmation_dialog_body
            }
            if (n_2.a<ConstraintLayout>(view, R.id.cl_custom_confirmation_dialog_buttons_wrapper) == null) {
                return@run R.id.cl_custom_confirmation_dialog_buttons_wrapper
            }
            // A root of any other type fails here with ClassCastException.
            val layout = view as ConstraintLayout
            val icon = n_2.a<ImageView>(view, R.id.iv_custom_confirmation_dialog_icon)
                ?: return@run R.id.iv_custom_confirmation_dialog_icon
            val description = n_2.a<TextView>(view, R.id.tv_custom_confirmation_dialog_description)
                ?: return@run R.id.tv_custom_confirmation_dialog_description
            val primaryButton = n_2.a<TextView>(view, R.id.tv_custom_confirmation_dialog_primary_button)
                ?: return@run R.id.tv_custom_confirmation_dialog_primary_button
            val title = n_2.a<TextView>(view, R.id.tv_custom_confirmation_dialog_title)
                ?: return@run R.id.tv_custom_confirmation_dialog_title
            if (n_2.a<View>(view, R.id.view5) == null) {
                return@run R.id.view5
            }

            // view5 is only checked for presence and is not part of the binding.
            binding = CustomConfirmationHolder(layout, icon, description, primaryButton, title)
            // dialog exists here only when the fragment is shown as a dialog, because
            // DialogFragment creates it before onCreateView.
            dialog!!.window!!.setBackgroundDrawable(
                ColorDrawable(CompatHelpers.getColor(requireContext(), R.color.fullTransparent))
            )

            // run is inline, so this returns from onCreateView and missingId is set only on a
            // failed lookup.
            return binding.root
        }

        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // Applied after super.onStart has shown the dialog, so the window spans the whole screen.
        dialog!!.window!!.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            autoDismissible = bundle.getBoolean(autoDismissibleKey)

            // getInt yields 0 for a key that is absent from the bundle.
            val icon: Int = bundle.getInt(iconIdKey)
            val title: Int = bundle.getInt(titleTextIdKey)
            val description: Int? = bundle.getInt(descriptionTextIdKey)
            val btnText: Int = bundle.getInt(btnTextIdKey)

            // binding is available here because onCreateView runs before onViewCreated.
            binding.icon.setImageResource(icon)
            binding.title.text = getString(title)
            description?.let { binding.description.text = getString(it) }
            binding.tvCustomConfirmationDialogPrimaryButton.text = getString(btnText)
        }

        val primaryButton = binding.tvCustomConfirmationDialogPrimaryButton
        // The label passed to the listener is this fixed string, resolved now, while the visible
        // button text comes from btnText.
        val label = getString(R.string.charging_back_to_map)
        primaryButton.setOnClickListener(BackToMapClickListener(this, primaryButton, label))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Attached to the Dialog itself, so it receives key presses while the dialog window has
        // focus.
        dialog.setOnKeyListener(BackKeyListener.instance)

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PreferencesProvider.getDefaultSharedPreferences(requireContext())
    }

    /** Callers reach it as FACTORY (Kotlin) or instance (Java). */
    companion object Factory {
        @JvmField val FACTORY: Factory = this
        @JvmField val instance: Factory = this

        /**
         * Values travel in arguments, which the framework restores when it recreates the fragment,
         * and constructor parameters would be lost then.
         */
        fun newInstance(
            @DrawableRes icon: Int,
            @StringRes title: Int,
            @StringRes description: Int,
            @StringRes btnText: Int,
            autoDismissible: Boolean?,
        ): CustomConfirmationDialog = CustomConfirmationDialog().apply {
            arguments = bundleOf(
                iconIdKey to icon,
                titleTextIdKey to title,
                descriptionTextIdKey to description,
                btnTextIdKey to btnText,
                autoDismissibleKey to autoDismissible,
            )
        }

        fun newInstanceAutoDismissible(
            @DrawableRes icon: Int,
            @StringRes title: Int,
            @StringRes description: Int,
            @StringRes btnText: Int,
        ): CustomConfirmationDialog = newInstance(icon, title, description, btnText, true)
    }
}
