package app.otp

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.bravania.wl.ui.components.OtpInputComponent

/** Delete in an empty digit box clears the box before it and moves there. */
class OtpKeyListener(private val editText: EditText, private val view: OtpInputComponent) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && editText.text.isEmpty()) {
            view.moveFocusToPrevious(editText)
            (view.findFocus() as? EditText)?.text?.clear()
            return true
        }
        return false
    }
}
