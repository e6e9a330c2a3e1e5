/*
 * Tracks whether the device has a cellular, Wi-Fi, VPN or Ethernet network. On construction the
 * class registers itself as a callback for those transports. It keeps the set of matching networks
 * reported as up and pushes true or false into a subject that subscribers read on the main thread.
 * Separately, isConnected polls the active network on demand, using the capabilities API on API 23
 * and above and the older NetworkInfo API below it.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Альтернативные методы работы с сетью
 */
class AlternativeNetworkUtils(context: Context) : ConnectivityManager.NetworkCallback(), Feature {

    private val connectivityManager: ConnectivityManager = getConnectivityManager(context)
    /**
     * Replays the latest state to each new subscriber; it starts without a value, so subscribers
     * see nothing until the first callback arrives.
     */
    private val connectivitySubject = BehaviorSubject.create<Boolean>()
    /**
     * Changed only by onAvailable and onLost; it lets onLost tell whether any matching network is
     * still up.
     */
    private val availableNetworks = mutableSetOf<Network>()
    private val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .build()

    /**
     * Наблюдаемое состояние подключения к сети
     */
    val mConnectivityStateObservable: Observable<Boolean> = connectivitySubject.observeOn(AndroidSchedulers.mainThread())

    init {
        // On registration the system reports networks that already match through onAvailable, so
        // the subject gets its first value soon after construction.
        connectivityManager.registerNetworkCallback(networkRequest, this)
    }

    fun getConnectivityManager(context: Context) = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @RequiresApi(23)
    fun isConnectedByNetworkCapabilities(): Boolean {
        // With no active network the capabilities come back null, so the result is false.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return networkCapabilities != null &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }

    fun isConnectedByNetworkInfo(): Boolean {
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo?.isConnectedOrConnecting == true &&
                networkInfo.isConnectedOrConnecting &&
                arrayOf(
                        ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI,
                        ConnectivityManager.TYPE_VPN, ConnectivityManager.TYPE_ETHERNET)
                        .contains(networkInfo.type)
    }

    /**
     * Any exception from either check goes to handleException and gives false.
     */
    fun isConnected(): Boolean = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isConnectedByNetworkCapabilities()
        } else {
            isConnectedByNetworkInfo()
        }
    } catch (e: Exception) {
        handleException(e)
        false
    }

    override fun onAvailable(network: Network) {
        // A set ignores repeats, so a second onAvailable for the same network adds no entry.
        availableNetworks.add(network)
        connectivitySubject.onNext(true)
    }

    /**
     * Each event concerns a single matching network, so losing one emits false only when no other
     * matching network is still up.
     */
    override fun onLost(network: Network) {
        availableNetworks.remove(network)
        connectivitySubject.onNext(availableNetworks.isNotEmpty())
    }
}
