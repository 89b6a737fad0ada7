package handlers

import app.ui.util.logAnalyticsEvent
import com.bravania.wl.domain.FirebaseAnalyticsEvent
import kr.co.prnd.slider.FlexibleStepRangeSlider

/**
 * Range listener of the map filter's power slider: logs map_filter_minpower when the lower thumb
 * moves and map_filter_maxpower when the upper one does.
 */
object SliderStepListener : FlexibleStepRangeSlider.OnRangeChangeListener {
    private var lastFrom: Float? = null
    private var lastTo: Float? = null

    override fun onRangeChanged(slider: FlexibleStepRangeSlider, valueFrom: Float, valueTo: Float) {
        if (valueFrom != lastFrom) logAnalyticsEvent(FirebaseAnalyticsEvent.map_filter_minpower, slider.context)
        if (valueTo != lastTo) logAnalyticsEvent(FirebaseAnalyticsEvent.map_filter_maxpower, slider.context)
        lastFrom = valueFrom
        lastTo = valueTo
    }
}
