package ru.gardetra.sbis.base_components.adapter.universal.swipe

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.design.R as DesignR

/**
 * Адаптер списка с подгрузкой в обе стороны и смахиванием ячеек ([UniversalSwipeableHolder]): удалённый
 * пунктом меню элемент пропадает из списка; если задан [undoSnackbarViewProvider], снекбар даёт отменить
 * удаление. [itemRemovedListener] узнаёт об удалении, когда оно состоялось (needDelete = true) или
 * отменено (false).
 */
open class UniversalTwoWayPaginationSwipeableAdapter<T : UniversalBindingItem>(
    private val itemRemovedListener: ItemRemovedListener<T>?,
    private val undoSnackbarViewProvider: UndoSnackbarViewProvider?
) : UniversalTwoWayPaginationAdapter<T>() {

    /** Слушатель удаления элемента. */
    fun interface ItemRemovedListener<T> {
        fun onItemRemoved(item: T, needDelete: Boolean)
    }

    /** Где и с каким текстом показать снекбар отмены удаления. */
    interface UndoSnackbarViewProvider {
        @StringRes
        fun getSnackbarTitle(): Int

        fun getSnackbarContainer(): View
    }

    private val holders = mutableSetOf<UniversalSwipeableHolder<*>>()

    override fun onBindViewHolder(holder: AbstractViewHolder<T>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is UniversalSwipeableHolder<*>) {
            holders += holder
            holder.onRemove = ::dismiss
        }
    }

    override fun onViewRecycled(holder: AbstractViewHolder<T>) {
        holders -= holder as? UniversalSwipeableHolder<*> ?: return
        super.onViewRecycled(holder)
    }

    /** Закрыть открытые меню смахивания. */
    fun closeAllSwipePanels() = holders.forEach { it.closeSwipePanel() }

    /** Сбросить состояние смахивания всех ячеек. */
    fun resetAllSwipeStates() = holders.forEach { it.swipeableLayout?.close(false) }

    /** Восстановить состояние; открытые меню не сохраняются. */
    fun onRestoreInstanceState(state: Bundle) = Unit

    /** Сохранить состояние; открытые меню не сохраняются. */
    fun onSavedInstanceState(state: Bundle) = Unit

    private fun dismiss(position: Int) {
        val item = getItem(position) ?: return
        val index = mContent.indexOf(item)
        mContent.removeAt(index)
        notifyItemRemoved(position)
        val provider = undoSnackbarViewProvider
        if (provider == null) {
            itemRemovedListener?.onItemRemoved(item, true)
            return
        }
        Snackbar.make(provider.getSnackbarContainer(), provider.getSnackbarTitle(), Snackbar.LENGTH_LONG)
            .setAction(DesignR.string.design_undo) {
                mContent.add(minOf(index, mContent.size), item)
                notifyDataSetChanged()
            }
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(bar: Snackbar?, event: Int) {
                    itemRemovedListener?.onItemRemoved(item, event != DISMISS_EVENT_ACTION)
                }
            })
            .show()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        holders.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
