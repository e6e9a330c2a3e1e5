/*
 * Holds the numeric results of one nomenclature line's calculation. Every field is nullable, so
 * any value may be absent and readers must handle null.
 */
package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

/**
 * As a data class, equality, hashCode and copy() cover every constructor field, including the
 * nested discountInfo and the manualPrice flag.
 */
data class DocNomCalcResult(
    val count: Double?,
    val countOfPacks: Double?,
    val countInPack: Double?,
    val countDocByPack: Double?,
    val costPrice: Double?,
    val costPricePack: Double?,
    val costPriceSum: Double?,
    val costPriceNdsSum: Double?,
    val costPriceNdsSumCalc: Double?,
    val countDeviation: Double?,
    val countDeviationByPack: Double?,
    val costPriceDeviationSum: Double?,
    val incFactNomQtyDeviation: Double?,
    val incFactNomSumDeviation: Double?,
    val price: Double?,
    val priceByPack: Double?,
    val priceSum: Double?,
    val sumNds: Double?,
    val sumByPrice: Double?,
    val sumDiscount: Double?,
    val discountInfo: DocNomCalcResultDiscountModel?,
    val manualPrice: Boolean?,
    val priceDiscount: Double?,
    val countOfOsuCodes: Double?,
    val priceCatalog: Double?
)
