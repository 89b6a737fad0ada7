package app.ui.observers

import com.bravania.wl.ui.fragments.user.AuthorizationDevicesFragment

/**
 * Each emitted device list replaces the adapter's contents for as long as collection runs.
 */
suspend fun AuthorizationDevicesFragment.collectAuthorizationDevices(): Nothing =
    authorizationViewModel.authRepository.devices.collect(AuthorizationDevicesHandler(this))

/** The fragment's getRegisteredDevices: DeviceListLoadCoroutine starts the device routine in the view model's scope. */
@Suppress("UNCHECKED_CAST")
suspend fun AuthorizationDevicesFragment.loadDeviceList() {
    (DeviceListLoadCoroutine(this, null) as suspend (Any?) -> Any?)(null)
}
