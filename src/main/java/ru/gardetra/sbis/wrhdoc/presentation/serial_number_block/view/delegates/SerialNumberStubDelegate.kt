package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemSerialNumberStubViewBinding
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberStubView

/**
 * Делегат для блока заглушки в поле ввода серийных номеров.
 */
internal class SerialNumberStubDelegate :
    DataBindingAdapterDelegate<SerialNumberStubView, WrhdocItemSerialNumberStubViewBinding>(
        R.layout.wrhdoc_item_serial_number_stub_view,
        BR.model
    )
