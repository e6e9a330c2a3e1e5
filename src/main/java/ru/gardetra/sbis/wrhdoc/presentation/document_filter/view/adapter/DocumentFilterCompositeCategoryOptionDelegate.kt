package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocumentFilterCompositeCategoryOptionBinding
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.vm.DocumentFilterOptionCompositeCategoryVm

/**
 * Делегат для отображения детализации группы опции в виде элемента списка.
 */
internal class DocumentFilterCompositeCategoryOptionDelegate(
    itemClick: (DocumentFilterOptionCompositeCategoryVm) -> Unit
) : DataBindingAdapterDelegate<DocumentFilterOptionCompositeCategoryVm, WrhdocItemDocumentFilterCompositeCategoryOptionBinding>(
    layoutRes = R.layout.wrhdoc_item_document_filter_composite_category_option,
    bindingVariableId = BR.viewModel,
    itemClick = itemClick
)
