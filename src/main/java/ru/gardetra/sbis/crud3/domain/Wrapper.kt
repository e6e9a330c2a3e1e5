package ru.gardetra.sbis.crud3.domain

import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Адаптер коллекции контроллера для компонента списка CRUD3.
 *
 * @param COLLECTION коллекция контроллера
 * @param COLLECTION_OBSERVER наблюдатель коллекции контроллера
 * @param FILTER фильтр коллекции
 * @param PAGINATION_ANCHOR якорь первой страницы
 * @param ITEM_WITH_INDEX элемент коллекции с его позицией
 * @param ITEM элемент коллекции
 */
interface Wrapper<COLLECTION, COLLECTION_OBSERVER, FILTER, PAGINATION_ANCHOR, ITEM_WITH_INDEX, ITEM> {

    /** Создать коллекцию по фильтру [filter] с первой страницей [anchor]. */
    fun createCollection(filter: FILTER, anchor: PAGINATION_ANCHOR): COLLECTION

    /** Создать наблюдателя коллекции, передающего события в [observer]. */
    fun createCollectionObserver(observer: ObserverCallback<ITEM_WITH_INDEX, ITEM>): COLLECTION_OBSERVER

    /** Подписать [observer] на события коллекции [toCollection]. */
    fun setObserver(observer: COLLECTION_OBSERVER, toCollection: COLLECTION)

    /** Загрузить [limit] записей после показанных. */
    fun goNext(collection: COLLECTION, limit: Long)

    /** Загрузить [limit] записей перед показанными. */
    fun goPrev(collection: COLLECTION, limit: Long)

    /** Перезагрузить коллекцию. */
    fun refresh(collection: COLLECTION)

    /** Освободить коллекцию. */
    fun dispose(collection: COLLECTION)

    /** Позиция элемента. */
    fun getIndex(itemWithIndex: ITEM_WITH_INDEX): Long

    /** Сам элемент. */
    fun getItem(itemWithIndex: ITEM_WITH_INDEX): ITEM

    /** Фильтр, когда его не задали. */
    fun createEmptyFilter(): FILTER

    /** Якорь первой страницы в [count] записей в направлении [directionType]. */
    fun createPaginationAnchor(count: Long, directionType: DirectionType): PAGINATION_ANCHOR
}
