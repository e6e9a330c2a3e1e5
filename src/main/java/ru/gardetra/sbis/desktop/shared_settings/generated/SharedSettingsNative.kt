package ru.gardetra.sbis.desktop.shared_settings.generated

/**
 * Общие настройки приложений, которые нативная часть читает и пишет через приложение:
 * значение настройки этого приложения и её значения во всех приложениях.
 */
abstract class SharedSettingsNative {

    abstract fun get(key: String): String?

    abstract fun getAll(key: String): ArrayList<String>

    abstract fun set(key: String, value: String?)
}
