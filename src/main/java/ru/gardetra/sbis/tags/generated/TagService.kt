package ru.gardetra.sbis.tags.generated

/**
 * Сервис тэгов.
 */
abstract class TagService {

    /** Тэги по фильтру из кэша. */
    abstract fun list(filter: TagListFilter): ListResultOfTagMapOfStringString

    /** Тэги по фильтру с сервера. */
    abstract fun refresh(filter: TagListFilter): ListResultOfTagMapOfStringString

    /** Событие обновления тэгов. */
    abstract fun dataRefreshed(): DataRefreshedEvent

    companion object {
        @JvmStatic
        external fun instance(): TagService
    }
}
