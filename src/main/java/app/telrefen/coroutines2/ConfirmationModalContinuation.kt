/*
 * Collects the finish dialog's isLoading flow into a ConfirmationModalCollector for the fragment;
 * it never returns normally.
 */
package app.telrefen.coroutines2

import app.dialog.TelreFenFinishDialog
import com.bravania.wl.ui.fragments.telrefen.TelreFenActiveFragment

suspend fun confirmationModal(
    observer: TelreFenFinishDialog,
    fragment: TelreFenActiveFragment
): Nothing = observer
    .isLoading
    .collect(ConfirmationModalCollector(fragment))
