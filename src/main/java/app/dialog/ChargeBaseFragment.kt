/*
 * Shows a full-screen dialog where the user types an EVSE id and sends it to
 * StationsManagerViewModel. onCreateView first checks each required child and builds the binding
 * by hand. It also makes the window background transparent, and onStart then stretches the window
 * to fill the screen. onViewCreated relies on that binding and starts three collectors on the view
 * lifecycle. One stores each non-null evse and requests its location details, one runs
 * collectLocationDetailsAndStartTelreFen, and one turns any non-OK status into an error message.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bravania.bp.R
import com.bravania.wl.domain.Evse
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.viewmodel.activity.ActivityTelreFenViewModel
import com.bravania.wl.viewmodel.map.popups.StationsManagerViewModel
import app.ui.util.showKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.ui.util.showToast
import app.databinding.DialogEnterEvseManuallyBinding
import androidx.core.content.ContextCompat
import y0.CompatHelpers

class ChargeBaseFragment: BaseEnterEvseManuallyDialog() {

	companion object {}

	/**
	 * Assigned only in onCreateView once every required child is found; reading it before that
	 * throws.
	 */
	lateinit var binding : DialogEnterEvseManuallyBinding

	val stationsManagerViewModel: StationsManagerViewModel by viewModels()

	/**
	 * Scoped to the host activity, so the same instance is shared with other fragments of that
	 * activity.
	 */
	internal val activityViewModel: ActivityTelreFenViewModel by activityViewModels()
	/**
	 * Null until evseList emits a non-null value, then holds the latest such evse.
	 */
	internal var evse: Evse? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.dialog_enter_evse_manually, container, false)
		// Every required child must be present; the first missing one is reported by name
		var missingId = R.id.btn_remote_charge
		val btnTelreFen = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.btn_remote_charge) as AppCompatButton?
		if (btnTelreFen != null) {
			val root = view as ConstraintLayout
			missingId = R.id.et_manual_evse_id
			val etManualEvseId = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.et_manual_evse_id) as EditText?
			if (etManualEvseId != null) {
				missingId = R.id.iv_close_manual_input
				val ivCloseManualInput = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.iv_close_manual_input) as ImageView?
				if (ivCloseManualInput != null) {
					missingId = R.id.tv_manual_evse
					// The tv_manual_evse text is only checked for presence; it is not kept in the
					// binding.
					if ((androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.tv_manual_evse) as TextView?) != null) {
						val binding = DialogEnterEvseManuallyBinding(root, btnTelreFen, root, etManualEvseId, ivCloseManualInput)
						this.binding = binding
						(dialog!!.window!!).apply {
							setBackgroundDrawable(ColorDrawable(CompatHelpers.getColorCompat(requireContext(), R.color.fullTransparent)))
						}
						return binding.root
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
		viewLifecycleOwner.lifecycleScope.launch {
			stationsManagerViewModel.evseList.collect { evse ->
				if (evse != null) {
					// Null emissions are skipped, so evse is never cleared here; the location
					// request goes out before the field is updated.
					stationsManagerViewModel.getLocationDetails(evse.locationId, 0.0, 0.0)
					this@ChargeBaseFragment.evse =  evse
				}
			}

		}
		viewLifecycleOwner.lifecycleScope.launch {
			collectLocationDetailsAndStartTelreFen()
		}

		viewLifecycleOwner.lifecycleScope.launch {
			stationsManagerViewModel.evseStatus.collect { statusCode ->
				if (statusCode != null && statusCode != StatusCode.OK) {
					// Both null and OK are ignored. If the manual-entry container is visible, the
					// error appears as a toast. Otherwise tv_invalid_code, looked up outside the
					// binding, is made visible, and nothing here hides it again.
					if (binding.clManualEvseId.isVisible) {
						showToast(requireContext(), getString(R.string.remote_evse_id_format_error_text), 1)
					} else {
						val textview : TextView = requireView().findViewById<TextView>(R.id.tv_invalid_code)
						textview.isVisible = true
					}

				}
			}
		}


		binding.ivCloseManualInput.setOnClickListener {
			this.dismiss()
		}
		binding.ivCloseManualInput.setOnClickListener{
			this.dismiss()
		}
		binding.btnTelreFen.setOnClickListener {
			// The id is sent exactly as typed, without trimming.
			stationsManagerViewModel.getEvse(binding.etManualEvseId.text.toString())
		}
		// Runs on the fragment's lifecycle scope rather than the view's; after 500 ms it opens the
		// keyboard on the id field.
		lifecycleScope.launch {
			delay(500L)
			showKeyboard(requireContext(), binding.etManualEvseId)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
