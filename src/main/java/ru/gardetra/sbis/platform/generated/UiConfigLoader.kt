package ru.gardetra.sbis.platform.generated

import kotlin.jvm.JvmStatic

/**
 * Загрузчик конфигурации приложения: путь к файлу конфигурации ядро берёт у зарегистрированного [UiConfigProvider].
 */
abstract class UiConfigLoader {

    companion object {
        @JvmStatic
        external fun register(provider: UiConfigProvider)
    }
}
