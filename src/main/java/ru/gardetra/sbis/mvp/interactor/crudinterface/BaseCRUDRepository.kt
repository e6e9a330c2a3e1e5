package ru.gardetra.sbis.mvp.interactor.crudinterface

/**
 * Репозиторий CRUD-операций над одной записью контроллера.
 *
 * @param MODEL запись
 * @param UUID идентификатор записи
 */
interface BaseCRUDRepository<MODEL, UUID> {

    /** Прочитать запись; null - записи нет. */
    fun read(uuid: UUID): MODEL?

    /** Прочитать запись вариантом обновления контроллера; null - записи нет. */
    fun readFromCache(uuid: UUID): MODEL?

    fun create(): MODEL

    fun update(entity: MODEL): MODEL

    fun delete(uuid: UUID): Boolean
}
