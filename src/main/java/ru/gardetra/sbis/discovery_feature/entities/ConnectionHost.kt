/*
 * Parcelable value type describing a network host by name, description, ip and port, plus optional
 * Wi-Fi, sale point and connection details.
 */
package ru.gardetra.sbis.discovery_feature.entities

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConnectionHost(
    val name: String,
    val desc: String,
    val ip: String,
    val port: String,
    val nameWifi: String = "",
    val isDefault: Boolean = false,
    val salePointId: String = "",
    val isCurrentHost: Boolean = false,
    val connectionDate: Date? = null,
    val deviceId: String? = null,
) : Parcelable {

    /**
     * Only name, desc, ip and port are checked, so createEmpty() gives an empty host whatever the
     * other fields hold.
     */
    fun isEmpty(): Boolean =
        !name.isNotEmpty() && !desc.isNotEmpty() && !ip.isNotEmpty() && !port.isNotEmpty()

    /**
     * Falls back to the ip when there is no name.
     */
    fun title(): String = if (name.isNotEmpty()) name else ip

    fun url(): String = "$ip${if (port.isNotBlank()) ":" else ""}$port"

    companion object {
        /**
         * Создаем пустой объект
         */
        fun createEmpty() = ConnectionHost("", "", "", "")

        /**
         * Создаем объект по ip и порту
         */
        fun createHost(ip: String, port: String) = ConnectionHost(ip, ip, ip, port)
    }
}
