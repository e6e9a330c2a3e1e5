package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocumentFilterSyntheticOptionBinding
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterOptionSyntheticVm

/**
 * Делегат для отображения не отменяемой опции фильтра/группы фильтров с динамическими значениями.
 * Используется для опций, у которых не выставлен [DocumentFilterOptionSyntheticVm.isCancelable].
 * Пример: выбраны фильтры в опции (группе фильтров) - "По номеру" с значением "Номер ЭПД 232"
 */
internal class DocumentFilterSyntheticOptionDelegate(
    itemClick: (DocumentFilterOptionSyntheticVm) -> Unit
) : DataBindingAdapterDelegate<DocumentFilterOptionSyntheticVm,
        WrhdocItemDocumentFilterSyntheticOptionBinding>(
    layoutRes = R.layout.wrhdoc_item_document_filter_synthetic_option,
    bindingVariableId = BR.viewModel,
    itemClick = itemClick,
    isForViewType = { !it.isCancelable }
)
