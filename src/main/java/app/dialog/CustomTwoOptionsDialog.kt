/*
 * Shows a full-screen overlay with an icon, a title, a description and two buttons, whose contents
 * come from resource ids that newInstance packs into the fragment arguments. onCreateView inflates
 * the layout, requires each expected child and builds the binding. onViewCreated then copies the
 * argument values into those views and wires the buttons. A tap is reported by turning
 * primaryLoading or secondaryLoading to true, so callers collect those flows rather than getting a
 * callback.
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
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import app.databinding.CustomTwoOptionsBinding
import com.bravania.bp.R
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.activity.n_2

// Looks up a required child of the inflated layout, failing with the resource name when it is missing
private fun requireChildView(rootView: View, id: Int): View =
    n_2.a(rootView, id)
        ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

class CustomTwoOptionsDialog : BaseOverlayDialog() {

    private lateinit var binding: CustomTwoOptionsBinding

    // drawable shown as the dialog icon
    private val iconIdKey = "icon_id"

    // will be used in binding TextViews text
    private val titleTextIdKey = "title_text_id"
    private val descriptionTextIdKey = "description_text_id"
    private val primaryBtnTextIdKey = "primary_btn_text_id"
    private val secondaryBtnTextIdKey = "secondary_btn_text_id"

    // The value stored under this key is a nullable Boolean. A null or absent value reads back as
    // false through Bundle.getBoolean.
    private val autoDismissableKey = "autodismissable_id"

    companion object {

        /**
         * The secondary label is always R.string.common_cancel, so callers choose only the icon,
         * title, description and primary label. For example, passing null for autoDismissable
         * stores null, which onViewCreated reads as false, so a primary tap then leaves the dialog
         * open.
         */
        fun newInstance(iconId: Int, titleTextId: Int, descriptionTextId: Int, primaryBtnTextId: Int, autoDismissable: Boolean?): CustomTwoOptionsDialog =
            CustomTwoOptionsDialog().apply {
                arguments = bundleOf(
                    iconIdKey to iconId,
                    titleTextIdKey to titleTextId,
                    descriptionTextIdKey to descriptionTextId,
                    primaryBtnTextIdKey to primaryBtnTextId,
                    secondaryBtnTextIdKey to R.string.common_cancel,
                    autoDismissableKey to autoDismissable
                )
            }
    }

    // Starts false and becomes true on a primary tap. A StateFlow emits only on a change of value,
    // so a second tap before anything resets it gives collectors nothing new.
    val primaryLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // @JvmField exposes this to Java as a public field with no getter. It becomes true on a
    // secondary tap.
    @JvmField
    val secondaryLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // Defaults to true, but onViewCreated overwrites it whenever arguments are present. Only an
    // instance created without arguments keeps true.
    var autoDismissable = true

    init {
        primaryLoading.value = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.overlay_custom_two_options_dialog, container, false)
        // The results of these lookups are not kept. They only assert that each view exists and
        // has the cast type, so a layout mismatch throws NullPointerException or
        // ClassCastException during inflation.
        requireChildView(rootView, R.id.cl_custom_two_options_dialog_body) as ConstraintLayout
        requireChildView(rootView, R.id.cl_custom_two_options_dialog_buttons_wrapper) as ConstraintLayout
        // This cast succeeds only if the root of the inflated layout is itself a ConstraintLayout.
        val layout = rootView as ConstraintLayout
        val iconImage = requireChildView(rootView, R.id.iv_custom_two_options_dialog_icon) as ImageView
        val overlayDescriptionText = requireChildView(rootView, R.id.tv_custom_two_options_dialog_description) as TextView
        val primaryOverlayButton = requireChildView(rootView, R.id.tv_custom_two_options_dialog_primary_button) as TextView
        val secondaryOverlayButton = requireChildView(rootView, R.id.tv_custom_two_options_dialog_secondary_button) as TextView
        val titleText = requireChildView(rootView, R.id.tv_custom_two_options_dialog_title) as TextView
        requireChildView(rootView, R.id.view10)
        requireChildView(rootView, R.id.view5)
        binding = CustomTwoOptionsBinding(
            layout,
            iconImage,
            overlayDescriptionText,
            primaryOverlayButton,
            secondaryOverlayButton,
            titleText
        )

        // The !! calls hold only while the fragment is shown as a dialog, which has created its
        // dialog by this point. The transparent window background leaves the layout to draw the
        // visible shape.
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
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT for both width and height. It is applied after super.onStart, which
        // shows the dialog window, so the overlay covers the screen.
        dialog!!.window!!.setLayout(-1, -1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.apply {
            // Default value for boolean types is false
            autoDismissable = getBoolean(autoDismissableKey)
            // getInt yields 0 for any missing key, so every id here is 0 unless the arguments
            // carry it.
            val iconId = getInt(iconIdKey)
            val titleTextId = getInt(titleTextIdKey)
            val descriptionTextId: Int? = getInt(descriptionTextIdKey)
            val primaryBtnTextId = getInt(primaryBtnTextIdKey)
            val secondaryBtnTextId = getInt(secondaryBtnTextIdKey)

            binding.iconImage.setImageResource(iconId)
            // Inside apply the receiver is the Bundle, but Bundle has no getString taking an Int.
            // This call therefore resolves to the fragment's resource string lookup.
            binding.titleText.setText(getString(titleTextId))

            if (descriptionTextId != null) {
                binding.overlayDescriptionText.setText(getString(descriptionTextId))
            }

            binding.primaryOverlayButton.setText(getString(primaryBtnTextId))
            // When the dialog comes from newInstance, this always shows the cancel string.
            binding.secondaryOverlayButton.setText(getString(secondaryBtnTextId))
        }

        // Each button reports its tap through its flow; without autoDismissable the primary one
        // leaves the dialog open.
        binding.primaryOverlayButton.setOnClickListener {
            primaryLoading.value = true
            if (autoDismissable) {
                dismiss()
            }
        }
        binding.secondaryOverlayButton.setOnClickListener {
            secondaryLoading.value = true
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
