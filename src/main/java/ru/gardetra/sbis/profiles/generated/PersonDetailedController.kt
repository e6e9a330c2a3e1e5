package ru.gardetra.sbis.profiles.generated

import java.util.UUID
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.common.generated.CommandStatus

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

    abstract fun sync(personUuid: UUID)

    abstract fun getPersonContactsFromCache(personUuid: UUID): ArrayList<PersonContactModel>

    abstract fun addProfileContact(type: PersonContactType, contact: String): CommandStatus

    abstract fun validateProfileContact(type: PersonContactType, contact: String): Boolean

    abstract fun editProfileContact(
        contactUuid: UUID,
        type: PersonContactType,
        contact: String,
        visibility: VisibilityStatus
    ): CommandStatus

    companion object {
        @JvmStatic
        external fun instance(): PersonDetailedController
    }
}
