/*
 * Builds the adapter for scan search results, which mixes documents, catalog nomenclature items
 * and section dividers. Each delegate is put into the shared delegates manager while the
 * properties initialize, in declaration order. Its view type is then read back by the delegate's
 * class. Callers fill the list through refresh and can read the view type arrays to tell document
 * rows from catalog rows.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan_search.view

import ru.gardetra.sbis.commonstorekeeper.getViewTypeAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCatalogItemData
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.view.delegates.SectionsDividerDelegate
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.viewmodel.SectionsDividerVm
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.adapter.scan.CatalogNomenclatureAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter.DocDefaultAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter.DocInsideMoveAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter.DocInventoryAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter.DocOrderAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter.DocReleaseActAdapterDelegate
import ru.gardetra.sbis.wrhdoc.presentation.list.view.adapter.SwipeableLayoutBinder
import ru.gardetra.sbis.wrhdoc.presentation.list.viewmodel.DocumentViewState

/**
 * Адаптер для списка документо и товаров, найденнных по скану
 */
internal class SearchResultAdapter(
    onNomenclatureItemClick: (DocNomCatalogItemData) -> Unit,
    onDocumentClick: (DocumentViewState) -> Unit,
) : DelegationAdapter() {

    /**
     * All five document delegates share this one drag-locked binder. It must stay declared above
     * them, because property initializers run top to bottom and a later declaration would still be
     * null here.
     */
    private val swipeableLayoutBinder: SwipeableLayoutBinder<DocumentViewState> = SwipeableLayoutBinder.DragLocked()

    private val docInsideMoveViewType: Int =
        DocInsideMoveAdapterDelegate(onDocumentClick, swipeableLayoutBinder, null)
            .addToDelegatesManager(DocumentViewState::class.java)
            .calculateViewType()

    private val docReleaseActViewType: Int =
        DocReleaseActAdapterDelegate(onDocumentClick, swipeableLayoutBinder, null)
            .addToDelegatesManager(DocumentViewState::class.java)
            .calculateViewType()

    private val docInventoryViewType: Int =
        DocInventoryAdapterDelegate(onDocumentClick, swipeableLayoutBinder, null)
            .addToDelegatesManager(DocumentViewState::class.java)
            .calculateViewType()

    private val docOrderViewType: Int =
        DocOrderAdapterDelegate(onDocumentClick, swipeableLayoutBinder, null)
            .addToDelegatesManager(DocumentViewState::class.java)
            .calculateViewType()

    private val docDefaultViewType: Int =
        DocDefaultAdapterDelegate(onDocumentClick, swipeableLayoutBinder, null)
            .addToDelegatesManager(DocumentViewState::class.java)
            .calculateViewType()

    /**
     * This is computed once on first read, without synchronization, from the five document view
     * types already set during construction.
     */
    val docViewTypes: IntArray by lazy(LazyThreadSafetyMode.NONE) {
        intArrayOf(docInsideMoveViewType, docReleaseActViewType, docInventoryViewType, docOrderViewType, docDefaultViewType)
    }

    private val catalogNomenclatureViewType: Int =
        CatalogNomenclatureAdapterDelegate(onNomenclatureItemClick)
            .addToDelegatesManager(DocNomCatalogItemData::class.java)
            .calculateViewType()

    val catalogNomenclaturesViewTypes: IntArray by lazy(LazyThreadSafetyMode.NONE) {
        intArrayOf(catalogNomenclatureViewType)
    }

    /**
     * The divider delegate is registered last, after the catalog delegate, and its view type is
     * not kept.
     */
    init {
        SectionsDividerDelegate()
            .addToDelegatesManager(SectionsDividerVm::class.java)
    }

    /**
     * This replaces all items and redraws the whole list, with no per-item change notifications.
     */
    fun refresh(items: List<Any>) {
        setItems(items)
        notifyDataSetChanged()
    }

    /**
     * Регистрирует делегат в первом свободном слоте менеджера делегатов.
     */
    private fun <T : Any> AdapterDelegate<T>.addToDelegatesManager(typeClazz: Class<T>): AdapterDelegate<T> {
        // The search starts at the current number of entries and moves up to the first empty key.
        // For example, with keys 0 and 2 taken, size is 2 and slot 2 is occupied, so the delegate
        // lands at 3.
        val delegates = delegatesManager.delegates
        var viewType = delegates.size()
        while (delegates.get(viewType) != null) {
            viewType++
        }
        delegates.put(viewType, this)
        this.typeClazz = typeClazz
        return this
    }

    /**
     * This looks up the view type by the delegate's runtime class; the !! throws
     * NullPointerException if no registered delegate matches.
     */
    private fun AdapterDelegate<*>.calculateViewType(): Int =
        this@SearchResultAdapter.getViewTypeAdapterDelegate(javaClass)!!

}
