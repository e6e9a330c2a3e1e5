package ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter

import android.os.Handler
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.storekeepercommon.R
import ru.gardetra.sbis.storekeepercommon.databinding.StrcommonItemProgressBinding

/**
 * Адаптер с функционалом для постраничной подгрузки данных списка.
 * @param loadMoreListener - колбек, вызываемый при подходе к концу списка. Обычно это сигнал к загрузке следущих данных.
 * @param loadMoreThreshold - предельный отступ до конца списка, начиная с которого колбек loadMoreListener будет
 * вызываться.
 */
open class PagingBindableAdapter(
        protected val loadMoreListener: (() -> Unit)? = null,
        protected val loadMoreThreshold: Long = Long.MAX_VALUE,
        private val footerEnabled: Boolean = true
) : DelegationAdapter() {

    protected val progressItem = ProgressItem()
    private val footerItem = ProgressItem()

    init {
        delegatesManager.addDelegate(ProgressDelegate()
                .addType(ProgressItem::class.java))
    }

    override fun addDelegate(delegate: AdapterDelegate<*>): PagingBindableAdapter = apply { super.addDelegate(delegate) }

    /**
     * Вызов запроса о подгрузке данных
     */
    private fun invokeLoadMore() {
        loadMoreListener ?: return
        loadMoreListener.invoke()
    }

    /**
     * Проверка на необходимость запроса подгрузки данных
     */
    private fun checkLoadMore(position: Int) {
        // loadMoreThreshold is a Long, so the bound is computed in Long. With 30 items and a
        // threshold of 5, positions 25 to 29 fire the listener. With the default Long.MAX_VALUE,
        // every bind fires it.
        if (position >= (itemCount - loadMoreThreshold)) {
            // The listener is posted instead of called directly, so it never runs inside the bind
            // call itself. A listener that changes the items then runs after the current bind.
            Handler().post {
                invokeLoadMore()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        checkLoadMore(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        checkLoadMore(position)
    }

    /**
     * Прикрепляет данные в конец списка без перерисовки отображения.
     * @param newPageItems - новые данные для прикрепления.
     */
    fun addNewPage(newPageItems: List<Any>) {
        // When the last element is the footer that setData adds, the page lands above the footer,
        // otherwise it is appended. With 10 items plus the footer, insertion starts at 10.
        val insertPosition = if (items.lastOrNull() === footerItem) items.size - 1 else items.size
        val newItems = arrayListOf<Any>()
        // A new list is built, so the list object held before this call is left unchanged.
        newItems.addAll(items)
        newItems.addAll(insertPosition, newPageItems)
        items = newItems
        notifyItemRangeInserted(insertPosition, newPageItems.size)
    }

    /**
     * Устанавливает данные с расчетом перерисовки отображения.
     * @param newItems - данные для установки.
     * @param useDiff - true - будет учтен механизм DiffUtil. Данный механизм необходим при добавлении данных в начало
     * списка или при полной замене данных, чтобы адаптер определял с какой позиции нужно прорисовывать отображение.
     * При добавлении данных в конец списка, можно, для экономии ресурсов, передать параметр в false. Тогда отображение
     * будет перерисовано целиком. Полная перерисовка нужна для определения необходимости смещения.
     */
    fun setData(newItems: List<Any>, useDiff: Boolean = true) {
        val oldItems = items
        // Empty data gets no footer, so the list shows nothing at all.
        items = if (newItems.isEmpty()) {
            newItems
        } else {
            arrayListOf<Any>().apply {
                addAll(newItems)
                if (footerEnabled && newItems.isNotEmpty()) {
                    add(footerItem)
                }
            }
        }

        if (useDiff) {
            // DiffUtil compares the old list with the new one, footer included, and move detection
            // is off.
            val diffResult = DiffUtil.calculateDiff(DiffCallBack(oldItems, items,
                    areItemsTheSame = { oldItem, newItem ->
                        delegatesManager.checkAreItemsTheSame(oldItem, newItem)
                    }, areContentsTheSame = { oldItem, newItem ->
                delegatesManager.checkAreContentsTheSame(oldItem, newItem)
            }), false)
            diffResult.dispatchUpdatesTo(this)
            // This only runs on the diff path. A set shorter than loadMoreThreshold asks for more
            // data at once.
            if (newItems.size < loadMoreThreshold) {
                loadMoreListener?.invoke()
            }
        } else {
            notifyDataSetChanged()
        }

        // newItems never holds progressItem, so it is put back at the top after the update when
        // visible. It stays out when the data is empty.
        if (progressItem.visible && newItems.isNotEmpty()) {
            items = arrayListOf<Any>().apply {
                add(progressItem)
                addAll(items)
            }
            notifyItemInserted(0)
        }
    }

    fun showProgress(visible: Boolean, footer: Boolean = true) {
        if (footer) {
            footerItem.visible = visible
            // Only the last position is rebound, because the footer is kept at the end.
            notifyItemChanged(items.lastIndex)
        } else {
            progressItem.visible = visible
            // These checks keep progressItem at index 0 at most once, so repeated calls neither
            // insert a second copy nor remove a data item.
            if (!visible && items.getOrNull(0) == progressItem) {
                items = items.subList(1, items.size)
                notifyItemRemoved(0)
            } else if (visible && items.getOrNull(0) != progressItem) {
                items = arrayListOf<Any>().apply {
                    add(progressItem)
                    addAll(items)
                }
                notifyItemInserted(0)
            }
        }
    }

    fun updateItem(position: Int, item: Any, payload: Any? = null) {
        // Positions outside the list are ignored, and nothing is notified.
        if (position in 0 until items.size) {
            items = items.toMutableList().apply {
                set(position, item)
            }
            notifyItemChanged(position, payload)
        }
    }

    class ProgressItem {
        var visible: Boolean = false
    }


    /**
     * compareCheck returns true for any two ProgressItems. Visibility changes reach the view
     * through the notify calls in showProgress.
     */
    class ProgressDelegate : DataBindingAdapterDelegate<ProgressItem, StrcommonItemProgressBinding>(
            R.layout.strcommon_item_progress,
            areItemsTheSame = { _: ProgressItem, _: ProgressItem -> true }
    ) {

        override fun onBindViewHolder(item: ProgressItem, holder: DataBindingHolder<StrcommonItemProgressBinding>) {
            holder.binding.itemProgressBar.visible(item.visible)
        }
    }
}
