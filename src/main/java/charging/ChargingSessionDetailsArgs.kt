package charging

import android.os.Bundle
import androidx.navigation.NavArgs
import com.bravania.wl.domain.ChargeDetailRecordType

/** Arguments of the charging session details: the record id and its type (nav graph "id", "type"). */
data class ChargingSessionDetailsArgs(val sessionId: String?, val cdrType: ChargeDetailRecordType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChargingSessionDetailsArgs {
            bundle.classLoader = ChargingSessionDetailsArgs::class.java.classLoader
            require(bundle.containsKey("type")) { "Required argument \"type\" is missing" }
            @Suppress("DEPRECATION")
            val type = bundle.getSerializable("type") as ChargeDetailRecordType
            return ChargingSessionDetailsArgs(bundle.getString("id"), type)
        }
    }
}
