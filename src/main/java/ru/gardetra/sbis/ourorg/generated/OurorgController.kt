package ru.gardetra.sbis.ourorg.generated

import java.util.UUID
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Контроллер наших организаций.
 */
abstract class OurorgController {

    /** Страница организаций по фильтру из кэша. */
    abstract fun list(filter: OurorgFilter): ListResultOfOrganizationMapOfStringString

    /** Страница организаций по фильтру с сервера. */
    abstract fun refresh(filter: OurorgFilter): ListResultOfOrganizationMapOfStringString

    /** Организация по UUID. */
    abstract fun read(id: UUID): Organization

    /** Событие обновления организаций. */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /** Обработчик события обновления организаций. */
    abstract class DataRefreshedCallback {
        abstract fun onEvent(param: HashMap<String, String>)
    }

    /** Событие обновления организаций. */
    abstract class DataRefreshedEvent {
        abstract fun subscribe(callback: DataRefreshedCallback?): Subscription
    }
}
