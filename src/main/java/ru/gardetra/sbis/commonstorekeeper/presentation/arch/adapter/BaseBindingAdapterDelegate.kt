/*
 * Inflates the row layout into a DataBindingHolder, then on each bind casts the list element to T,
 * runs the onBindViewBindingHolder hook, sets the optional binding variable, attaches the click
 * listener and flushes the bindings. Clicks go straight to onItemClick, or through the shared
 * DebounceActionHandler when useDebounce is set. The listener is removed again in onViewRecycled.
 * Creation and binding are final, so subclasses customise rows only through the two open hooks.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * Дефолтная реализация [AdapterDelegate] для [T], использующая биндинг и данные
 */
open class BaseBindingAdapterDelegate<T: Any>(@LayoutRes
                                              private val layoutId: Int,
                                              private val bindingVariableId: Int? = null,
                                              private val useDebounce: Boolean = false,
                                              private val onItemClick: ((item: T) -> Unit)?,
                                              viewTypeFilter: ((item: T) -> Boolean)? = null,
                                              checkAreItemsTheSame: (oldItem: T, newItem: T) -> Boolean,
                                              checkAreContentsTheSame: (oldItem: T, newItem: T) -> Boolean,)
    : AdapterDelegate<T>(viewTypeFilter, checkAreItemsTheSame, checkAreContentsTheSame) {

    /**
     * One handler per delegate instance, so clicks on every row of this type pass through the same
     * handler.
     */
    private val debounceActionHandler = DebounceActionHandler(400L)

    final override fun onCreateViewHolder(parent: ViewGroup): DataBindingHolder<ViewDataBinding> {
        // attachToRoot is false because RecyclerView attaches the view itself; parent is passed
        // only so the layout params are resolved.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(layoutId, parent, false)
        return DataBindingHolder<ViewDataBinding>(view).also {
            // Runs once per created holder, before any bind call reaches it.
            onCreatedDataBindingViewHolder(parent, it)
        }
    }

    final override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {

        // Holds only if the holder was created by this delegate's onCreateViewHolder; any other
        // holder type throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val viewHolder = holder as DataBindingHolder<ViewDataBinding>

        @Suppress("UNCHECKED_CAST")
        val item = items[position] as T

        // The hook runs before the variable is set and before executePendingBindings, so its
        // changes are flushed in the same pass.
        onBindViewBindingHolder(item, viewHolder)

        // В данном случае, все, что нам нужно, это установить переменную к layout
        bindingVariableId?.let {
            viewHolder.binding.setVariable(it, item)
        }
        // The listener is set again on every bind so it captures the item currently at this
        // position, not the one from an earlier bind.
        onItemClick?.apply {
            if (useDebounce) {
                viewHolder.itemView.setOnClickListener {
                    debounceActionHandler.handle {
                        onItemClick.invoke(item)
                    }
                }
            } else {
                viewHolder.itemView.setOnClickListener {
                    onItemClick.invoke(item)
                }
            }
        }
        // Applies pending binding expressions immediately instead of on the next frame, so the row
        // shows the new item before it is measured.
        viewHolder.binding.executePendingBindings()
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        // Prevents a recycled view from invoking onItemClick with its previous item.
        viewHolder.itemView.setOnClickListener(null)
    }

    /**
     * triggers when [DataBindingHolder] is created
     * typically used when additional configuration needs to be done during onCreateViewHolder
     */
    open fun onCreatedDataBindingViewHolder(parent: ViewGroup, holder: DataBindingHolder<ViewDataBinding>) = Unit

    /**
     * Typically used when additional bindings need to be set during onBindViewHolder
     */
    open fun onBindViewBindingHolder(item: T, holder: DataBindingHolder<ViewDataBinding>) = Unit

    class DataBindingHolder<VB: ViewDataBinding>(view: View): RecyclerView.ViewHolder(view) {
        /**
         * bind returns null for a layout without data binding, and the !! then throws when the
         * holder is created.
         */
        val binding: VB = DataBindingUtil.bind(view)!!
    }
}
