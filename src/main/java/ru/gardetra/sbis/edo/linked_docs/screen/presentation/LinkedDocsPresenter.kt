/*
 * Loads the linked documents of one document and keeps the latest mapped list for the view.
 * Construction fills a LinkedDocFilter from the document id and the distinct cloud ids, then
 * starts the first load at once. Each load maps repository results to ListData on the IO
 * dispatcher and collects them on Main. Every result is cached in listData and pushed to any
 * attached view, and attachView replays the cache so a late view still gets data.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.presentation

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.docflow.generated.LinkedDocFilter
import ru.gardetra.sbis.docflow.generated.LinkedSettings
import ru.gardetra.sbis.edo.linked_docs.screen.domain.LinkedDocsRepository
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Реализация [LinkedDocsFragment] презентера.
 *
 * @property documentId             идентификатор документа
 * @property sourceCloudIds         список облачных идентификаторов
 * @property repository             репозитарий, обслуживающий работу с сервисом связанных документов
 * @property listMapper             маппер для модели связанных документов в элементы списочного представления
 */
internal class LinkedDocsPresenter @Inject constructor(
    private val documentId: UUID,
    private val sourceCloudIds: ArrayList<Long>,
    private val repository: LinkedDocsRepository,
    private val listMapper: LinkedDocListMapper,
) : EdoLinkedDocsPresenter<LinkedDocsView> {

    /**
     * One filter is built in init and reused, so a refresh repeats the same query.
     */
    private val filter = LinkedDocFilter()

    /**
     * A new load cancels this job first, so an older flow cannot overwrite newer results.
     */
    private var loadJob: Job? = null

    private var view: LinkedDocsView? = null

    private var listData: ListData? = null

    /**
     * The filter must be filled before loadDocuments, because the launched coroutine reads it.
     */
    init {
        with(filter) {
            sourceUuids = arrayListOf(documentId)
            settings = LinkedSettings(true)
            // distinct keeps the first occurrence, so [5, 3, 5] becomes [5, 3]. The qualified name
            // reads the presenter's list, not the filter's property.
            this.sourceCloudIds = ArrayList(this@LinkedDocsPresenter.sourceCloudIds.distinct())
        }
        loadDocuments()
    }

    private fun loadDocuments() {
        loadJob?.cancel()
        // Each load gets its own scope, so it stops only through loadJob, by the next load or
        // onDestroy.
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            // flowOn moves loading and mapping to IO, while collect stays on Main, where
            // setListItems touches views.
            repository.load(filter)
                .map { listMapper.map(it) }
                .flowOn(Dispatchers.IO)
                .collect(LoadResultCollector())
        }
    }

    override fun attachView(view: LinkedDocsView) {
        this.view = view
        listData?.let { view.setListItems(it) }
    }

    override fun detachView() {
        // Results that arrive while no view is attached are still cached in listData for the next
        // attachView.
        view = null
    }

    override fun onDestroy() {
        loadJob?.cancel()
    }

    override fun onRefresh() {
        loadDocuments()
    }

    private inner class LoadResultCollector : FlowCollector<ListData> {
        override suspend fun emit(value: ListData) {
            onItemsLoaded(value)
        }

        private suspend fun onItemsLoaded(preparedItems: ListData) {
            listData = preparedItems
            view?.setListItems(preparedItems)
        }
    }
}
