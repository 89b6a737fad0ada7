package app.ui.observers

import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.textfield.TextInputLayout
import com.bravania.bp.R
import com.bravania.wl.ui.fragments.user.RegistrationOTCVerificationFragment
import kotlinx.coroutines.flow.map

suspend fun OtpIsValidObserverJob(fragment: RegistrationOTCVerificationFragment) =
    fragment.viewModel.otpInput.map { it.length == 6 }.collect { otp ->
        if (otp) {
            // An empty error string clears the message shown under the field.
            fragment.requireView().findViewById<TextInputLayout>(R.id.til_otp).error =
                ""
            fragment.requireView().findViewById<AppCompatButton>(R.id.btn_apply_otc).isEnabled =
                true
        } else {
            // Only the error text changes here; the button keeps its current enabled state.
            fragment.requireView().findViewById<TextInputLayout>(R.id.til_otp).error =
                fragment.getString(R.string.otp_validation_error)
        }
    }
