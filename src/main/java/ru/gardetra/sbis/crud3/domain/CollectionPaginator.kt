package ru.gardetra.sbis.crud3.domain

import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Держит коллекцию контроллера и листает её: первая страница - [pageNumber] страниц по [pageSize]
 * записей, дальше по странице в каждую сторону.
 */
class CollectionPaginator<COLLECTION : Any, COLLECTION_OBSERVER : Any, FILTER : Any, PAGINATION_ANCHOR : Any, ITEM_WITH_INDEX : Any, ITEM : Any>(
    private val wrapper: Wrapper<COLLECTION, COLLECTION_OBSERVER, FILTER, PAGINATION_ANCHOR, ITEM_WITH_INDEX, ITEM>,
    val pageSize: Int,
    pageNumber: Int
) {

    /** Записей на первой странице. */
    val firstPageSize: Int = pageSize * pageNumber.coerceAtLeast(1)

    private var collection: COLLECTION? = null

    /** Наблюдатель держится, пока жива коллекция: контроллер ссылку на него не держит. */
    private var observer: COLLECTION_OBSERVER? = null

    /** Создать коллекцию по [filter] с наблюдателем [callback] и загрузить первую страницу; прежняя освобождается. */
    fun reset(filter: FILTER, callback: ObserverCallback<ITEM_WITH_INDEX, ITEM>) {
        dispose()
        val anchor = wrapper.createPaginationAnchor(firstPageSize.toLong(), DirectionType.FORWARD)
        val created = wrapper.createCollection(filter, anchor)
        observer = wrapper.createCollectionObserver(callback).also { wrapper.setObserver(it, created) }
        collection = created
        wrapper.refresh(created)
    }

    /** Загрузить следующую страницу. */
    fun next() = collection?.let { wrapper.goNext(it, pageSize.toLong()) }

    /** Загрузить предыдущую страницу. */
    fun prev() = collection?.let { wrapper.goPrev(it, pageSize.toLong()) }

    /** Перезагрузить коллекцию. */
    fun refresh() = collection?.let { wrapper.refresh(it) }

    /** Освободить коллекцию. */
    fun dispose() {
        collection?.let { wrapper.dispose(it) }
        collection = null
        observer = null
    }
}
