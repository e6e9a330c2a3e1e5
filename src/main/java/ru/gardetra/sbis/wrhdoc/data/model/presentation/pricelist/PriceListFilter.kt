/*
 * Holds the parameters for loading a price list for one document, warehouse and customer, with
 * offset and count for paging. The state it reports follows from whether a search string is set.
 */
package ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

class PriceListFilter(
    val documentType: DocumentType,
    val docUUID: UUID,
    val docDate: Date,
    var warehouseId: Long?,
    val customerId: Long?,
    var searchString: String? = null,
    override var offset: Long = 0,
    override var count: Long = 0
) : Filter {
    override val state: Filter.State
        get() = when {
            // Only null gives DEFAULT, so an empty search string still counts as SEARCH.
            searchString == null -> Filter.State.DEFAULT
            else -> Filter.State.SEARCH
        }

    /**
     * Clearing searchString makes state report DEFAULT again, while offset and count stay as they
     * are.
     */
    fun resetSearch() {
        searchString = null
    }
}
