/*
 * Wraps one nullable BigDecimal amount with data-class equality and copy.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm

import java.math.BigDecimal

data class DocPriceBaseVm (
        val amount: BigDecimal?
)
