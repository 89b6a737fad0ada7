/*
 * Shows a full-screen overlay with an image, several texts, a checkbox and a tappable text that
 * closes it. onCreate wraps the default SharedPreferences in preferenceStore before any view
 * exists. onCreateView inflates the layout, requires every expected child and keeps three of them
 * in the binding. onViewCreated attaches the click handling once the view has been returned.
 */
package app.dialog

import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import app.databinding.CheckableItemBinding
import preferences.PreferenceHelper
import app.ui.util.bindToggleOnClick
import com.bravania.bp.R
import androidx.activity.n_2

// Looks up a required child of the inflated layout, failing with the resource name when it is missing
private fun requireChildView(rootView: View, id: Int): View =
    n_2.a(rootView, id)
        ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

class DriveSafelyDialog : BaseDriveSafelyDialog() {

    // Holds the root, the checkbox and the view with id tvOverlayDriveSafelyButton under the name
    // titleText. It is set only in onCreateView.
    lateinit var binding: CheckableItemBinding

    // Assigned in onCreate, so reading it before that throws UninitializedPropertyAccessException.
    lateinit var preferenceStore: PreferenceHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.overlay_drive_safely, container, false)
        // Each lookup throws if its id is missing or the view has another type. Because of this,
        // the later findViewById calls in onViewCreated find both of their views.
        val dontShowCheckBox = requireChildView(rootView, R.id.cbOverlayDriveSafelyDontShow) as CheckBox
        val root = rootView as ConstraintLayout
        requireChildView(rootView, R.id.ivOverlayDriveSafelyCar) as ImageView
        requireChildView(rootView, R.id.llOverlayDriveSafelyBody) as LinearLayout
        requireChildView(rootView, R.id.llOverlayDriveSafelyCheckboxWrapper) as LinearLayout
        val titleText = requireChildView(rootView, R.id.tvOverlayDriveSafelyButton) as TextView
        requireChildView(rootView, R.id.tvOverlayDriveSafelyDescription) as TextView
        requireChildView(rootView, R.id.tvOverlayDriveSafelyDontShowText) as TextView
        requireChildView(rootView, R.id.tvOverlayDriveSafelyTitle) as TextView
        binding = CheckableItemBinding(root, dontShowCheckBox, titleText)


        // The !! calls depend on the fragment being shown as a dialog. The transparent background
        // lets the layout define the visible shape.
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
        // -1 is MATCH_PARENT for both dimensions. It is set after super.onStart so it applies to
        // the window that has just been shown.
        dialog!!.window!!.setLayout(-1, -1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // titleText holds the button-id view, so tapping that view closes the overlay.
        binding.titleText.setOnClickListener {
            dismiss()
        }
        // The views are looked up in the fragment's view. This call must therefore
        // stay after onCreateView has returned it.
        bindToggleOnClick(view.findViewById<TextView>(R.id.tvOverlayDriveSafelyDontShowText), view.findViewById<CheckBox>(R.id.cbOverlayDriveSafelyDontShow))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Built here so that the helper exists before onCreateView and every later callback.
        preferenceStore = PreferenceHelper(prefs)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
