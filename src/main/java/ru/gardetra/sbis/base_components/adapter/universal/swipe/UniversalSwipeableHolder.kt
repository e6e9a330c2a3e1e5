package ru.gardetra.sbis.base_components.adapter.universal.swipe

import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.DefaultSwipeMenu
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout

/**
 * Держатель ячейки со смахиванием: корень разметки - [SwipeableLayout], пункты меню смахивания строит
 * [generateSwipeMenu]; пункт удаления ([getRemoveOptionRunnable]) убирает элемент через адаптер.
 */
open class UniversalSwipeableHolder<T : UniversalBindingItem>(binding: ViewDataBinding) : UniversalViewHolder<T>(binding) {

    @JvmField
    protected val mBinding: ViewDataBinding = binding

    /** Слой смахивания ячейки; null - ячейка не смахивается. */
    val swipeableLayout: SwipeableLayout? = itemView as? SwipeableLayout

    /** Удалить элемент в позиции адаптера; задаёт адаптер. */
    internal var onRemove: ((Int) -> Unit)? = null

    /** Добавить в [options] пункты меню смахивания элемента [item]. */
    open fun generateSwipeMenu(item: T, options: MutableList<DefaultMenuItem>) = Unit

    /** Действие пункта удаления: закрыть меню и удалить элемент. */
    fun getRemoveOptionRunnable(): ActionOptionRunnable = object : ActionOptionRunnable() {
        override fun run() {
            super.run()
            onRemove?.invoke(bindingAdapterPosition)
        }
    }

    override fun bind(data: T) {
        super.bind(data)
        val layout = swipeableLayout ?: return
        val options = mutableListOf<DefaultMenuItem>()
        generateSwipeMenu(data, options)
        layout.setMenu(if (options.isEmpty()) null else DefaultSwipeMenu(options))
        layout.close(false)
    }

    /** Закрыть меню смахивания. */
    fun closeSwipePanel() {
        swipeableLayout?.close()
    }

    /** Действие пункта меню: закрывает меню. */
    open inner class ActionOptionRunnable : Runnable {
        override fun run() = closeSwipePanel()
    }
}
