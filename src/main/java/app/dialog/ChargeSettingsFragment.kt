/*
 * Shows a full-screen error dialog whose title and description come from the fragment arguments,
 * falling back to the status-500 strings. onCreateView checks six children of the layout and keeps
 * four of them in a LayoutViewHolder. It also makes the window background transparent, and onStart
 * then sizes the window to the whole screen. onViewCreated fills in the texts and wires the
 * button, which sets result to true and dismisses the dialog. Because of this, the binding must
 * exist before onViewCreated runs.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.bravania.bp.R
import preferences.PreferencesProvider
import app.databinding.LayoutViewHolder
import androidx.core.content.ContextCompat
import y0.CompatHelpers

class ChargeSettingsFragment: BaseSomethingWentWrongDialog() {

	companion object {
		const val DEFAULT_FLAGS = 0
	}

	/**
	 * Callers put the title and description strings in the arguments under these two keys.
	 */
	val titleKey = "titleText"
	val descriptionKey = "descriptionText"

	private lateinit var binding : LayoutViewHolder
	/**
	 * Starts as false rather than unset, so an observer gets false as soon as it becomes active.
	 */
	val stateLiveData = MutableLiveData<Boolean>().apply { value = false }
	// Set when the user closes the dialog with its button; the screens that show it observe this.
	val result = MutableLiveData<Boolean>()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.overlay_something_went_wrong_dialog, container, false)
		// Every required child must be present; the first missing one is reported by name
		var missingId = R.id.cl_something_went_wrong_dialog_body
		if ((androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.cl_something_went_wrong_dialog_body) as ConstraintLayout?) != null) {
			missingId = R.id.cl_something_went_wrong_dialog_buttons_wrapper
			if ((androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.cl_something_went_wrong_dialog_buttons_wrapper) as ConstraintLayout?) != null) {
				val layout = view as ConstraintLayout
				missingId = R.id.iv_something_went_wrong_dialog_icon
				if ((androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.iv_something_went_wrong_dialog_icon) as ImageView?) != null) {
					missingId = R.id.tv_something_went_wrong_dialog_description
					val primaryText = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.tv_something_went_wrong_dialog_description) as TextView?
					if (primaryText != null) {
						missingId = R.id.tv_something_went_wrong_dialog_primary_button
						val secondaryText = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.tv_something_went_wrong_dialog_primary_button) as TextView?
						if (secondaryText != null) {
							missingId = R.id.tv_something_went_wrong_dialog_title
							val tertiaryText = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.tv_something_went_wrong_dialog_title) as TextView?
							if (tertiaryText != null) {
								missingId = R.id.view5
								if ((androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.view5) as View?) != null) {
									// The body, button wrapper, icon and view5 are only checked
									// for presence and are not stored.
									binding = LayoutViewHolder(layout, primaryText, secondaryText, tertiaryText)
									(dialog!!.window!!).apply {
										setBackgroundDrawable(ColorDrawable(CompatHelpers.getColorCompat(requireContext(), R.color.fullTransparent)))
									}
									return binding.layout
								}
							}
						}
					}
				}
			}
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun onStart() {
		super.onStart()
		(dialog!!.window!!).apply {
			setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// With no arguments at all, the texts from the layout stay. The fallbacks apply only when
		// a bundle exists but lacks a key or maps it to null.
		arguments?.let {
			val tertiaryTxt = it.getString(titleKey, getString(R.string.common_status_500_title))
			val primaryTxt = it.getString(descriptionKey, getString(R.string.common_status_500_description))
			// tertiaryText holds the title view and primaryText the description, while
			// secondaryText is the primary button.
			binding.tertiaryText.text = tertiaryTxt
			binding.primaryText.text = primaryTxt
		}
		binding.secondaryText.setOnClickListener {
			// result is set before dismiss, so observers see true even though the dialog then
			// closes.
			result.value = true
			this.dismiss()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		PreferencesProvider.getDefaultSharedPreferences(requireContext())

	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
