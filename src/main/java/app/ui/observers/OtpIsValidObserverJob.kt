/*
 * Maps each OTP input to whether it has exactly six characters and updates the code field's error
 * text and the apply button to match.
 */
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
            // Show the error text and disable the button until the code is complete.
            fragment.requireView().findViewById<TextInputLayout>(R.id.til_otp).error =
                fragment.getString(R.string.otp_validation_error)
            fragment.requireView().findViewById<AppCompatButton>(R.id.btn_apply_otc).isEnabled =
                false
        }
    }
