package ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Описание делегата для [RecyclerClassAdapter]
 *
 * @param <T> тип данных в RecyclerView.Adapter
 *
 * @property viewTypeFilter делегат, срабатывающий на указанные типы (классы) T
 * @property checkAreItemsTheSame реализация метода [DiffUtil.ItemCallback.areItemsTheSame]
 * @property checkAreContentsTheSame реализация метода [DiffUtil.ItemCallback.areContentsTheSame]
 */
abstract class AdapterDelegate<T: Any>(
    val viewTypeFilter: ((item: T) -> Boolean)? = null,
    val checkAreItemsTheSame: (oldItem: T, newItem: T) -> Boolean,
    val checkAreContentsTheSame: (oldItem: T, newItem: T) -> Boolean,
) {

    /**
     * Класс делегата, заполняется во времени инициализации делегата в [RecyclerClassAdapter]
     * из filterClasses.
     */
    lateinit var typeClazz: Class<T>

    /**
     * Вызывается в методе создания [DiffUtil.ItemCallback]
     *
     * @param newItem мэппится в [T]
     * @param oldItem мэппится в [T]
     */
    fun checkContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Unlike checkItemsTheSame, no class check is made here. The casts to T are unchecked, so
        // callers must pass only items already matched to this delegate.
        return checkAreContentsTheSame.invoke(oldItem as T, newItem as T)
    }

    /**
     * Вызывается в методе создания [DiffUtil.ItemCallback]
     *
     * @param newItem мэппится в [T]
     * @param oldItem мэппится в [T]
     */
    fun checkItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // The class checks short-circuit, so the lambda never sees items of another delegate's
        // type. typeClazz must be assigned before the first call, or access throws.
        return typeClazz.isInstance(oldItem) &&
                typeClazz.isInstance(newItem) &&
                checkAreItemsTheSame.invoke(oldItem as T, newItem as T)
    }

    /**
     * Вызывается из [RecyclerClassAdapter.onBindViewHolder] для строки, на которую нужно "сбиндиться"
     *
     * @param items список данных, используемый в адаптере
     * @param position позиция необходимой строки в массиве
     */
    internal fun isForViewType(items: List<Any>, position: Int): Boolean {
        // position must be a valid index into items.
        return isForViewType(items[position])
    }

    /**
     * Метод проверки - подходит ли аргумент под построение [ItemViewHolder] соответсвующего
     * делегата
     *
     * @param item элемент коллекции для которого требуется проверить - нужно ли ему создавать ю viewHolder
     *
     * @return true - передаваемые аргументы подходят для построения [ItemViewHolder] на текущем
     * AdapterDelegate, false - не подходят.
     *
     */
    internal fun isForViewType(item: Any): Boolean {
        // The class check runs first, so viewTypeFilter only ever receives instances of typeClazz.
        // With no filter, every instance matches.
        return if (typeClazz.isInstance(item)) {
            val filter = viewTypeFilter
            if (filter != null) {
                filter.invoke(item as T)
            } else {
                true
            }
        } else {
            // Неподходящий класс
            false
        }
    }

    /**
     * Вызывается при создании нового ViewHolder, этот метод должен определять совпадает ли
     * тип создаваемого ViewHolder с типом данных в массиве
     *
     * @param parent родительский лейаут
     *
     */
    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Вызывается при необходимости заполнить ViewHolder данными
     *
     * @param holder ViewHolder, созданный на предыдущих этапах
     * @param items список данных, используемый в адаптере
     * @param position позиция необходимой строки в массиве
     * @param payloads data, filled by diff callback
     *
     */
    abstract fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>)

    /**
     * Recalls from [RecyclerView.Adapter.onViewAttachedToWindow]
     */
    open fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        //do nothing
    }

    /**
     * Recalls from [RecyclerView.Adapter.onViewDetachedFromWindow]
     */
    open fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        //do nothing
    }

    /**
     * Recalls from [RecyclerView.Adapter.onViewRecycled]
     */
    open fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        //do nothing
    }

    /**
     * Recalls from [RecyclerView.Adapter.onFailedToRecycleView]
     */
    open fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Returning false lets RecyclerView drop a holder whose view has transient state instead
        // of reusing it.
        return false
    }
}
