/*
 * Wires the paging pieces of the selection list. The factory hands out one lazily built screen
 * entity, and the interactor records the selection in the filter meta and redraws. The screen view
 * model handles search and folder navigation by changing the filter creator and refreshing. The
 * filter creator and its meta factory are shared mutable state: query, parent and selection set
 * here are read when later page filters are created.
 */
package ru.gardetra.sbis.design.selection.ui.list

import ru.gardetra.sbis.design.selection.ui.contract.list.PrefetchCheckFunction
import ru.gardetra.sbis.design.selection.ui.contract.list.ResultMapper
import ru.gardetra.sbis.design.selection.ui.list.filter.SelectorFilterCreator
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.stub.StubContentProviderAdapter
import ru.gardetra.sbis.list.base.domain.ListInteractorImpl
import ru.gardetra.sbis.list.base.domain.boundary.Repository
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl

/**
 * Фабрика модели экрана списка выбора: одна модель над страницами [pagingEntity].
 * [prefetchCheckFunction] здесь не вызывается: догрузки после изменения выбора экраны выбора не делают.
 */
internal class SelectionListScreenEntityFactory<SERVICE_RESULT, FILTER, ANCHOR : Any>(
    private val resultMapper: ResultMapper<SERVICE_RESULT>,
    private val filterCreator: SelectorFilterCreator<FILTER, ANCHOR>,
    private val prefetchCheckFunction: PrefetchCheckFunction<SelectorItemModel>,
    private val stubContentProvider: StubContentProviderAdapter<SERVICE_RESULT>,
    private val pagingEntity: PagingEntity<ANCHOR, SERVICE_RESULT, FILTER>
) : EntityFactory<SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR>, SERVICE_RESULT> {

    /**
     * Lazy, so createEntity returns the same instance on every call and all page updates land in
     * it.
     */
    private val entity by lazy { SelectionListScreenEntity(pagingEntity, filterCreator, resultMapper, stubContentProvider) }

    override fun createEntity(): SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR> = entity

    /**
     * Writes the service result into the page at the given position of that single entity.
     */
    override fun updateEntityWithData(
        position: Int,
        entity: SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR>,
        serviceResult: SERVICE_RESULT
    ) = entity.update(position, serviceResult)
}

/**
 * Бизнес-логика списка выбора: страницы - [ListInteractorImpl], выбор отмечается в показанных элементах.
 */
internal class SelectionListInteractorImpl<SERVICE_RESULT, FILTER, ANCHOR : Any>(
    repository: Repository<SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR>, FILTER>
) : ListInteractorImpl<SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR>, FILTER>(repository),
    SelectionListInteractor<SERVICE_RESULT, FILTER, ANCHOR, SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR>> {

    override fun applySelection(
        items: List<SelectorItemModel>,
        entity: SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR>,
        selectionView: View<SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR>>
    ) {
        // The selection is stored in the meta factory, so filters created after this call carry
        // it.
        entity.filterCreator.metaFactory.selection = items
        // Only redraws from the current entity; this call itself requests no loading.
        selectionView.showData(entity)
    }
}

/**
 * Модель представления экрана списка выбора: поиск, папки иерархии и отметки выбора.
 */
internal interface SelectionListScreenVM : ListScreenVM {

    /** Загрузить список по запросу [query]. */
    fun search(query: String)

    /** Открыть содержимое папки [item]. */
    fun openFolder(item: SelectorItemModel)

    /** Показать выбор [items] в списке. */
    fun applySelection(items: List<SelectorItemModel>)
}

/**
 * Реализация [SelectionListScreenVM]: первая страница грузится при создании, фильтры страниц даёт [filterCreator].
 */
internal class SelectionListScreenVMImpl<SERVICE_RESULT, FILTER, ANCHOR : Any>(
    private val interactor: SelectionListInteractor<SERVICE_RESULT, FILTER, ANCHOR, SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR>>,
    private val entity: SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR>,
    private val filterCreator: SelectorFilterCreator<FILTER, ANCHOR>
) : ListScreenVMImpl<SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR>>(interactor, entity), SelectionListScreenVM {

    override fun search(query: String) {
        // A repeated query returns early without a refresh. The creator starts with an empty
        // query, so search("") before any typing does nothing.
        if (query == filterCreator.query) return
        filterCreator.query = query
        // The result mapper gets the same query, keeping it in step with the filters.
        entity.resultMapper.query = query
        // The refresh is requested only after both query holders are updated.
        showRefresh()
    }

    override fun openFolder(item: SelectorItemModel) {
        // Unlike search, there is no equality check, so opening the same folder twice refreshes
        // twice. The current query is kept.
        filterCreator.parent = item.id
        showRefresh()
    }

    /**
     * Passes this view model as the view, so the redraw goes to this screen.
     */
    override fun applySelection(items: List<SelectorItemModel>) = interactor.applySelection(items, entity, this)
}
