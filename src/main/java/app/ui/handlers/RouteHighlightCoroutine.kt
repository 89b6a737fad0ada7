/*
 * Fetches a directions response from a URL on the IO dispatcher, decodes the polylines of every
 * step in the first leg of the first route into one path, and turns that path into a blue geodesic
 * line option. The options are then handed to DrawRouteHighlightCoroutine inside the map view
 * model's scope, together with the fragment's map. Any failure while fetching or decoding leaves
 * the route list empty, so an empty option list is passed on. The wrapper class lets callers run
 * the update as a suspend block.
 */
package app.ui.handlers

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.bravania.bp.R
import com.bravania.wl.network.services.MapDirectionsService
import com.bravania.wl.ui.fragments.RefactoredMapFragment
import app.viewmodel.coroutines2.DrawRouteHighlightCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Updates the displayed route highlight.
 * Fetches and decodes the route from [urlData] on the IO dispatcher.
 */
suspend fun RefactoredMapFragment.updateRouteHighlight(urlData: String): Unit = withContext(Dispatchers.IO) {
    // requireContext throws if the fragment is not attached, and it does so before any request is
    // made.
    val context = requireContext()

    // Routes decoded from the response
    val routesLatLngList = mutableListOf<ArrayList<LatLng>>()

    try {
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(urlData)
            .build()
        // The response is closed by use after parsing; a response with no routes or legs makes
        // first() throw, which the catch below absorbs.
        val googleMapResponse = client.newCall(request).execute().use { response ->
            Gson().fromJson(
                response.body?.charStream(),
                MapDirectionsService.GoogleMapResponse::class.java
            )
        }

        val legs = googleMapResponse.routes.first().legs.first()
        val path = ArrayList<LatLng>() // Consolidated path of all steps of the first leg

        for (i in 0 until legs.steps.size) {
            val encodedPoly = legs.steps[i].polyline.points

            // Decode polyline points
            val points = ArrayList<LatLng>()
            var index = 0
            val len = encodedPoly.length
            var lat = 0
            var lng = 0
            // Each coordinate is a run of 5-bit chunks, low chunk first, offset by 63 and
            // continued while bit 0x20 is set; the low bit then selects a negative value. For
            // example the single character '?' gives 0, an unchanged delta.
            while (index < len) {
                var result = 0
                var shift = 0
                var b: Int
                do {
                    b = encodedPoly[index++].code - 63
                    result = result or (b and 0x1F shl shift)
                    shift += 5
                } while (b >= 0x20)
                val dLat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                lat += dLat

                shift = 0
                result = 0
                do {
                    b = encodedPoly[index++].code - 63
                    result = result or (b and 0x1F shl shift)
                    shift += 5
                } while (b >= 0x20)
                val dLng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                lng += dLng

                // Deltas are summed and stored as hundred-thousandths of a degree, so 3850000
                // becomes 38.5.
                val latLng = LatLng(
                    lat.toDouble() / 1E5,
                    lng.toDouble() / 1E5
                )
                points.add(latLng)
            }
            path.addAll(points)
        }
        routesLatLngList.add(path)

    } catch (e: Exception) {
        qi.a_2.a.c(e)
    }

    val lineOptions = mutableListOf<PolylineOptions>()

    for (i in routesLatLngList.indices) {
        val polylineOptions = PolylineOptions()

        for (point in routesLatLngList[i]) {
            polylineOptions.points.add(point)
        }
        polylineOptions.color(ContextCompat.getColor(context, R.color.colorBlue))
        polylineOptions.geodesic(true)

        lineOptions.add(polylineOptions)
    }

    val model = mapViewModel
    val map = mMap
    model.viewModelScope.launch {
        (DrawRouteHighlightCoroutine(ArrayList(lineOptions), model, map, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}

/** The route update as a coroutine block, for callers that launch it by this class name. */
class RouteHighlightCoroutine(
    private val fragment: RefactoredMapFragment, private val urlData: String, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = fragment.updateRouteHighlight(urlData)
}
