package vehicle

import androidx.lifecycle.MutableLiveData

/** Whether a vehicle selection is pending; the selected-vehicle screen reads it before navigating. */
object VehicleSelectionHolder {
    @JvmField
    val pendingFlag = MutableLiveData<Boolean>()

    fun setPending(pending: Boolean) {
        pendingFlag.value = pending
    }
}
