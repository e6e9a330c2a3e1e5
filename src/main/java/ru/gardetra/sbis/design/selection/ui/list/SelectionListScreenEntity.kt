package ru.gardetra.sbis.design.selection.ui.list

import ru.gardetra.sbis.design.selection.ui.contract.list.ResultMapper
import ru.gardetra.sbis.design.selection.ui.list.filter.SelectorFilterCreator
import ru.gardetra.sbis.design.selection.ui.model.PageDirection
import ru.gardetra.sbis.design.selection.ui.utils.stub.StubContentProviderAdapter
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity

/**
 * Модель экрана списка выбора: страницы результатов сервиса хранит [pagingEntity], фильтры страниц создаёт
 * [filterCreator], ячейки - [resultMapper].
 *
 * @param SERVICE_RESULT тип результата загрузки данных сервисом
 * @param FILTER тип фильтра
 * @param ANCHOR тип границ для постраничной загрузки
 */
internal open class SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR : Any>(
    private val pagingEntity: PagingEntity<ANCHOR, SERVICE_RESULT, FILTER>,
    val filterCreator: SelectorFilterCreator<FILTER, ANCHOR>,
    val resultMapper: ResultMapper<SERVICE_RESULT>,
    val stubContentProvider: StubContentProviderAdapter<SERVICE_RESULT>
) : PagingListScreenEntity<FILTER> by pagingEntity, FilterProvider<FILTER> {

    /** Записать результат [result] страницы с номером [pageNumber]. */
    fun update(pageNumber: Int, result: SERVICE_RESULT) = pagingEntity.update(pageNumber, result)

    override fun provideFilterForNextPage(): FilterAndPageProvider<FILTER> =
        pagingEntity.filterForNext { anchor, _, pageSize, pageNumber ->
            filterCreator.metaFactory.items = resultMapper.items
            filterCreator.createFilter(anchor, pageSize.toInt(), pageNumber, PageDirection.NEXT)
        }

    override fun provideFilterForPreviousPage(): FilterAndPageProvider<FILTER> =
        pagingEntity.filterForPrevious { anchor, _, pageSize, pageNumber ->
            filterCreator.createFilter(anchor, pageSize.toInt(), pageNumber, PageDirection.PREVIOUS)
        }
}
