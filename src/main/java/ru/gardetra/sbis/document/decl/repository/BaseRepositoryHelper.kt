package ru.gardetra.sbis.document.decl.repository

/**
 * Хелпер для вспомогательных констант для репозизиториев.
 */
object BaseRepositoryHelper {

    /**
     * По умолчанию, признак синхронности первого события списка.
     */
    const val DEFAULT_IS_SYNC_FOR_INITIAL_EVENT = true

}
