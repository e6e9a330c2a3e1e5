package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemSerialNumberPackageHeaderBinding
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberItem

/**
 * Делегат для отображения заголовка групп упаковок.
 */
internal class SerialNumberPackageGroupHeaderAdapterDelegate :
    DataBindingAdapterDelegate<SerialNumberItem.PackageGroupHeader, WrhdocItemSerialNumberPackageHeaderBinding>(
        R.layout.wrhdoc_item_serial_number_package_header,
        BR.viewModel,
        areItemsTheSame = { old, new -> old.groupCount == new.groupCount },
        areContentsTheSame = { old, new -> old == new }
    )
