package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm

import java.math.BigDecimal

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document

/**
 * Данные о скидке документа.
 *
 * @property discount скидка
 * @property children признак того, что скидка получена из дочерних документов
 */
data class DocDiscountVm(
        val discount: Document.DocumentPrice,
        val children: Boolean
) {
    /**
     * Own discount amounts are negated, children's are kept as is; a null amount stays null.
     */
    val amount: BigDecimal?
        get() = if (children) {
            discount.amount
        } else {
            discount.amount?.negate()
        }

    fun priceIsVisible(): Boolean {
        // A null isApplied hides the price.
        return discount.isApplied == true
    }
}
