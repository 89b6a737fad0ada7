/*
 * Builds string query maps for a station search and for a charge-record listing, adding each
 * optional value only when it is set.
 */
package com.bravania.wl.network

import util.toIsoUtcString
import com.google.android.gms.maps.model.LatLng
import java.util.Date

class ApiHelper {
    companion object {
        fun buildStationSearchParams(userLocation: LatLng?, products: String?, maxResults: Int, location: LatLng?): HashMap<String, String> {
            val params: HashMap<String, String> = hashMapOf()

            // lat/lon come from the search point and userLat/userLon from the user's position.
            // Either pair is left out when its LatLng is null.
            location?.let {
                params["lat"] = location.latitude.toString()
                params["lon"] = location.longitude.toString()
            }

            userLocation?.let {
                params["userLat"] = userLocation.latitude.toString()
                params["userLon"] = userLocation.longitude.toString()
            }

            // radius is set to "100" on every call, whatever the inputs.
            params["radius"] = 100.toString()
            params["maxResults"] = maxResults.toString()
            // A null products value and an empty one both leave the key out.
            if (!products.isNullOrEmpty()) {
                params["products"] = products
            }

            return params
        }

        /**
         * With all defaults the map holds only cdr_type=public. An offset or limit of 0 is still
         * added as "0", because only null is skipped, and search is added only when non-empty.
         */
        fun buildCdrParams(cdrType: String = "public", dateFrom: Date? = null, offset: Int? = null, limit: Int? = null, search: String = ""): HashMap<String, String> {
            val result = HashMap<String, String>()
            result["cdr_type"] = cdrType
            if (dateFrom != null) {
                result["date_from"] = dateFrom.toIsoUtcString()
            }
            if (offset != null) {
                result["offset"] = offset.toString()
            }
            if (limit != null) {
                result["limit"] = limit.toString()
            }
            if (search.isNotEmpty()) {
                result["search"] = search
            }

            return result
        }
    }
}
