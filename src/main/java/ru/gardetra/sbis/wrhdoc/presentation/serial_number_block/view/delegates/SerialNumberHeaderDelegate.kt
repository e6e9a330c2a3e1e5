/*
 * Binds the serial number header row to the block view state through data binding. It reports
 * focus changes of its serial number input to the callback given at construction.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.view.delegates

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemSerialNumberHeaderBinding
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.viewState.SerialNumberBlockViewState

/**
 * Делегат для ввода серийных номеров
 */
internal class SerialNumberHeaderDelegate(
    private val enteredSerialNumberFieldFocusConsumer: (Boolean) -> Unit
) : DataBindingAdapterDelegate<SerialNumberBlockViewState, WrhdocItemSerialNumberHeaderBinding>(
    R.layout.wrhdoc_item_serial_number_header,
    BR.viewState
) {
    override fun onBindViewHolder(
        item: SerialNumberBlockViewState,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemSerialNumberHeaderBinding>
    ) {
        super.onBindViewHolder(item, holder)
        // The listener is set on every bind, which replaces the one from an earlier bind of a
        // recycled holder. It passes true when the field gains focus and false when it loses it.
        holder.binding.wrhdocEtSerialNumber.editText.setOnFocusChangeListener { _, isFocused ->
            enteredSerialNumberFieldFocusConsumer(isFocused)
        }
    }
}
