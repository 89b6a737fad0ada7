/*
 * Fetches the registered devices, converts each to a RegisteredDevice and publishes the list, with
 * the mapped response status in selectedDevice.
 */
package app.repository

import com.bravania.wl.domain.RegisteredDevice
import com.bravania.wl.domain.StatusCode
import logging.Logger2

suspend fun RegisteredDevicesAction(
    repository: DevicesRepository
) {
    val getDevices = repository.devicesService.listDevices()

    try {
        val response = getDevices.execute()
        // A null body gives null, the cast then throws, and the catch sets SERVER_ERROR without
        // changing devices.
        val devices = response.body()?.map { n ->
            n.toDomainModel()
        } as ArrayList<RegisteredDevice>
        repository.devices.value = devices
        repository.selectedDevice.value = StatusCode.fromValue(response.raw().code)
    } catch (e: Exception) {
        Logger2.logger.report(e)
        repository.selectedDevice.value = StatusCode.SERVER_ERROR
    }
}
