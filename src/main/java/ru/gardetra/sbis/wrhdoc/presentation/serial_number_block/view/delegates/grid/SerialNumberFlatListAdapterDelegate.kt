/*
 * Shows one serial number row in flat-list display mode. The delegate accepts only items whose
 * display mode is FLAT_LIST, treats two items as the same row when their serial numbers share a
 * uuid, and rebinds when the items are no longer equal. On each bind it pulls the shared block
 * view state from the supplier and attaches click and long-click listeners built around the item's
 * serial number.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates.grid

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemFlatListSerialNumberBinding
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberItem
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.listeners.SerialNumberItemClickListener
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.listeners.SerialNumberItemLongClickListener
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState

/**
 * Делегат для отображения серийного номера
 */
internal class SerialNumberFlatListAdapterDelegate(
    private val showSerialNumberOptionsClick: (SerialNumber) -> Unit,
    private val showPackage: (SerialNumber) -> Unit,
    private val viewStateSupplier: () -> SerialNumberBlockViewState
) : DataBindingAdapterDelegate<SerialNumberItem.SerialNumber, WrhdocItemFlatListSerialNumberBinding>(
    R.layout.wrhdoc_item_flat_list_serial_number,
    bindingVariableId = BR.viewModel,
    isForViewType = { item -> item.displayMode == DisplayMode.FLAT_LIST },
    areItemsTheSame = { old, new -> old.serialNumber.uuid == new.serialNumber.uuid },
    areContentsTheSame = { old, new -> old == new }
) {

    override fun onBindViewHolder(
        item: SerialNumberItem.SerialNumber,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemFlatListSerialNumberBinding>
    ) {
        super.onBindViewHolder(item, holder)
        holder.binding.apply {
            // The view state is read through the supplier at bind time, so a row takes the block
            // state current when it is bound. Rows already on screen keep the older value until
            // they are rebound.
            viewState = viewStateSupplier()

            root.apply {
                // The click listener receives the bound serial number together with both the
                // options and the package callbacks.
                setOnClickListener(
                    SerialNumberItemClickListener(item.serialNumber, showSerialNumberOptionsClick, showPackage)
                )
                // Long click gets only the options callback. Both listeners are rebuilt on every
                // bind, so a recycled root always refers to the serial number of its current item.
                setOnLongClickListener(SerialNumberItemLongClickListener(item.serialNumber, showSerialNumberOptionsClick))
            }
        }
    }
}
