package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemSerialNumberSnHeaderBinding
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberItem

/**
 * Делегат для отображения заголовка группы серийных номеров.
 */
internal class SerialNumberGroupHeaderAdapterDelegate :
    DataBindingAdapterDelegate<SerialNumberItem.SerialNumberGroupHeader, WrhdocItemSerialNumberSnHeaderBinding>(
        R.layout.wrhdoc_item_serial_number_sn_header,
        areItemsTheSame = { old, new -> old === new },
        areContentsTheSame = { old, new -> old == new }
    )
