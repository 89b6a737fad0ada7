/*
 * Never returns normally: it collects the dialog's isEnabled flow and discards every value.
 */
package app.telrefen.coroutines2

import app.dialog.TelreFenFinishDialog

suspend fun confirmationDismiss(
    observer: TelreFenFinishDialog
): Nothing = observer
    .isEnabled
    .collect(DismissFlagCollector)
