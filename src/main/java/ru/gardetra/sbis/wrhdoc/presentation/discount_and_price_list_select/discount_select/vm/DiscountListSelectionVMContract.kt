package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.base.view_model.BasePriceListAndDiscountVMContract

const val ITEMS_PAGE = 30L

/**
 * Контракт [DiscountListSelectionFragment], [DiscountListSelectionViewModel].
 *
 */
interface DiscountListSelectionVMContract : BasePriceListAndDiscountVMContract {

    /**
     * The view model maps a missing search string to an empty one, so this is never null.
     * Observers of onApply and onRemove receive the chosen DiscountInfo or DocumentPrice.
     */
    val searchText: String

    /**
     * Событие применения скидки
     */
    val onApply: LiveData<DiscountInfo>

    /**
     * Событие удаления скидки документу
     */
    val onRemove: LiveData<Document.DocumentPrice>

    /**
     * Обработчик события раскрытия блока со списком скидок документа
     */
    fun onClickDiscountExpand()

    /**
     * Обработчик события удаления существующей скидки
     */
    fun onClickDocDiscountDelete(item: DocDiscountVm)

    /**
     * Обработчик события выбора скидки документа/заказа
     */
    fun onClickItem(item: DiscountInfo)
}
