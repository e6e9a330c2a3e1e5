/*
 * Converts warehouse balance data between the app's own types and the generated business-logic
 * types. convertFilter builds the request filter sent to the business logic. The list convert
 * turns each returned WhrbModel into a WhrBalance and keeps the haveMore flag for paging.
 */
package ru.gardetra.sbis.catalog_screens.data.balance

import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.warehouse.balance.generated.ListResultOfWhrbModelEventMetadataModel
import ru.gardetra.sbis.warehouse.balance.generated.WhrbFilter
import ru.gardetra.sbis.warehouse.balance.generated.WhrbModel

/**
 * Маппер моделей БЛ для работы с остатками.
 */
object WhrBalanceMapper {

    /**
     * The generated fields q and s become quantity and sum.
     */
    fun convert(m: WhrbModel) : WhrBalance {
        return WhrBalance(
            warehouseName = m.warehouseName,
            quantity = m.q,
            sum = m.s
        )
    }

    fun convertFilter(f: WhrBalanceFilter) : WhrbFilter {
        return WhrbFilter().apply {
            byNomenclature = f.nomenclatureUUID
            // Text, offset and count go into the nested base filter, while nomenclature and
            // zero-quantity exclusion are set on the outer filter.
            base.byText = f.byText
            base.offset = f.offset
            base.count = f.count
            excludeZeroQty = f.excludeZeroQty
        }
    }

    /**
     * haveMore is passed through unchanged so the caller can decide whether to request the next
     * page.
     */
    fun convert(result: ListResultOfWhrbModelEventMetadataModel) : ListResultWrapper<WhrBalance> {
        return ListResultWrapper(
            list = result.result.map { convert(it) },
            haveMore = result.haveMore
        )
    }
}
