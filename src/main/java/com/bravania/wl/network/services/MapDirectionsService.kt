/*
 * Plain holders shaped like a directions response: routes hold legs, legs hold steps, and each
 * step's polyline carries its encoded points string. @Keep preserves these classes and their field
 * names through code shrinking.
 */
package com.bravania.wl.network.services

import androidx.annotation.Keep

class MapDirectionsService {

    @Keep
    class GoogleMapResponse {
        var routes: ArrayList<Routes> = ArrayList()
    }

    @Keep
    class Routes {
        var legs: ArrayList<Legs> = ArrayList()
    }

    @Keep
    class Legs {
        var steps: ArrayList<Steps> = ArrayList()
    }

    @Keep
    class Steps {
        var polyline: PolyLine = PolyLine()
    }

    @Keep
    class PolyLine {
        var points: String = ""
    }

}
