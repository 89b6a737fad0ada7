package app.otp

import android.content.ClipboardManager
import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.bravania.wl.ui.components.OtpInputComponent

/**
 * Text actions of a digit box: only paste is offered, and a pasted 6-digit code fills all boxes
 * at once.
 */
open class OtpPasteHandler(private val view: OtpInputComponent) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        for (i in menu.size() - 1 downTo 0) {
            if (menu.getItem(i).itemId != android.R.id.paste) menu.removeItem(menu.getItem(i).itemId)
        }
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId != android.R.id.paste) return false
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(view.context)
            ?.toString()?.trim().orEmpty()
        if (text.length == 6 && text.all { it.isDigit() }) {
            view.clearAllDigits()
            view.fillDigitsFromText(text)
            view.updateOtpValidity(view.getCodeValue())
        }
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {}
}

/** Text actions on a selection in a digit box. */
class OtpSelectionActionModeCallback(view: OtpInputComponent) : OtpPasteHandler(view)

/** Text actions at the cursor of a digit box. */
class OtpInsertionActionModeCallback(view: OtpInputComponent) : OtpPasteHandler(view)
