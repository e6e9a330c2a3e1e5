package ru.gardetra.sbis.activity_status.generated

import java.util.UUID
import kotlin.jvm.JvmStatic

/**
 * Контроллер статусов активности персон.
 */
abstract class ActivityStatusController {

    /** Статусы персон [personUuids] (запрос к серверу). */
    abstract fun list(personUuids: ArrayList<UUID>): ArrayList<ProfileActivity>

    /** Наблюдать за статусом [personUuid]; возвращает идентификатор подписки. */
    abstract fun subscribe(observer: ActivityStatusObserver, personUuid: UUID): UUID

    abstract fun unsubscribe(subscriptionUuid: UUID)

    companion object {
        @JvmStatic
        external fun instance(): ActivityStatusController
    }
}
