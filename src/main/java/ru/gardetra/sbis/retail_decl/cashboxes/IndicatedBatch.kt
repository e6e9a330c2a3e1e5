package ru.gardetra.sbis.retail_decl.cashboxes

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Партия, выбранная для продажи номенклатуры.
 */
@Parcelize
data class IndicatedBatch(val batch: Batch) : Parcelable {

    /**
     * Партия товара.
     *
     * @property code код партии
     * @property expirationDate срок годности
     * @property isMarkedDrugs партия маркированных лекарств
     * @property price цена партии
     * @property quantity остаток партии
     */
    @Parcelize
    data class Batch(
        val code: String? = null,
        val expirationDate: Date? = null,
        val isMarkedDrugs: Boolean? = null,
        val price: BigDecimal? = null,
        val quantity: BigDecimal? = null
    ) : Parcelable
}
