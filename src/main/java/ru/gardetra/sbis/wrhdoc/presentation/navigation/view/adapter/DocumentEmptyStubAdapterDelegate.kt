package ru.gardetra.sbis.wrhdoc.presentation.navigation.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNavigationEmptyStubBinding
import ru.gardetra.sbis.wrhdoc.presentation.navigation.viewModel.NavigationItem

/**
 * Делегат адаптера для пустой ячейки.
 */
internal class DocumentEmptyStubAdapterDelegate : DataBindingAdapterDelegate<NavigationItem.EmptyDocumentStub, WrhdocItemNavigationEmptyStubBinding>(
    R.layout.wrhdoc_item_navigation_empty_stub,
    BR.viewModel,
    areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
    areContentsTheSame = { oldItem, newItem -> oldItem == newItem },
)
