/*
 * Defines the row types for the discount-info list: a single discount line, then a header and rows
 * for a discount table with amounts, and a header and rows for a gift table that has prices only.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model

import java.math.BigDecimal

sealed class DocNomDiscountItem {

    data class DiscountInfo(
        val name: String,
        val price: BigDecimal,
    ) : DocNomDiscountItem()

    object TableDiscountHeader : DocNomDiscountItem()

    data class TableDiscountInfo(
        val name: String,
        val price: BigDecimal,
        val amount: BigDecimal
    ) : DocNomDiscountItem()

    object TableDiscountGiftHeader : DocNomDiscountItem()

    data class TableDiscountGiftInfo(
        val name: String,
        val price: BigDecimal
    ) : DocNomDiscountItem()
}
