package ru.gardetra.sbis.wrhdoc.presentation.pack.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemPackFieldsBinding
import ru.gardetra.sbis.wrhdoc.presentation.pack.viewModel.PackViewState

/**
 * Делегат родительского серийного номера поставка/упаковка
 */
internal class ParentSerialNumberDelegate : DataBindingAdapterDelegate<PackViewState, WrhdocItemPackFieldsBinding>(
    R.layout.wrhdoc_item_pack_fields,
    BR.viewState
) {
}
