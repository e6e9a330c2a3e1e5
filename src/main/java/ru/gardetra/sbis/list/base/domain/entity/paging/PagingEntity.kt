package ru.gardetra.sbis.list.base.domain.entity.paging

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider
import ru.gardetra.sbis.list.view.utils.ListData
import java.util.TreeMap

/**
 * Страницы списка, загруженные в обе стороны от первой: номера страниц после первой растут, перед ней -
 * убывают. Границы соседних страниц и признаки их наличия даёт [resultHelper], ячейки - [mapper].
 *
 * @param ANCHOR         граница страницы
 * @param SERVICE_RESULT результат сервиса для одной страницы
 * @param FILTER         фильтр сервиса
 * @param stubContentProvider содержимое заглушки пустого списка; null - стандартная заглушка пустого списка
 * @param pageSize       размер страницы
 */
class PagingEntity<ANCHOR, SERVICE_RESULT, FILTER>(
    private val mapper: Mapper<SERVICE_RESULT>,
    private val resultHelper: ResultHelper<ANCHOR, SERVICE_RESULT>,
    private val stubContentProvider: StubContentProvider<SERVICE_RESULT>? = null,
    private val pageSize: Long = DEFAULT_PAGE_SIZE
) : PagingListScreenEntity<FILTER> {

    private val pages = TreeMap<Int, SERVICE_RESULT>()
    private val filters = HashMap<Int, FilterAndPageProvider<FILTER>>()

    override val pageFilters: List<FilterAndPageProvider<FILTER>>
        @Synchronized get() = pages.keys.mapNotNull { filters[it] }

    override val isData: Boolean
        @Synchronized get() = pages.values.any { !resultHelper.isEmpty(it) }

    override val isStub: Boolean
        @Synchronized get() = pages.isNotEmpty() && !isData

    @Synchronized
    override fun hasNext(): Boolean = pages.isNotEmpty() && resultHelper.hasNext(pages.lastEntry().value)

    @Synchronized
    override fun hasPrevious(): Boolean = pages.isNotEmpty() && resultHelper.hasPrevious(pages.firstEntry().value)

    /**
     * Фильтр следующей страницы (первой, если ничего не загружено). [createFilter] получает границу
     * (null для первой страницы), включать ли границу (только для первой), размер и номер страницы.
     */
    @Synchronized
    fun filterForNext(createFilter: (ANCHOR?, Boolean, Long, Int) -> FILTER): FilterAndPageProvider<FILTER> {
        val last = pages.lastEntry()
        val number = last?.key?.plus(1) ?: 0
        return page(number, createFilter(last?.let { resultHelper.getAnchorForNextPage(it.value) }, last == null, pageSize, number))
    }

    /** Фильтр предыдущей страницы (первой, если ничего не загружено); аргументы [createFilter] - как у [filterForNext]. */
    @Synchronized
    fun filterForPrevious(createFilter: (ANCHOR?, Boolean, Long, Int) -> FILTER): FilterAndPageProvider<FILTER> {
        val first = pages.firstEntry()
        val number = first?.key?.minus(1) ?: 0
        return page(number, createFilter(first?.let { resultHelper.getAnchorForPreviousPage(it.value) }, first == null, pageSize, number))
    }

    /** Положить результат [result] страницы [index]. */
    @Synchronized
    fun update(index: Int, result: SERVICE_RESULT) {
        pages[index] = result
    }

    @Synchronized
    override fun cleanPagesData() {
        pages.clear()
        filters.clear()
    }

    @Synchronized
    override fun toListData(): ListData = mapper.map(pages.values.toList())

    @Synchronized
    override fun provideStubViewContentFactory(): (Context) -> StubViewContent =
        stubContentProvider?.provideStubViewContentFactory(pages.lastEntry()?.value) ?: { StubViewCase.EMPTY_LIST.content }

    private fun page(number: Int, filter: FILTER) = PageFilter(number, filter).also { filters[number] = it }

    private class PageFilter<FILTER>(
        override val pageNumber: Int,
        override val serviceFilter: FILTER
    ) : FilterAndPageProvider<FILTER>

    private companion object {
        const val DEFAULT_PAGE_SIZE = 50L
    }
}
