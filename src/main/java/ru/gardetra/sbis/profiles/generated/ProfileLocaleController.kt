package ru.gardetra.sbis.profiles.generated

import java.util.UUID
import kotlin.jvm.JvmStatic

/**
 * Язык (локаль) профилей пользователей и текущая локаль приложения.
 */
abstract class ProfileLocaleController {

    /** Предпочитаемая локаль профиля [profileUuid]; null - не задана. [fromCache] - без запроса к серверу. */
    abstract fun getProfilePreferredLocale(profileUuid: UUID, fromCache: Boolean): String?

    /** Сделать [locale] текущей локалью приложения и, если задан [profileUuid], предпочитаемой локалью профиля. */
    abstract fun setCurrentLocale(locale: String, profileUuid: UUID?)

    /** Сообщать о смене локали профиля [profileUuid]. */
    abstract fun addProfilesToObserve(profileUuid: String)

    /** Событие смены локали наблюдаемого профиля. */
    abstract fun dataRefreshed(): DataRefreshedProfileLocaleControllerEvent

    companion object {
        /**
         * Получить экземпляр.
         */
        @JvmStatic
        external fun instance(): ProfileLocaleController
    }
}
