/*
 * Binds each DiscountInfo row of the price-list selection screen through data binding, with the
 * layout's viewModel variable as the item slot and the whole screen state handed to the row on
 * every bind. Rows count as the same item when their uuid matches, so a reloaded list keeps rows
 * whose uuid did not change.
 */
package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate.DataBindingHolder
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.pricelist.DiscountInfo
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemPricelistSelectionBinding
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.pricelist_select.vm.PriceListSelectionViewState

/**
 * Делегат ячейки прайс-листа: название с подсветкой поиска и отметка выбранного из [viewState].
 *
 * @param onClickItem нажатие на прайс-лист
 */
internal class PriceListAdapterDelegate(
    private val viewState: () -> PriceListSelectionViewState,
    onClickItem: (DiscountInfo) -> Unit
) : DataBindingAdapterDelegate<DiscountInfo, WrhdocItemPricelistSelectionBinding>(
    layoutRes = R.layout.wrhdoc_item_pricelist_selection,
    bindingVariableId = BR.viewModel,
    itemClick = onClickItem,
    areItemsTheSame = { oldItem, newItem -> oldItem.uuid == newItem.uuid }
) {

    // The state is read through the lambda on each bind rather than held once, so a rebound row
    // shows whatever selection and search state the screen has at that moment.
    override fun onBindViewHolder(item: DiscountInfo, holder: DataBindingHolder<WrhdocItemPricelistSelectionBinding>) {
        holder.binding.viewState = viewState()
    }
}
