package ru.gardetra.sbis.logging.data

import io.reactivex.Completable
import ru.gardetra.sbis.logging.LoggingPlugin

/**
 * Уровень подробности журнала.
 *
 * @property value номер уровня.
 */
enum class LogLevelOption(val value: Int) {
    DISABLED(0),
    MINIMAL(1),
    STANDARD(2),
    EXTENDED(3),
    DEBUG(4);

    /**
     * Установить этот уровень журнала.
     */
    fun updateLogLevelCompletable(): Completable = Completable.fromAction {
        LoggingPlugin.preferences().edit().putInt(KEY_LOG_LEVEL, value).apply()
    }

    companion object {
        private const val KEY_LOG_LEVEL = "log_level"

        /** Установленный уровень журнала; пока не выбран - [DISABLED]. */
        fun current(): LogLevelOption =
            LoggingPlugin.preferences().getInt(KEY_LOG_LEVEL, DISABLED.value).let { v -> entries.first { it.value == v } }
    }
}
