/*
 * Loads a page of price-list nomenclature from the pricing facade and maps it into catalog items.
 * refreshRx turns the catalog filter into a pricing filter and calls either list or refresh on the
 * facade. It then converts each returned model and keeps the haveMore flag. Work is deferred until
 * subscription, and errors from the facade reach subscribers as onError.
 */
package ru.gardetra.sbis.storekeeper.application.dependencies.catalog

import io.reactivex.Single

import ru.gardetra.sbis.catalog.domain.PriceListNomenclatureDataSource
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_common.data.items.toUI
import ru.gardetra.sbis.catalog_common.data.items.toController
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeMapper
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.model.generated.SortMode
import ru.gardetra.sbis.pricing.generated.ListResultOfPricelistNomenclatureModelMapOfStringString
import ru.gardetra.sbis.pricing.generated.Navigation
import ru.gardetra.sbis.pricing.generated.PricelistNomenclatureFacade
import ru.gardetra.sbis.pricing.generated.PricelistNomenclatureFilter
import ru.gardetra.sbis.pricing.generated.PricelistNomenclatureModel

/**
 * Реализация [PriceListNomenclatureDataSource]
 */
class PriceListNomenclatureDataSourceImpl : PriceListNomenclatureDataSource {

    /**
     * Created on first use, then reused by every later call on this instance.
     */
    private val facade by lazy { PricelistNomenclatureFacade.instance() }

    override fun refreshRx(filter: CatalogFilter): Single<ListResultWrapper<CatalogItemData>> = Single.fromCallable {
        // useList picks the list call; otherwise refresh is used with the same translated filter.
        toListResult(if (filter.useList) facade.list(toPricelistFilter(filter)) else facade.refresh(toPricelistFilter(filter)))
    }

    private fun toCatalogItem(model: PricelistNomenclatureModel): CatalogItemData {
        return with(model) {
            CatalogItemData(
                uuid = catalogUuid ?: modelUuid!!,
                recordUuid = recordId,
                null,
                name = name,
                isFolder = isSection,
                balance = balance?.toDouble(),
                shortUnitsName = fractionAbbreviations,
                price = price?.toDouble(),
                null,
                null,
                packingId = packingId,
                packingMass = capacity?.toDouble(),
                alcoVolume = alcoVolume?.toDouble(),
                null,
                shelfLifePeriod = customCodes?.firstOrNull(),
                article = article,
                nomType = nomType?.let { NomenclatureTypeMapper.toNomTypeData(it) },
                markedProductionGroup = mpGroup?.toUI(),
                null,
                null
            )
        }
    }

    private fun toListResult(result: ListResultOfPricelistNomenclatureModelMapOfStringString): ListResultWrapper<CatalogItemData> {
        val items = result.result.map { toCatalogItem(it) }
        return ListResultWrapper(
            list = items,
            haveMore = result.haveMore
        )
    }

    private fun toPricelistFilter(catalogFilter: CatalogFilter): PricelistNomenclatureFilter {
        val filter = PricelistNomenclatureFilter()
        val isSearch = catalogFilter.state == Filter.State.SEARCH
        filter.searchQuery = catalogFilter.byText
        if (isSearch) {
            //ищем по всем разделам, искать ставим false
            filter.byParentId = false
        } else {
            // Отбираем только те позиции, у которых ParentUuid равно искомому
            filter.byParentId = true
            filter.parentSectionUuid = catalogFilter.parentUuid
            catalogFilter.parentId.let { filterId ->
                filter.parentSectionId = filterId
            }
        }
        filter.pricelistId = catalogFilter.priceListId
        // byWarehouseId takes priority as the warehouse; withBalanceFor is used only when it is
        // null, and byWarehouseId is still copied separately below.
        filter.warehouseId = catalogFilter.byWarehouseId ?: catalogFilter.withBalanceFor
        filter.byWarehouseId = catalogFilter.byWarehouseId
        // Without a sort in the filter, a default SortMode is sent.
        filter.sort = catalogFilter.sort?.toController() ?: SortMode()
        // The page number is offset divided by count, truncated: offset 40 with count 20 gives
        // page 2, and offset 30 gives page 1, so offsets that fall between page boundaries are
        // rounded down.
        filter.nav = Navigation(pageSize = catalogFilter.count.toInt(), currentPage = (catalogFilter.offset / catalogFilter.count).toInt())
        return filter
    }
}
