package ru.gardetra.sbis.login.common.utils.autotests

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Менеджер по управлению Extra'ами для автотестов.
 */
interface LoginExtrasManager {

    /**
     * Обновить параметры в приложении на основе значений полученных из Intent.
     */
    fun fromIntent(intent: Intent)

    /**
     * Observable уведомлений об входе в приложение с автотестами.
     */
    fun observe(): Observable<Notification<LoginExtras>>

    /**
     * Изменить уровень логирования.
     */
    fun changeLogLevel(logLevel: LogLevelOption) : Completable

    /**
     * Feature through which a LoginExtrasManager instance is exposed.
     */
    fun interface Provider: Feature {

        fun getLoginExtrasManager(): LoginExtrasManager
    }

    /**
     * The message lists the accepted numeric log levels, 0 through 4, each with its name.
     */
    companion object {

        /**
         * Сообщение об отсутствии или некорректном указании уровня лога.
         */
        const val NO_LOG_MESSAGE = "Некорректное название уровня отладки, доступные параметры: 0 - disabled (не используется) 1  - minimal, 2 - standard, 3 - extended, 4 - debug"
    }
}
