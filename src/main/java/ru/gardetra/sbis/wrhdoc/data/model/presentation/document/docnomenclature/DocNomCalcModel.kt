/*
 * Holds one document nomenclature line's figures as a flat, immutable record: counts, pack sizes,
 * cost prices, sale prices, VAT type, discount and income values. The companion factory builds it
 * from a DocNomenclature by copying scalar fields and pulling values out of nested pack, pricing
 * and osu objects. Nested lookups use safe calls, so a missing link leaves the field null rather
 * than failing. The sub-accounting type is converted through DocNomenclatureMapper on the way in.
 */
package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

import java.util.UUID

import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.wrhdoc.data.mapper.DocNomenclatureMapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * As a data class, equality and copy cover every constructor field. Only type,
 * nomTypeSubAccounting, countOfOsuCodes and isWeightOrVolume have no default, so every caller must
 * pass them; all other fields default to null or false.
 */
data class DocNomCalcModel(
    val type: DocumentType,
    val id: UUID? = null,
    val nomTypeSubAccounting: SubAccountingType?,
    val count: Double? = null,
    val countOfPacks: Double? = null,
    val baseQty: Double? = null,
    val packQty: Double? = null,
    val costPrice: Double? = null,
    val costPricePack: Double? = null,
    val costPriceSum: Double? = null,
    val costPriceNdsSum: Double? = null,
    val countDoc: Double? = null,
    val costPriceDoc: Double? = null,
    val costPriceSumDoc: Double? = null,
    val inventoryFixRemains: Boolean? = null,
    val countDeviation: Double? = null,
    val costPriceDeviationSum: Double? = null,
    val ndsEnum: DocNomVatType? = null,
    val price: Double? = null,
    val priceByPack: Double? = null,
    val priceSum: Double? = null,
    val sumNds: Double? = null,
    val sumByPrice: Double? = null,
    val priceCatalog: Double? = null,
    val manualPrice: Boolean? = null,
    val countByDoc: Double? = null,
    val priceDiscount: Double? = null,
    val sumDiscount: Double? = null,
    val incNomSum: Double? = null,
    val incFactNomQty: Double? = null,
    val incNomQtyFactor: Double? = null,
    val incNomCostPrice: Double? = null,
    val hasDivergences: Boolean = false,
    val discountUuid: UUID? = null,
    val isGift: Boolean = false,
    val priceBeforeDiscount: Double? = null,
    val countOfOsuCodes: Double?,
    val isWeightOrVolume: Boolean,
) {

    /**
     * Holds the single factory that maps a DocNomenclature into this model.
     */
    companion object {

        /**
         * inventoryFixRemains, priceCatalog, priceDiscount and priceBeforeDiscount are not passed
         * here, so they stay null. If currentPack is null, both baseQty and packQty are null.
         * discountUuid takes only the first discount, and an empty or absent list gives null.
         * isGift falls back to false when pricingInfo is null.
         */
        fun from(nomenclature: DocNomenclature): DocNomCalcModel {
            // Several source names differ from target names: costPriceSumNds feeds
            // costPriceNdsSum, priceSumNds feeds sumNds, and countOfDoc feeds countByDoc. The osu
            // count becomes a Double.
            return DocNomCalcModel(
                type = nomenclature.documentType,
                id = nomenclature.uuid,
                nomTypeSubAccounting = nomenclature.nomTypeSubAccounting?.let { DocNomenclatureMapper.convertSubAccountingType(it) },
                count = nomenclature.count,
                countDoc = nomenclature.countDoc,
                countOfPacks = nomenclature.countOfPacks,
                baseQty = nomenclature.currentPack?.base?.qty,
                packQty = nomenclature.currentPack?.pack?.qty,
                costPrice = nomenclature.costPrice,
                costPricePack = nomenclature.costPricePack,
                costPriceSum = nomenclature.costPriceSum,
                costPriceNdsSum = nomenclature.costPriceSumNds,
                costPriceDoc = nomenclature.costPriceDoc,
                costPriceSumDoc = nomenclature.costPriceSumByDoc,
                countDeviation = nomenclature.countDeviation,
                costPriceDeviationSum = nomenclature.costPriceDeviationSum,
                ndsEnum = nomenclature.vatType,
                price = nomenclature.price,
                priceByPack = nomenclature.priceByPack,
                priceSum = nomenclature.priceSum,
                sumNds = nomenclature.priceSumNds,
                sumByPrice = nomenclature.sumByPrice,
                manualPrice = nomenclature.manualPrice,
                countByDoc = nomenclature.countOfDoc,
                sumDiscount = nomenclature.sumDiscount,
                incNomSum = nomenclature.incNomSum,
                incFactNomQty = nomenclature.incFactNomQty,
                incNomQtyFactor = nomenclature.incNomQtyFactor,
                incNomCostPrice = nomenclature.incNomCostPrice,
                hasDivergences = nomenclature.hasDivergences,
                discountUuid = nomenclature.pricingInfo?.discounts?.firstOrNull()?.uuid,
                isGift = nomenclature.pricingInfo?.isGift ?: false,
                countOfOsuCodes = nomenclature.osu?.count?.toDouble(),
                isWeightOrVolume = nomenclature.isWeightOrVolume,
            )
        }
    }
}
