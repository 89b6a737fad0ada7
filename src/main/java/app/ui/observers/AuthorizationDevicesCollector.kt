package app.ui.observers

import com.bravania.wl.ui.fragments.user.AuthorizationDevicesFragment

/**
 * Each emitted device list replaces the adapter's contents for as long as collection runs.
 */
suspend fun AuthorizationDevicesFragment.collectAuthorizationDevices(): Nothing =
    authorizationViewModel.authRepository.devices.collect(AuthorizationDevicesHandler(this))
