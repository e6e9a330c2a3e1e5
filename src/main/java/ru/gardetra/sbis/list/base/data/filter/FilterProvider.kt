package ru.gardetra.sbis.list.base.data.filter

/**
 * Источник фильтров соседних страниц списка.
 */
interface FilterProvider<FILTER> {

    fun provideFilterForNextPage(): FilterAndPageProvider<FILTER>

    fun provideFilterForPreviousPage(): FilterAndPageProvider<FILTER>
}
