package ru.gardetra.sbis.crashlytics.generated

import java.util.UUID
import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.crashlytics.CrashlyticsLogger

/**
 * Подключение журнала ядра платформы к отчётам о сбоях.
 */
abstract class LoggingInitializer {

    companion object {
        /**
         * Направлять журнал ядра в [logger].
         * @param appId идентификатор сессии приложения в отчётах
         */
        @JvmStatic
        external fun initLogger(logger: CrashlyticsLogger, appId: UUID)

        /** Включить обработчики аварийного завершения ядра. */
        @JvmStatic
        external fun initCrashHandlers()
    }
}
