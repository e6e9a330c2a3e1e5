package ru.gardetra.sbis.edo.timeline.presentation.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Расширяем из [RecyclerView.ViewHolder] для работы с ViewDataBinding.
 */
class TimelineViewHolder<VDB : ViewDataBinding>(
    view: View,
    private val recycleVH: (VDB) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * bind returns null when the view was not inflated from a data-binding layout, so such a
     * layoutId fails here with an exception.
     */
    private val binding = DataBindingUtil.bind<VDB>(view)!!

    /**
     * Связывание всех ожидающих выполнения представлений данных.
     */
    fun executePendingBindings() {
        binding.executePendingBindings()
    }

    /**
     * Передача binding в обработчик переиспользования.
     */
    fun recycle() {
        // Lets the item's owner clear or release state on the binding before the holder is reused.
        recycleVH(binding)
    }

    fun setVariable(bindingVar: Int, data: Any) {
        binding.setVariable(bindingVar, data)
    }
}
