/*
 * Loads a page of catalog items for a list filter. It copies the filter into a CatalogFilter,
 * resolves the warehouse and the excluded folders, then asks either the price list source or the
 * catalog data service for the page. The warehouse comes from the filter or, when the filter has
 * none, from the current warehouse provider. The value -1 marks "no warehouse" and is turned into
 * null before the request. After loading, alcohol and tobacco items can be removed from the page
 * in place. Permission checks, permission changes, refresh events and synchronization go straight
 * to the catalog data service.
 */
package ru.gardetra.sbis.catalog.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.ExcludedUuidsProvider
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider

/**
 * Имплементация [CatalogListDataSource].
 *
 * @property catalogDataService сервис для работы с данными каталога
 * @property currentWarehouseProvider провайдер текущего выбранного склада
 * @property excludedUuidsProvider провайдер исключенных элементов
 */
class CatalogListDataSourceImpl(
    private val catalogDataService: CatalogDataService,
    private val priceListNomenclatureDataSource: PriceListNomenclatureDataSource?,
    private val currentWarehouseProvider: CurrentWarehouseProvider,
    private val excludedUuidsProvider: ExcludedUuidsProvider?
) : CatalogListDataSource {

    override fun checkCatalogPermission(): CatalogUserPermission =
        catalogDataService.checkCatalogPermission()

    /**
     * Приведение к фильру из common.
     *
     * @receiver фильтр каталога из decl
     *
     * @return фильтр для catalogDataService
     */
    private fun CatalogListDataSource.Filter.toCatalogFilter() =
        CatalogFilter(
            parentId = parentId,
            parentUuid = parentUuId,
            byParent = byParent,
            priceListId = priceListId,
            byText = byText,
            withFolders = withFolders,
            useList = useList,
            excludeAlcoholAndTobacco = excludeAlcoholAndTobacco,
            foldersOrLeafs = foldersOrLeafs,
            byCategories = byCategories,
            byMeasureUnitList = byMeasureUnitList,
            byAccounting = byAccounting,
            bySubAccounting = bySubAccounting,
            byDraftBeer = byDraftBeer,
            count = count.toLong(),
            offset = offset.toLong(),
            sort = sort,
        )

    /**
     * The request filter is built once, outside the Single, and its warehouse, balance and folder
     * fields are then set inside flatMap. The load in flatMap runs on the io scheduler because of
     * the observeOn before it.
     */
    override fun fetchItemList(filter: CatalogListDataSource.Filter): Single<ListResultWrapper<CatalogItemData>> {
        val requestFilter = filter.toCatalogFilter()
        return when {
            // An empty current-warehouse source becomes -1 so the zip always gets a value. For
            // example, with no current warehouse, -1 later becomes a null balance warehouse.
            filter.byWarehouseId == null -> currentWarehouseProvider.getCurrentWarehouseIdRx().defaultIfEmpty(-1L).toSingle()
            else -> Single.just(filter.byWarehouseId ?: -1L)
        }.zipWith(
            excludedUuidsProvider?.folders ?: Single.just(ArrayList())
        ) { warehouse, folders ->
            warehouse to folders
        }
            .observeOn(Schedulers.io())
            .flatMap { (warehouse, folders) ->
                val actualWarehouse = warehouse.takeIf { warehouse != -1L }
                // An empty excluded-folders list becomes null, so the request carries no exclusion
                // at all. When excludedUuidsProvider is null, the empty default list also ends up
                // null here.
                val actualFolders = folders.takeIf { it.isNotEmpty() }
                // Balances are always requested for the resolved warehouse, but results are
                // limited to that warehouse only when the filter names a warehouse.
                if (filter.byWarehouseId != null) requestFilter.byWarehouseId = actualWarehouse
                requestFilter.withBalanceFor = actualWarehouse

                // Copied from the original filter because toCatalogFilter does not map the
                // organization balance.
                requestFilter.withBalanceForOrg = filter.withBalanceForOrg
                requestFilter.excludedFoldersList = actualFolders

                // The price list source is used only when the filter has a price list id and that
                // source was provided. Otherwise the catalog data service handles the request,
                // price list id included.
                return@flatMap if (filter.priceListId != null && priceListNomenclatureDataSource != null)
                    priceListNomenclatureDataSource.refreshRx(requestFilter)
                else catalogDataService.fetchItemList(requestFilter)
            }
            .map {
                // Filtering runs on the loaded page, so a page can come back with fewer than count
                // items. The match uses either the sub-accounting type or the marked production
                // group.
                if (filter.excludeAlcoholAndTobacco)
                    it.result.removeAll { catalogItemData ->
                        catalogItemData.nomType?.subAccounting == SubAccounting.ALCOHOLIC ||
                            catalogItemData.nomType?.subAccounting == SubAccounting.TOBACCO ||
                            catalogItemData.markedProductionGroup == MarkedProductionGroup.TABACCO ||
                            catalogItemData.markedProductionGroup == MarkedProductionGroup.TOBACCO_ALT
                    }
                // The same wrapper is returned, with its result list changed in place.
                it
            }
    }

    override fun getNomenclaturePermissionChanges(): Observable<CatalogUserPermission> =
        catalogDataService.getNomenclaturePermissionChanges()

    override fun subscribeDataRefreshEvents(): Observable<CatalogListDataSource.DataRefreshEvent> =
        catalogDataService.dataRefreshEvents

    override fun synchronize(): Boolean = catalogDataService.synchronize()
}
