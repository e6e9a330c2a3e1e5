package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.view

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Перетаскивание элементов списка настройки типов реестра
 */
class RegistryTypeItemTouchHelper<T>(viewType: Int) : ItemTouchHelper(
    DragCallback<T>(viewType)
) where T : RecyclerView.Adapter<*>, T : RegistryTypeItemTouchHelper.ItemMoveCallback {

    /**
     * Интерфейс для обратный коммуникации RegistryTypeItemTouchHelper и RecyclerView.Adapter
     */
    interface ItemMoveCallback {
        /**
         * Изменение позиции Holder [ViewHolder].
         * @param from позиция, с которой Holder перетаскивают
         * @param to позиция, в которую перетаскивают Holder
         */
        fun onItemMoved(from: Int, to: Int)
    }

    /**
     * Переопределенный класс [SimpleCallback] для перетаскивания вью
     */
    class DragCallback<T>(val viewType: Int) : SimpleCallback(
        UP or DOWN or START or END,
        0
    ) where T : RecyclerView.Adapter<*>, T : ItemMoveCallback {

        /**
         * Reports the move to the adapter, which implements ItemMoveCallback by the type bound.
         * Returning true tells ItemTouchHelper the move was applied. Without an adapter nothing
         * moves.
         */
        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder,
                            target: RecyclerView.ViewHolder): Boolean {
            val adapter = recyclerView.adapter ?: return false
            val from = source.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            (adapter as ItemMoveCallback).onItemMoved(from, to)
            return true
        }

        override fun getDragDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Only holders of the given view type can be dragged. Every other type gets no drag
            // directions and stays in place.
            return if (viewType != viewHolder.itemViewType) 0 else super.getDragDirs(recyclerView, viewHolder)
        }

        /**
         * Swipe directions are passed as 0, so swiping is off. This override only fills in the
         * abstract callback.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // do nothing
        }

    }

}
