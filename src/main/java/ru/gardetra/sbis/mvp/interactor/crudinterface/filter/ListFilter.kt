package ru.gardetra.sbis.mvp.interactor.crudinterface.filter

import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Фильтр экрана списка: по нему [queryBuilder] строит фильтр запроса одной страницы.
 */
abstract class ListFilter {

    /** Новый строитель фильтра запроса страницы. */
    abstract fun queryBuilder(): Builder<*, *>

    /**
     * Строитель фильтра запроса страницы: от записи [mAnchorModel] в направлении [mDirection]
     * не более [mItemsCount] записей; [mInclusive] - включая саму запись.
     *
     * @param ANCHOR_MODEL модель записи списка
     * @param FILTER фильтр запроса
     */
    abstract class Builder<ANCHOR_MODEL, FILTER> {

        @JvmField
        protected var mAnchorModel: ANCHOR_MODEL? = null

        @JvmField
        protected var mItemsCount: Int = 0

        @JvmField
        protected var mDirection: QueryDirection = QueryDirection.TO_OLDER

        @JvmField
        protected var mInclusive: Boolean = false

        fun anchorModel(anchor: Any?): Builder<ANCHOR_MODEL, FILTER> = apply {
            @Suppress("UNCHECKED_CAST")
            mAnchorModel = anchor as ANCHOR_MODEL?
        }

        fun itemsCount(count: Int): Builder<ANCHOR_MODEL, FILTER> = apply { mItemsCount = count }

        fun direction(direction: QueryDirection): Builder<ANCHOR_MODEL, FILTER> = apply { mDirection = direction }

        fun inclusive(inclusive: Boolean): Builder<ANCHOR_MODEL, FILTER> = apply { mInclusive = inclusive }

        /** Фильтр запроса. */
        abstract fun build(): FILTER
    }
}
