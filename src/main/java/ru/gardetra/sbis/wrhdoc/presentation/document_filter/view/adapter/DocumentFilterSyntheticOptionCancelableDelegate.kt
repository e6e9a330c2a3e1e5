package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.adapter

import android.view.View
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocumentFilterSyntheticOptionCancelableBinding
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterOptionSyntheticVm

/**
 * Делегат для отображения отменяемой опции фильтра/группы фильтров с динамическими значениями.
 * Используется для опций, у которых [DocumentFilterOptionSyntheticVm.isCancelable].
 * Пример: выбраны фильтры в опции (группе фильтров) - "По номеру" с значением "Номер ЭПД 232", то же самое что и не отменяемая,
 * но со значком отмены.
 *
 * @property resetClick Слушатель на клик по значку отмены выбранных функциональных значений.
 */
internal class DocumentFilterSyntheticOptionCancelableDelegate(
    itemClick: (DocumentFilterOptionSyntheticVm) -> Unit,
    private val resetClick: (DocumentFilterOptionSyntheticVm) -> Unit
) : DataBindingAdapterDelegate<DocumentFilterOptionSyntheticVm,
        WrhdocItemDocumentFilterSyntheticOptionCancelableBinding>(
    layoutRes = R.layout.wrhdoc_item_document_filter_synthetic_option_cancelable,
    bindingVariableId = BR.viewModel,
    itemClick = itemClick,
    isForViewType = { it.isCancelable }
) {

    // The View argument is unused; reset receives only the item model.
    @Suppress("UNUSED_PARAMETER")
    private fun onResetClick(vm: DocumentFilterOptionSyntheticVm, v: View) {
        resetClick(vm)
    }

    // This delegate takes only isCancelable items, and the non-cancelable delegate takes the rest,
    // so each synthetic item matches exactly one of the two.
    override fun onBindViewHolder(
        item: DocumentFilterOptionSyntheticVm,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemDocumentFilterSyntheticOptionCancelableBinding>
    ) {
        // This is set on every bind, so a recycled holder resets the item it now shows.
        holder.binding.wrhdocCloseBtn.setOnClickListener { this.onResetClick(item, it) }
        super.onBindViewHolder(item, holder)
    }
}
