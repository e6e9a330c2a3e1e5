package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.view

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo

/**
 * Контракт общения с внешним контейнером.
 */
interface DiscountListSelectionContract {

    /**
     * Сообщить внешнему контейнеру о применении документной скидки.
     *
     * @param discount скидка.
     */
    fun onApplyDiscount(discount: DiscountInfo)

    /**
     * Сообщить внешнему контейнеру об удалении документной скидки.
     *
     * @param docDiscount документная скидка.
     */
    fun onRemoveDocDiscount(docDiscount: Document.DocumentPrice)
}
