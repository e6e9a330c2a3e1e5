/*
 * Holds one price-list line: a catalog item or section with its price and stock balance, plus
 * optional packing, volume, code and type details that are set after construction.
 */
package ru.gardetra.sbis.pricing.generated

import java.math.BigDecimal
import java.util.UUID
import ru.gardetra.sbis.catalog.generated.MarkedProductionGroup
import ru.gardetra.sbis.catalog.generated.NomTypeModel

/**
 * Позиция прайс-листа: номенклатура каталога (или раздел) с ценой прайс-листа и остатком на складе.
 */
class PricelistNomenclatureModel(
    var modelUuid: UUID?,
    var catalogUuid: UUID?,
    var recordId: UUID?,
    var name: String?,
    var isSection: Boolean,
    var price: BigDecimal?,
    var balance: BigDecimal?
) {
    var fractionAbbreviations: String? = null
    var packingId: Long? = null
    var capacity: BigDecimal? = null
    var alcoVolume: BigDecimal? = null
    var customCodes: ArrayList<String>? = null
    var article: String? = null
    var nomType: NomTypeModel? = null
    var mpGroup: MarkedProductionGroup? = null

    /**
     * Prints only the catalog id, name, section flag, price and balance; modelUuid, recordId and
     * the optional fields are left out.
     */
    override fun toString(): String =
        "PricelistNomenclatureModel{catalogUuid=$catalogUuid,name=$name,isSection=$isSection,price=$price,balance=$balance}"
}
