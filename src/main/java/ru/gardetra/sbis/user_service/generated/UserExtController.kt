package ru.gardetra.sbis.user_service.generated

import kotlin.jvm.JvmStatic

/**
 * Контроллер учётных записей пользователя во всех его аккаунтах.
 */
abstract class UserExtController {

    /** Учётные записи по фильтру (из кеша). */
    abstract fun list(filter: UserExtFilter): ListResultOfUserExtMapOfStringString

    /** Учётные записи по фильтру с обновлением с облака. */
    abstract fun refresh(filter: UserExtFilter): ListResultOfUserExtMapOfStringString

    /** Событие: учётные записи обновлены. */
    abstract fun dataRefreshed(): DataRefreshedEvent

    companion object {
        @JvmStatic
        external fun instance(): UserExtController
    }
}
