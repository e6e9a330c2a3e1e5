package ru.gardetra.sbis.wrhdoc.presentation.operation.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemOperationPhaseDividerBinding
import ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel.OperationPhaseDivider

/**
 * Адаптер для [OperationPhaseDivider]
 */
class OperationDividerAdapterDelegate : DataBindingAdapterDelegate<OperationPhaseDivider, WrhdocItemOperationPhaseDividerBinding>(
    R.layout.wrhdoc_item_operation_phase_divider
)
