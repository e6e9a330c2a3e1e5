/*
 * Reports the type name of the active network when it is connected, and otherwise the literal
 * "Disconnected"; a null active network also counts as disconnected.
 */
package ru.gardetra.sbis.application_tools.debuginfo

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

internal class NetworkNameProvider(private val context: Context) {
    fun getNetworkName(): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        return if (networkInfo != null && networkInfo.isConnected) networkInfo.typeName else "Disconnected"
    }
}
