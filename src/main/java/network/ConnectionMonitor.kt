package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData

/** Watches the default network and posts true to connectionLost when it goes away. */
object ConnectionMonitor {
    @JvmField
    val connectionLost = MutableLiveData<Boolean>()

    private var registeredFor: Context? = null

    /** Registers the network callback once per application, so once per process on a device. */
    @JvmStatic
    @Synchronized
    fun register(context: Context) {
        val application = context.applicationContext
        if (registeredFor === application) return
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connectionLost.postValue(false)
            }

            override fun onLost(network: Network) {
                connectionLost.postValue(true)
            }
        })
        registeredFor = application
    }
}
