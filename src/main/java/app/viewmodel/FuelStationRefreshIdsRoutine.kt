/*
 * Sends a fuel station search whose query holds a single ids entry.
 */
package app.viewmodel

suspend fun FuelStationRefreshIdsRoutine(
    id: String?,
    mViewModel: MapViewModel,
    token: String
) {
    val property = HashMap<String, String>()
    // A null id becomes an empty string, so the ids key is always present.
    property["ids"] = id ?: ""

    val get = mViewModel.locationRepository.searchFuelStations(property)

}
