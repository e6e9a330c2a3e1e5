package ru.gardetra.sbis.crud3.domain

/**
 * Что сменить в компоненте списка.
 */
sealed class Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM> {

    /** Новый фильтр. */
    class Filter<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(val filter: FILTER) : Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>()

    /** Новый маппер. */
    class Mapper<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(val mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>) :
        Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>()

    /** Новые фильтр и маппер. */
    class FilterAndMapper<FILTER, SOURCE_ITEM, OUTPUT_ITEM>(
        val filter: FILTER,
        val mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>
    ) : Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>()
}
