/*
 * Sealed set of discovery events covering search start, stop and results, connection start,
 * success and failure, and disconnect outcomes. Because the class is sealed, a when over it can be
 * exhaustive without an else branch.
 */
package ru.gardetra.sbis.discovery_feature.entities

sealed class DiscoveryEvent {
    /**
     * Objects carry no data and are singletons, so they can be matched by identity.
     */
    object SearchHostsStop : DiscoveryEvent()
    object SearchHostsStart : DiscoveryEvent()
    class CurrentConnectedHost(val host: ConnectionHost) : DiscoveryEvent()
    class SearchedHosts(val hosts: List<ConnectionHost>) : DiscoveryEvent()
    /**
     * Unlike FailedMsg, it also names the host that failed.
     */
    class ConnectionFailedMsg(val host: ConnectionHost, val errMsg: String) : DiscoveryEvent()
    class FailedMsg(val errMsg: String) : DiscoveryEvent()
    class ConnectionSuccess(val host: ConnectionHost) : DiscoveryEvent()
    class ConnectionStart(val host: ConnectionHost) : DiscoveryEvent()
    object Disconnect : DiscoveryEvent()
    class DisconnectFailed(val errMsg: String) : DiscoveryEvent()
    object SearchedEmpty : DiscoveryEvent()
    /**
     * Carries hosts found outside the current Wi-Fi, separate from SearchedHosts.
     */
    class SearchedHostsOtherWifi(val hosts: List<ConnectionHost>) : DiscoveryEvent()
    class DisconnectHostAttention(val host: ConnectionHost) : DiscoveryEvent()
}
