/*
 * Row of single-character EditText boxes for entering a one-time code, with an inline error label.
 * Init gives each box an OtpTextWatcher, an OtpKeyListener and action-mode callbacks, each holding
 * a reference to this component. The order of the boxes in the wrapper layout sets the digit order
 * for reading, filling and clearing. otpIsValid publishes whether the last code passed to
 * updateOtpValidity had exactly six characters.
 */
package com.bravania.wl.ui.components

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.otp.OtpInsertionActionModeCallback
import app.otp.OtpKeyListener
import app.otp.OtpSelectionActionModeCallback
import app.otp.OtpTextWatcher
import app.ui.util.toggleKeyboard
import com.bravania.bp.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OtpInputComponent(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val viewCache = mutableMapOf<Int, View>()

    private var clipboardManager: ClipboardManager
    /**
     * otpIsValid is the same instance typed as StateFlow. Values are set only through otpValidState.
     */
    private val otpValidState = MutableStateFlow(false)
    val otpIsValid: StateFlow<Boolean> = otpValidState

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.otp_input_component, this)
        clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Every child of the wrapper is cast to EditText, so the wrapper must contain only digit
        // boxes.
        findCachedView(R.id.ll_otp_input_component_inputs_wrapper)
            .let { it as LinearLayout }
            .children
            .forEach {
                it?.let {
                    (it as EditText).apply {
                        // Select-all on focus means that typing into a box that already has a
                        // digit replaces that digit.
                        setSelectAllOnFocus(true)
                        val textWatcher = OtpTextWatcher(this@OtpInputComponent, this)
                        addTextChangedListener(textWatcher)
                        setOnKeyListener(OtpKeyListener(this@apply, this@OtpInputComponent))
                        customSelectionActionModeCallback =
                            OtpSelectionActionModeCallback(this@OtpInputComponent)
                        customInsertionActionModeCallback =
                            OtpInsertionActionModeCallback(this@OtpInputComponent)
                    }
                }
            }
    }

    fun findCachedView(resId: Int): View? {
        var view: View? = viewCache[resId]
        if (view == null) {
            val foundView = findViewById<View>(resId)
            if (foundView != null) {
                viewCache[resId] = foundView
                view = foundView
            }
        }
        return view
    }

    /**
     * Builds a fresh list of the boxes in layout order on each call.
     */
    private fun getAllDigitBoxes(): MutableList<EditText> {
        return mutableListOf<EditText>().apply {
            findCachedView(R.id.ll_otp_input_component_inputs_wrapper)
                .let { it as LinearLayout }
                .children
                .forEach {
                    it?.let { it ->
                        (it as EditText).also { add(it) }
                    }
                }
        }
    }

    /**
     * Concatenates the box texts in layout order, and empty boxes add nothing. For example, boxes
     * "1", "" and "3" give "13".
     */
    fun getCodeValue(): String {
        var otpValue = ""
        findCachedView(R.id.ll_otp_input_component_inputs_wrapper)
            .let { it as LinearLayout }
            .children
            .forEach {
                it?.let { it ->
                    (it as EditText).apply {
                        otpValue += this.text
                    }
                }
            }
        return otpValue
    }

    fun updateOtpValidity(otp: String) {
        // Only the length is checked: "123456" sets true, while "12345" or "1234567" sets false.
        otpValidState.value = otp.length == 6
    }

    fun showOtpError(error: String) {
        (findCachedView(R.id.tv_otp_input_component_otp_error) as TextView).run {
            text = error
            visibility = View.VISIBLE
        }
    }

    fun hideOtpError() {
        (findCachedView(R.id.tv_otp_input_component_otp_error) as TextView).run {
            visibility = View.GONE
        }
    }

    /**
     * The keyboard is toggled before the first box requests focus.
     */
    fun focusFirstDigit() {
        context.toggleKeyboard()
        (findCachedView(R.id.et_digit_1) as EditText).requestFocus()
    }

    fun moveFocusToPrevious(editText: EditText) {
        // Tags are expected to be numeric and 1-based. Tag 1 marks the first box, which has no
        // previous box, so focus stays where it is.
        if (editText.tag.toString().toInt() == DEFAULT_INDEX + 1) return
        editText.clearFocus()
        // The previous box is found through nextFocusUpId, which the layout must set on each box.
        findViewById<EditText>(editText.nextFocusUpId).requestFocus()
    }

    /**
     * Writes character i of the code into box i in order, so the code must be no longer than the
     * number of boxes. Each setText also fires that box's OtpTextWatcher.
     */
    fun fillDigitsFromText(otp: String) {
        val digits = getAllDigitBoxes()
        var index = DEFAULT_INDEX
        otp.toCharArray().forEach {
            val editText = digits[index]
            editText.setText(it.toString())
            index++
        }
    }

    /**
     * Clearing each Editable also notifies that box's text watcher.
     */
    fun clearAllDigits() {
        getAllDigitBoxes().forEach {
            it.text.clear()
        }
    }

    companion object {
        /**
         * Zero-based index of the first box. moveFocusToPrevious compares tags against this value
         * plus one.
         */
        private const val DEFAULT_INDEX = 0
    }
}
