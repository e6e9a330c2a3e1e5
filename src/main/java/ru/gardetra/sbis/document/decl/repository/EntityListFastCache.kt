package ru.gardetra.sbis.document.decl.repository

/**
 * Быстрый кэш списка сущностей документа.
 */
interface EntityListFastCache<GA: EntityListFastCache.GetArgs, UA: EntityListFastCache.UpdateArgs, GR> {

    /**
     * Получить сущности из кэша
     */
    fun get(args: GA): List<GR>

    /**
     * Записать дополнительные данные в кэш
     */
    fun update(args: UA)

    /**
     * Параметры для получения данных из кэша
     */
    abstract class GetArgs

    /**
     * Параметры для записи данных в кэш
     */
    abstract class UpdateArgs
}
