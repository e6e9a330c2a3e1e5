package ru.gardetra.sbis.network_native.apiservice.api

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик идентификатора текущей сессии.
 */
fun interface SessionIdProvider : Feature {

    /** Идентификатор сессии, null - сессии нет. */
    fun sessionId(): String?
}
