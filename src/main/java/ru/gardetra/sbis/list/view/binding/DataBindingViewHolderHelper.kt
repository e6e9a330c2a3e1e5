package ru.gardetra.sbis.list.view.binding

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import ru.gardetra.sbis.list.BR
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Создаёт ячейки из [viewFactory] и привязывает к их разметке данные переменной `viewModel`.
 *
 * @param callback дозаполнение ячеек после создания и привязки
 */
open class DataBindingViewHolderHelper<DATA : Any>(
    val viewFactory: ViewFactory,
    private val callback: ViewHolderCallback? = null
) : ViewHolderHelper<DATA, DataBindingViewHolder> {

    constructor(@LayoutRes layoutId: Int, callback: ViewHolderCallback? = null) :
        this(LayoutIdViewFactory(layoutId), callback)

    override fun createViewHolder(parentView: ViewGroup): DataBindingViewHolder {
        val view = viewFactory.createView(parentView)
        // Разметка без тега привязки даёт холдер без привязки
        val binding = DataBindingUtil.getBinding(view) ?: runCatching { DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(view) }.getOrNull()
        return DataBindingViewHolder(view, binding).also {
            callback?.afterCreateViewHolder(parentView, view, it)
        }
    }

    override fun bindToViewHolder(data: DATA, viewHolder: DataBindingViewHolder) {
        viewHolder.binding?.apply {
            setVariable(BR.viewModel, data)
            executePendingBindings()
        }
        callback?.afterBindToViewHolder(data, viewHolder)
    }

    /** Помощники с одной фабрикой и одним дозаполнением создают ячейки одного типа. */
    override fun equals(other: Any?): Boolean =
        other is DataBindingViewHolderHelper<*> && other.javaClass == javaClass &&
            other.viewFactory.getType() == viewFactory.getType() && other.callback == callback

    override fun hashCode(): Int = viewFactory.getType().hashCode() * 31 + (callback?.hashCode() ?: 0)
}
