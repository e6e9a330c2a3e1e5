/*
 * Shows the serial-number filter options in a list that has a single delegate, and keeps track of
 * which option is selected. The delegate reads the selection through a lambda each time a row is
 * bound. Because of this, reload sets the items and the selection together and then redraws every
 * row.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.view.adapter

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model.SerialNumberFilterOption

/**
 * Адаптер для списка фильтов "С серийным номером" и "Без серийного номера"
 *
 * @param itemClick - обработчик клика по фильтру
 */
internal class SerialNumberFilterOptionAdapter(
    itemClick: (SerialNumberFilterOption) -> Unit
) : DelegationAdapter() {

    /**
     * The selection is compared with each row's stable id, which is the ordinal of the option's
     * id. Null means that no row is drawn as selected.
     */
    var selectedItemId: Long? = null
        private set

    init {
        addDelegate(
            SerialNumberFilterOptionDelegate(
                selectedItemIdSupplier = { selectedItemId },
                itemClick = itemClick
            )
        )
        // With stable ids on, holder.itemId equals getItemId, and the delegate compares that value
        // with the selection.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        val item = items[position]
        // Throws IllegalArgumentException for any item that is not a SerialNumberFilterOption.
        // Otherwise the id is the enum ordinal, so the third constant yields 2.
        require(item is SerialNumberFilterOption) { "Failed requirement." }
        return item.id.ordinal.toLong()
    }

    /**
     * Перезагрузить фильтры с обновлением выбранного фильтра.
     */
    fun reload(options: List<SerialNumberFilterOption>, selectedItemId: Long?) {
        this.items = options
        this.selectedItemId = selectedItemId
        // A full refresh is needed because a change of selection restyles rows whose items did not
        // change.
        notifyDataSetChanged()
    }
}
