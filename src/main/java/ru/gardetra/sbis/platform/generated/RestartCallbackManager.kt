package ru.gardetra.sbis.platform.generated

import kotlin.jvm.JvmStatic

/**
 * Перезапуск приложения по запросу ядра или приложения (например, после смены языка).
 */
abstract class RestartCallbackManager {

    /**
     * Запросить перезапуск приложения.
     * @param reason причина перезапуска
     */
    abstract fun restartApp(reason: String)

    companion object {
        @JvmStatic
        external fun instance(): RestartCallbackManager
    }
}
