/*
 * Keeps an ordered registry of delegates, where each delegate's view type is its registration
 * index. getItemViewType picks the first delegate that claims the item at a position. Later
 * create, bind, recycle and attach calls find the delegate again by the holder's view type. Diff
 * checks instead scan for the first delegate that accepts the old item. Register delegates before
 * the adapter asks for view types, because an item that no delegate claims throws.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Делегаты [DelegationAdapter]: тип ячейки - номер делегата, который берётся за элемент.
 */
class AdapterDelegatesManager {

    /** Делегаты по типу ячейки. */
    val delegates: SparseArray<AdapterDelegate<*>> = SparseArray()

    /**
     * Добавить делегат. Тип его элементов, если он не задан через [addType], берётся из
     * параметра типа класса делегата.
     */
    fun <T : Any> addDelegate(delegate: AdapterDelegate<T>): AdapterDelegatesManager {
        // If reading typeClazz fails, no type was set, so the item class is taken from the
        // delegate's generic superclass. If no type argument can be resolved, the delegate is
        // rejected.
        if (!delegate.hasType()) {
            @Suppress("UNCHECKED_CAST")
            delegate.typeClazz = itemClass(delegate.javaClass) as Class<T>?
                ?: throw IllegalArgumentException("Can't find item type of ${delegate.javaClass}, set it by addType")
        }
        // The key is the current count, so keys run 0, 1, 2 in registration order. Because the
        // scans take the first match, earlier delegates win.
        delegates.put(delegates.size(), delegate)
        return this
    }

    /** Тип ячейки элемента в позиции. */
    fun getItemViewType(items: List<Any>, position: Int): Int {
        for (i in 0 until delegates.size()) {
            if (delegates.valueAt(i).isForViewType(items, position)) return delegates.keyAt(i)
        }
        throw IllegalStateException("No delegate for ${items[position].javaClass}")
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegate(viewType).onCreateViewHolder(parent)

    fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) =
        delegate(holder.itemViewType).onBindViewHolder(items, position, holder, payloads)

    fun onViewRecycled(holder: RecyclerView.ViewHolder) = delegate(holder.itemViewType).onViewRecycled(holder)

    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) =
        delegate(holder.itemViewType).onViewAttachedToWindow(holder)

    fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) =
        delegate(holder.itemViewType).onViewDetachedFromWindow(holder)

    fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        delegate(holder.itemViewType).onFailedToRecycleView(holder)

    /** Один ли это элемент: решает делегат старого элемента. */
    fun checkAreItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        delegateFor(oldItem)?.checkItemsTheSame(oldItem, newItem) ?: (oldItem == newItem)

    /** Совпадает ли содержимое элементов: решает делегат старого элемента. */
    fun checkAreContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val delegate = delegateFor(oldItem) ?: return oldItem == newItem
        // Returns false when the new item belongs to a different delegate, so a change of item
        // kind counts as changed content.
        return delegate.isForViewType(newItem) && delegate.checkContentsTheSame(oldItem, newItem)
    }

    private fun delegateFor(item: Any): AdapterDelegate<*>? {
        for (i in 0 until delegates.size()) {
            if (delegates.valueAt(i).isForViewType(item)) return delegates.valueAt(i)
        }
        return null
    }

    private fun delegate(viewType: Int): AdapterDelegate<*> =
        delegates.get(viewType) ?: throw IllegalStateException("No delegate for view type $viewType")

    /**
     * A failed read of typeClazz is treated as having no type.
     */
    private fun AdapterDelegate<*>.hasType(): Boolean =
        runCatching { typeClazz }.isSuccess

    private fun itemClass(clazz: Class<*>): Class<Any>? {
        var type: Type? = clazz.genericSuperclass
        var current: Class<*>? = clazz.superclass
        while (current != null) {
            if (type is ParameterizedType) {
                val argument = type.actualTypeArguments.firstOrNull()
                // Example: for AdapterDelegate<List<String>>, the argument is parameterized, so
                // its raw class List is returned. A type-variable argument is not a Class, so the
                // walk moves up one superclass and ends with null at the top.
                val raw = (argument as? ParameterizedType)?.rawType ?: argument
                @Suppress("UNCHECKED_CAST")
                if (raw is Class<*>) return raw as Class<Any>
            }
            type = current.genericSuperclass
            current = current.superclass
        }
        return null
    }
}

/** Задать тип (класс) элементов делегата. */
fun <T : Any, D : AdapterDelegate<T>> D.addType(clazz: Class<T>): D {
    typeClazz = clazz
    return this
}
