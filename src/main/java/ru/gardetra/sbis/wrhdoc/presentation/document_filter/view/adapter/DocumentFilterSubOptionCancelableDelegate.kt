package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.adapter

import android.view.View
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocumentFilterSubOptionCancelableBinding
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterSubOptionCancelableVm

/**
 * Делегат для детализации выбранного значения опции фильтра, но при этом само выбранное значение не является отменяемым.
 * Пример: сам круг организаций является не отменяемым, но может включать в себя отменяемые подобласти.
 *
 * @property itemClickListener Слушатель на клик по заголовку изменяемого функционального значения.
 * @property resetClickListener Слушатель на клик по значку отмены выбранного значения.
 */
@Suppress("unused")
internal class DocumentFilterSubOptionCancelableDelegate(
    itemClick: (DocumentFilterSubOptionCancelableVm) -> Unit,
    private val resetClickListener: (DocumentFilterSubOptionCancelableVm) -> Unit
) : DataBindingAdapterDelegate<DocumentFilterSubOptionCancelableVm,
        WrhdocItemDocumentFilterSubOptionCancelableBinding>(
    layoutRes = R.layout.wrhdoc_item_document_filter_sub_option_cancelable,
    bindingVariableId = BR.viewModel
) {

    /**
     * itemClick is not handed to the base class, so item clicks come only from the title view.
     */
    private val itemClickListener = itemClick

    /**
     * The clicked View is ignored; only the item model is passed on.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onResetClick(vm: DocumentFilterSubOptionCancelableVm, v: View) {
        resetClickListener(vm)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onItemClick(vm: DocumentFilterSubOptionCancelableVm, v: View) {
        itemClickListener(vm)
    }

    override fun onBindViewHolder(
        item: DocumentFilterSubOptionCancelableVm,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemDocumentFilterSubOptionCancelableBinding>
    ) {
        super.onBindViewHolder(item, holder)
        // Listeners are reset on every bind, so a recycled holder reports the item it now shows
        // rather than an earlier one.
        holder.binding.wrhdocCloseBtn.setOnClickListener { this.onResetClick(item, it) }
        // The title goes to the edit listener, and the close button goes to reset.
        holder.binding.wrhdocTitle.setOnClickListener { this.onItemClick(item, it) }
    }
}
