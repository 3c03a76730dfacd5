package app

import android.net.ConnectivityManager
import android.net.Network
import androidx.work.impl.utils.getActiveNetworkCompat

/** WorkManager's active network helper (its NetworkApi23), as the network state tracking calls it. */
object ActiveNetworkHelper {
    fun getActiveNetworkCompat(manager: ConnectivityManager): Network? = manager.getActiveNetworkCompat()
}
