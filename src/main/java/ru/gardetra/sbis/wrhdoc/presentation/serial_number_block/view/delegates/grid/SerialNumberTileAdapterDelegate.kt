/*
 * Binds serial number items in tile display mode to a data-bound tile layout and attaches their
 * click handlers. The delegate claims only items whose displayMode is TILE. The differ treats two
 * items as the same entry when their serial number uuids match, and as unchanged only when the
 * items are fully equal. Each bind runs the base binding first, then sets the view state and
 * listeners on that holder.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemTileSerialNumberBinding
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberItem
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.listeners.SerialNumberItemClickListener
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.listeners.SerialNumberItemLongClickListener
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState

internal class SerialNumberTileAdapterDelegate(
    private val showSerialNumberOptionsClick: (SerialNumber) -> Unit,
    private val showPackage: (SerialNumber) -> Unit,
    private val viewStateSupplier: () -> SerialNumberBlockViewState
) : DataBindingAdapterDelegate<SerialNumberItem.SerialNumber, WrhdocItemTileSerialNumberBinding>(
    R.layout.wrhdoc_item_tile_serial_number,
    BR.viewModel,
    isForViewType = { it.displayMode == DisplayMode.TILE },
    areContentsTheSame = { old, new -> old == new },
    areItemsTheSame = { old, new -> old.serialNumber.uuid == new.serialNumber.uuid }
) {

    override fun onBindViewHolder(
        item: SerialNumberItem.SerialNumber,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemTileSerialNumberBinding>
    ) {
        super.onBindViewHolder(item, holder)
        holder.binding.apply {
            // The supplier is called on every bind, so a recycled tile reflects the block state at
            // bind time rather than the state when the delegate was created.
            viewState = viewStateSupplier()
            with(root) {
                // Listeners are replaced on each bind; otherwise a reused holder would keep acting
                // on the serial number of the item it showed before.
                setOnClickListener(
                    SerialNumberItemClickListener(item.serialNumber, showSerialNumberOptionsClick, showPackage)
                )
                setOnLongClickListener(SerialNumberItemLongClickListener(item.serialNumber, showSerialNumberOptionsClick))
            }
        }
    }
}
