package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные скидки наценки
 *
 * @property discountFlag тип скидки
 * @property discountPercent проценты скидки
 * @property priceCatalog цена номенклатуры
 * @property priceDiscount стоимость с учетом скидки
 * @property sumDiscount сумма с учетом скидки по цене
 * @property priceByPack цена упаковки
 * @property priceSum цена по количеству
 */
@Parcelize
data class DocNomCalcResultDiscountModel(
    val discountFlag: DocNomCalcResultDiscountFlag?,
    val discountPercent: Double?,
    val priceCatalog: Double?,
    val sumByPrice: Double?,
    val priceDiscount: Double?,
    val sumDiscount: Double?,
    val priceByPack: Double?,
    val priceSum: Double?
) : Parcelable
