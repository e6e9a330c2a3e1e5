package ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * Делегат ячейки на data-binding с типизированным биндингом [VB].
 *
 * @param layoutRes разметка ячейки.
 * @param bindingVariableId BR id переменной, в которую передаётся элемент, null - не передавать.
 * @param itemClick обработчик нажатия на ячейку.
 * @param isForViewType какие элементы типа [T] показывает делегат, null - все.
 * @param enableItemClick подключать ли [itemClick].
 */
open class DataBindingAdapterDelegate<T : Any, VB : ViewDataBinding>(
    @LayoutRes layoutRes: Int,
    bindingVariableId: Int? = null,
    itemClick: ((item: T) -> Unit)? = null,
    isForViewType: ((item: T) -> Boolean)? = null,
    enableItemClick: Boolean = true,
    areItemsTheSame: (oldItem: T, newItem: T) -> Boolean = { oldItem, newItem -> oldItem == newItem },
    areContentsTheSame: (oldItem: T, newItem: T) -> Boolean = { oldItem, newItem -> oldItem == newItem },
) : BaseBindingAdapterDelegate<T>(
    layoutRes,
    bindingVariableId,
    false,
    itemClick.takeIf { enableItemClick },
    isForViewType,
    areItemsTheSame,
    areContentsTheSame
) {

    /** Дополнительная настройка только что созданной ячейки. */
    open fun onCreatedViewHolder(parent: ViewGroup, holder: DataBindingHolder<VB>) = Unit

    /** Заполнение ячейки элементом. */
    open fun onBindViewHolder(item: T, holder: DataBindingHolder<VB>) = Unit

    @Suppress("UNCHECKED_CAST")
    final override fun onCreatedDataBindingViewHolder(parent: ViewGroup, holder: DataBindingHolder<ViewDataBinding>) =
        onCreatedViewHolder(parent, holder as DataBindingHolder<VB>)

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewBindingHolder(item: T, holder: DataBindingHolder<ViewDataBinding>) =
        onBindViewHolder(item, holder as DataBindingHolder<VB>)
}
