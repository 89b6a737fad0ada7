/*
 * Drives a row of single-character OTP fields. On each change it swaps the field background, moves
 * focus forward on input or back on deletion, and revalidates the full code in the owning
 * component.
 */
package app.otp

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.bravania.bp.R
import com.bravania.wl.ui.components.OtpInputComponent

class OtpTextWatcher(val view: OtpInputComponent, val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // count is the number of inserted characters, so zero means a deletion.
        editText.background = if (count != 0) {
            view.resources.getDrawable(
                R.drawable.edit_text_otp_filled_background)
        } else
            view.resources.getDrawable(
                R.drawable.edit_text_otp_empty_background)
        if (count == 0) {
            view.moveFocusToPrevious(editText)
        } else {
            // The field's tag must hold its numeric position; a missing or non-numeric tag throws
            // here.
            val viewId = editText.tag.toString().toInt()
            editText.clearFocus()
            // the sixth field is the last one, so the keyboard is closed instead of moving on
            if (viewId == 6) {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            } else {
                val id = editText.nextFocusDownId
                // Relies on nextFocusDownId naming the following field inside the component.
                view.findViewById<EditText>(id).requestFocus()
            }
        }

        view.updateOtpValidity(view.getCodeValue())
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
