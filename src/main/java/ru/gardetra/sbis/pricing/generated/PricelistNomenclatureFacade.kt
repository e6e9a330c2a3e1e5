package ru.gardetra.sbis.pricing.generated

import java.math.BigDecimal
import java.util.Date
import ru.gardetra.sbis.catalog.generated.PacksModel

/**
 * Фасад номенклатуры прайс-листов нативного контроллера: цена номенклатуры в прайс-листе, позиции прайс-листа.
 */
abstract class PricelistNomenclatureFacade {

    /** Установить цену номенклатуры [id] (за упаковку [packs]) в прайс-листе [pricelistId] на дату [date]. */
    abstract fun setPrice(id: Long, price: BigDecimal, pricelistId: Long?, packs: PacksModel?, date: Date?)

    /** Страница позиций прайс-листа по [filter] из данных на устройстве. */
    abstract fun list(filter: PricelistNomenclatureFilter): ListResultOfPricelistNomenclatureModelMapOfStringString

    /** Страница позиций прайс-листа по [filter] с обновлением с сервера. */
    abstract fun refresh(filter: PricelistNomenclatureFilter): ListResultOfPricelistNomenclatureModelMapOfStringString

    companion object {
        @JvmStatic
        external fun instance(): PricelistNomenclatureFacade
    }
}
