package ru.gardetra.sbis.profiles.generated

import java.util.UUID
import kotlin.jvm.JvmStatic

/**
 * Контроллер подробного профиля лица: профиль с контактами из кеша и его синхронизация.
 */
abstract class PersonDetailedController {

    /** Событие: данные профиля лица обновлены. */
    abstract fun dataRefreshed(): DataRefreshedPersonDetailedControllerEvent

    /** Профиль из кеша; null, если его там нет. */
    abstract fun getFromCache(personUuid: UUID): DetailedProfileCombinedModel?

    /** Профиль из кеша с запуском синхронизации с облаком. */
    abstract fun getFromCacheAndStartSync(personUuid: UUID): DetailedProfileCombinedModel?

    companion object {
        @JvmStatic
        external fun instance(): PersonDetailedController
    }
}
