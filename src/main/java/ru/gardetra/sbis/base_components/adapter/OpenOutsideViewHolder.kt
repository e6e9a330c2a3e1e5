/*
 * A row inflated from the module's open-outside layout, not attached to its parent; a click
 * reports the row's adapter position.
 */
package ru.gardetra.sbis.base_components.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Холдер строки «Открыть в браузере»: нажатие передаёт позицию строки [listener].
 */
class OpenOutsideViewHolder(parent: ViewGroup, listener: ItemClickListener?) : AbstractDataViewHolder<Any?>(
    LayoutInflater.from(parent.context).inflate(ru.gardetra.sbis.base_components.R.layout.base_components_open_outside_item, parent, false)
) {
    init {
        // The position is read at click time, so it follows moves; without a listener the click
        // does nothing.
        itemView.setOnClickListener { listener?.onItemClick(bindingAdapterPosition) }
    }
}
