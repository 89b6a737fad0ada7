/*
 * Collects the user view model's vehicleFlow statuses into ScanCardStatusHandler.
 */
package app.ui.observers

import com.bravania.wl.ui.fragments.user.ScanCardFragment

suspend fun ScanCardFragment.collectScanCardStatus(): Unit = userViewModel.vehicleFlow
    .collect(ScanCardStatusHandler(this))
