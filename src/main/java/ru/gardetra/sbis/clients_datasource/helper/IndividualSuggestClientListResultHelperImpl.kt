/*
 * Applies the same paging rules to individual suggest clients. The last and first items of a page
 * become anchors through toAnchor, and a further page is assumed only when the page size is a
 * nonzero multiple of pageSize.
 */
package ru.gardetra.sbis.clients_datasource.helper

import androidx.annotation.IntRange
import ru.gardetra.sbis.clients_datasource.data.ClientsAnchor
import ru.gardetra.sbis.clients_datasource.data.toAnchor
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient

/**
 * Помощник для работы с данными загруженной страницы клиентов.
 *
 * @param pageSize - максимальный размер страницы, который используется при загрузке списка клиентов.
 */
internal class IndividualSuggestClientListResultHelperImpl(
    @IntRange(from = 1) private val pageSize: Long = ClientListResultHelper.DEFAULT_PAGE_SIZE
) : ClientListResultHelper<IndividualSuggestClient> {

    override fun getAnchorForNextPage(result: List<IndividualSuggestClient>): ClientsAnchor? =
        result.lastOrNull()?.toAnchor()

    override fun getAnchorForPreviousPage(result: List<IndividualSuggestClient>): ClientsAnchor? =
        result.firstOrNull()?.toAnchor()

    /**
     * For example, with pageSize 3, six items give true, four items give false and an empty list
     * gives false.
     */
    override fun hasNext(result: List<IndividualSuggestClient>): Boolean =
        result.isNotEmpty() && result.size % pageSize == 0L

    /**
     * Always false, whatever the page holds.
     */
    override fun hasPrevious(result: List<IndividualSuggestClient>): Boolean = false

    override fun isEmpty(result: List<IndividualSuggestClient>): Boolean = result.isEmpty()
}
