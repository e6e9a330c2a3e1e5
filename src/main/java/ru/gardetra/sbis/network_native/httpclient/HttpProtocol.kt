package ru.gardetra.sbis.network_native.httpclient

/**
 * Протокол обращения к серверу.
 *
 * @property protocolName схема адреса
 */
enum class HttpProtocol(val protocolName: String) {
    HTTP("http"),
    HTTPS("https")
}
