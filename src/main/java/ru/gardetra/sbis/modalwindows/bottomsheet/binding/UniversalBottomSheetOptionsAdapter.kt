/*
 * Options adapter for data binding rows, where each option's layout resource is its view type.
 * onCreateViewHolder inflates that layout through DataBindingUtil into a UniversalOptionHolder,
 * and onBindViewHolder passes the option to the holder.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter

/**
 * Адаптер пунктов шторки опций с data binding: тип вью пункта - его разметка
 * ([UniversalBottomSheetOption.getLayoutRes]), холдер - [UniversalOptionHolder].
 */
open class UniversalBottomSheetOptionsAdapter<T : UniversalBottomSheetOption>(
    options: List<T>,
    listener: Listener<T>?
) : BottomSheetOptionsAdapter<T>(options, listener) {

    /**
     * Options with the same layout share a view type and can reuse each other's holders; a layout
     * of 0 leaves creating the holder to a subclass adapter.
     */
    override fun getItemViewType(position: Int): Int = options[position].getLayoutRes()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        UniversalOptionHolder<T>(
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false),
            this
        )

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UniversalOptionHolder<T>).bind(options[position])
    }
}
