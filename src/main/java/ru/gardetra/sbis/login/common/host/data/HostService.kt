package ru.gardetra.sbis.login.common.host.data

/**
 * Домен сервера, с которым работает контроллер.
 */
class HostService {

    @Volatile
    var serverDomain: String? = null
        private set

    fun setServerDomain(domain: String) {
        serverDomain = domain
    }
}
