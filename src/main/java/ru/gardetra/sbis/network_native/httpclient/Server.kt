package ru.gardetra.sbis.network_native.httpclient

/**
 * Сервер, с которым работает приложение.
 */
class Server private constructor() {

    companion object {

        @Volatile
        private var userAgent: String = ""

        /** Задать User-Agent запросов к серверу. */
        @JvmStatic
        fun setUserAgent(userAgent: String) {
            this.userAgent = userAgent
        }

        /** User-Agent запросов к серверу. */
        @JvmStatic
        fun getUserAgent(): String = userAgent
    }
}
