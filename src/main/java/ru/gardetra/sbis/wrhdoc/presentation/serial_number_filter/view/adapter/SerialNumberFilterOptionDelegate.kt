/*
 * Binds one row of the serial-number filter list through the given layout and the viewModel
 * binding variable, and sets the row's selected flag and click handler. The selection comes from
 * the supplier at bind time. A row already on screen changes its look only after the adapter binds
 * it again.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.view.adapter

import android.view.View
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemSerialNumberFilterBinding
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption

/**
 * Делегат для списка фильтов серийного номера
 *
 * @param selectedItemIdSupplier - метод извлечения id выбранного фильтра
 * @param itemClick - обработчик клика по фильтру
 */
internal class SerialNumberFilterOptionDelegate(
    private val selectedItemIdSupplier: () -> Long?,
    private val itemClick: (SerialNumberFilterOption) -> Unit
) : DataBindingAdapterDelegate<SerialNumberFilterOption, WrhdocItemSerialNumberFilterBinding>(
    R.layout.wrhdoc_item_serial_number_filter,
    BR.viewModel
) {

    override fun onBindViewHolder(
        item: SerialNumberFilterOption,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemSerialNumberFilterBinding>
    ) {
        with(holder.binding) {
            // The listener is set on every bind and replaces the earlier one, so a recycled view
            // reports the item it currently shows.
            root.setOnClickListener { onItemClick(item, it) }
            // holder.itemId is the adapter's stable id, the ordinal of the option's id. When the
            // supplier returns null, no row matches.
            setIsSelected(holder.itemId == selectedItemIdSupplier.invoke())
        }
    }

    /**
     * This only passes the item on. The adapter's selection stays the same until reload is called
     * with a new id.
     */
    private fun onItemClick(item: SerialNumberFilterOption, view: View) {
        itemClick(item)
    }
}
