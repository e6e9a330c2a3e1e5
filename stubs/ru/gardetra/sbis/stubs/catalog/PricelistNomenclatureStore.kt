/*
 * Заглушка: стоит вместо фасада номенклатуры прайс-листов нативной библиотеки libsbis-app-controller
 * (pricing.generated.PricelistNomenclatureFacade) и его сервера. Цены номенклатуры в прайс-листах хранятся в памяти:
 * их назначает приложение (setPrice) или тест за сервер. Позиции прайс-листа - разделы и номенклатура каталога
 * [CatalogControllerStore] с ценой в этом прайс-листе, остаток - из [BalanceControllerStore].
 */
package ru.gardetra.sbis.stubs.catalog

import java.math.BigDecimal
import java.util.Date
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.catalog.generated.Filter
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.pricing.generated.ListResultOfPricelistNomenclatureModelMapOfStringString
import ru.gardetra.sbis.pricing.generated.PricelistNomenclatureFacade
import ru.gardetra.sbis.pricing.generated.PricelistNomenclatureFilter
import ru.gardetra.sbis.pricing.generated.PricelistNomenclatureModel
import ru.gardetra.sbis.stubs.NativeTable

/** Цены номенклатуры в прайс-листах и позиции прайс-листа по фильтру. */
object PricelistNomenclatureStore : PricelistNomenclatureFacade() {

    private class Price(val pricelistId: Long?, val nomenclatureId: Long, val price: BigDecimal)

    private val prices = NativeTable<Pair<Long?, Long>, Price> { it.pricelistId to it.nomenclatureId }

    override fun setPrice(id: Long, price: BigDecimal, pricelistId: Long?, packs: PacksModel?, date: Date?) {
        val stored = Price(pricelistId, id, price)
        if (prices.read(pricelistId to id) == null) prices.create(stored) else prices.update(stored)
    }

    override fun list(filter: PricelistNomenclatureFilter): ListResultOfPricelistNomenclatureModelMapOfStringString {
        val catalogFilter = Filter().apply {
            base.byText = filter.searchQuery
            if (filter.byParentId == true) {
                base.byParent = true
                base.parentUuid = filter.parentSectionUuid ?: filter.parentSectionId?.let(::folderUuid)
            }
        }
        val all = CatalogControllerStore.select(catalogFilter, null).result.mapNotNull { toPosition(it, filter) }
            .let { positions -> if (filter.sort.field == "name") positions.sortedBy { it.name.orEmpty().lowercase() } else positions }
            .let { positions -> if (filter.sort.desc) positions.reversed() else positions }
        val nav = filter.nav
        val page = if (nav == null || nav.pageSize <= 0) all else all.drop(nav.pageSize * nav.currentPage).take(nav.pageSize)
        val haveMore = nav != null && nav.pageSize > 0 && nav.pageSize * (nav.currentPage + 1) < all.size
        return ListResultOfPricelistNomenclatureModelMapOfStringString(ArrayList(page), haveMore, null)
    }

    override fun refresh(filter: PricelistNomenclatureFilter) = list(filter)

    private fun folderUuid(originalId: Long) =
        CatalogControllerStore.select(Filter().apply { base.byOriginalId = originalId }, null).result.firstOrNull()?.id

    /** Раздел - всегда (кроме поиска), номенклатура - если у неё есть цена в прайс-листе и остаток на складе отбора. */
    private fun toPosition(model: Model, filter: PricelistNomenclatureFilter): PricelistNomenclatureModel? {
        if (model.folder) {
            return if (filter.searchQuery.isNullOrEmpty()) PricelistNomenclatureModel(model.id, model.id, null, model.name, true, null, null) else null
        }
        val price = prices.read(filter.pricelistId to (model.originalId ?: return null))?.price ?: return null
        val balance = BalanceControllerStore.balance(model.id!!, filter.warehouseId)
        if (filter.byWarehouseId != null && (balance ?: 0.0) <= 0.0) return null
        return PricelistNomenclatureModel(model.id, model.id, null, model.name, false, price, balance?.let(BigDecimal::valueOf)).apply {
            article = model.article
            nomType = model.nomType
            mpGroup = model.mpGroup
            fractionAbbreviations = model.packsList?.firstOrNull()?.base?.let { it.abbrLoc ?: it.abbr }
        }
    }
}

@Implements(PricelistNomenclatureFacade::class)
class ShadowPricelistNomenclatureFacade {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): PricelistNomenclatureFacade = PricelistNomenclatureStore
    }
}
