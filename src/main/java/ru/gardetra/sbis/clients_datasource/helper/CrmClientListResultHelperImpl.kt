/*
 * Decides paging for loaded pages of CRM clients. Anchors come from the items at the page's edges,
 * a further page is inferred from the page size alone, and backward paging is never reported.
 */
package ru.gardetra.sbis.clients_datasource.helper

import androidx.annotation.IntRange
import ru.gardetra.sbis.clients_datasource.data.ClientsAnchor
import ru.gardetra.sbis.clients_datasource.data.toAnchor
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Помощник для работы с данными загруженной страницы клиентов.
 *
 * @param pageSize - максимальный размер страницы, который используется при загрузке списка клиентов.
 */
internal class CrmClientListResultHelperImpl(
    @IntRange(from = 1) private val pageSize: Long = ClientListResultHelper.DEFAULT_PAGE_SIZE
) : ClientListResultHelper<CrmClient> {

    /**
     * Null for an empty page; otherwise the last client converted with toAnchor.
     */
    override fun getAnchorForNextPage(result: List<CrmClient>): ClientsAnchor? =
        result.lastOrNull()?.toAnchor()

    override fun getAnchorForPreviousPage(result: List<CrmClient>): ClientsAnchor? =
        result.firstOrNull()?.toAnchor()

    /**
     * With pageSize 500, sizes of 500 or 1000 give true and 499 gives false; the isNotEmpty check
     * keeps an empty page, where 0 % 500 == 0, from counting.
     */
    override fun hasNext(result: List<CrmClient>): Boolean =
        result.isNotEmpty() && result.size % pageSize == 0L

    override fun hasPrevious(result: List<CrmClient>): Boolean = false

    override fun isEmpty(result: List<CrmClient>): Boolean = result.isEmpty()
}
