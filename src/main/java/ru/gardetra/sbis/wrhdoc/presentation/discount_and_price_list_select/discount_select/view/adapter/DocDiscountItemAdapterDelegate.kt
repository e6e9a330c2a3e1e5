package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate.DataBindingHolder
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocDiscountBinding
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DocDiscountVm

/**
 * Адаптер для элемента списка скидок документа.
 * @param onClickDelete - Подписчик на нажатие кнопки удаления скидки
 *
 */
class DocDiscountItemAdapterDelegate(
    private val onClickDelete: (item: DocDiscountVm) -> Unit
) : DataBindingAdapterDelegate<DocDiscountVm, WrhdocItemDocDiscountBinding>(
    layoutRes = R.layout.wrhdoc_item_doc_discount,
    bindingVariableId = BR.viewModel,
    // Компаратор по uuid скидки документа.
    areItemsTheSame = { oldItem: DocDiscountVm, newItem: DocDiscountVm ->
        oldItem.discount.uuid == newItem.discount.uuid
    },
    // Компаратор для проверки изменения содержимого DocDiscountVm (обновляет item c новыми данными, если
    // межу старым и новым элементом есть различия)
    areContentsTheSame = { oldItem: DocDiscountVm, newItem: DocDiscountVm ->
        oldItem == newItem
    }
) {

    // Rows are matched by discount uuid and redrawn only when DocDiscountVm equality differs, so a
    // field outside that equality never triggers a redraw.
    override fun onBindViewHolder(
        item: DocDiscountVm,
        holder: DataBindingHolder<WrhdocItemDocDiscountBinding>
    ) {

        // The lambda captures this bind's item. A recycled holder gets a new listener, so delete
        // reports the discount currently shown.
        holder.binding.wrhdocBtnRemove.setOnClickListener {
            onClickDelete.invoke(item)
        }
    }
}
