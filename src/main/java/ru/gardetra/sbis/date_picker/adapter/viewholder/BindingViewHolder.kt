/*
 * Wraps a vmadapter ViewHolder, sharing its item view and passing recycle on to its onRecycled
 * callback.
 */
package ru.gardetra.sbis.date_picker.adapter.viewholder

import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewHolder

internal class BindingViewHolder(val vmAdapterHolder: ViewHolder) : DatePickerViewHolder(vmAdapterHolder.itemView) {
    override fun recycle() {
        vmAdapterHolder.onRecycled()
    }
}
