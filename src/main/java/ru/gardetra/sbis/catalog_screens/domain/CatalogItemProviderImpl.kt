/*
 * Gives other modules access to single catalog items by delegating to the catalog data service and
 * mapping controller models to item data. getItemRx wraps the synchronous getItem, so a null read
 * becomes an empty Maybe instead of an error.
 */
package ru.gardetra.sbis.catalog_screens.domain

import io.reactivex.Completable
import io.reactivex.Maybe

import java.util.UUID

import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider

internal class CatalogItemProviderImpl(private val dataService: CatalogDataService) : CatalogItemProvider {

    override fun getItemRx(uuid: UUID): Maybe<CatalogItemData> = Maybe.fromCallable {
        getItem(uuid)
    }

    override fun getItem(uuid: UUID): CatalogItemData? = dataService.read(uuid)?.run {
        CatalogMapper.convert(this)
    }

    override fun getConditionalNomenclatureUuid(): UUID? = dataService.getConditionalNomenclatureUuid()

    override fun writeMark(uuid: UUID, mark: String): Completable {
        return dataService.writeMark(uuid, mark)
    }

    override fun synchronize(): Boolean = dataService.synchronize()
}
