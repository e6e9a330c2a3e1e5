/*
 * Defines the two discount choices of the composite filter. Applying a value hands that value to
 * the action handler, and resetting clears the discount filter by passing null.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.wrhdoc.R

/**
 * Модель фильтра документов по скидке.
 */
enum class ByDiscount(@StringRes override val title: Int) : DocumentFilterSubOption {
    WITH_DISCOUNT(R.string.wrhdoc_with_discount),
    WITHOUT_DISCOUNT(R.string.wrhdoc_discount_empty);

    /**
     * The lambda captures this constant, so selecting WITH_DISCOUNT calls
     * setByDiscount(WITH_DISCOUNT).
     */
    override val setAction: (DocumentFilterOptionCompositeActionHandler) -> Unit = { actionHandler ->
        actionHandler.setByDiscount(this)
    }

    /**
     * Reset is identical for both constants, with null meaning no discount filter.
     */
    override val resetAction: (DocumentFilterOptionCompositeActionHandler) -> Unit = { actionHandler ->
        actionHandler.setByDiscount(null)
    }
}
