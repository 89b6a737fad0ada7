/*
 * Shows a full-screen overlay with no interactive behaviour of its own. onCreateView binds the
 * inflated layout through ViewAccessibility.bind and gives the window a transparent background.
 * onStart then stretches the window to fill the screen.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.y_2
import bindings.ViewAccessibility
import com.bravania.bp.R
import androidx.core.content.ContextCompat
import preferences.PreferencesProvider
import compat.CompatHelpers

class LoadingDialog :
    BaseLoadingOverlay() {

    lateinit var binding: ViewAccessibility

    init {
        y_2<Boolean>().value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned view to container itself.
        binding = ViewAccessibility.bind(inflater.inflate(R.layout.overlay_loading, container, false))
        // dialog is non-null only when shown as a dialog, since DialogFragment creates it before
        // onCreateView.
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(CompatHelpers.getColor(requireContext(), R.color.fullTransparent))
        )

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return binding.root as ConstraintLayout
    }

    override fun onStart() {
        super.onStart()

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // Called after super.onStart has shown the dialog, so the window fills the screen.
        dialog!!.window!!.setLayout(width, height)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PreferencesProvider.getDefaultSharedPreferences(requireContext())
    }
}
