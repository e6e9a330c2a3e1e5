package ru.gardetra.sbis.tasks.impl.tablet

import androidx.annotation.CallSuper
import androidx.databinding.ObservableField
import ru.gardetra.sbis.document.decl.data.TasksColor

/**
 * Модель для элемента списка.
 */
abstract class SidePanelItemViewModel {
    val title = ObservableField<String>()
    val titleColor = ObservableField<TasksColor>()

    /**
     * Defaults to a no-op, so a click before a handler is assigned or after release does nothing.
     */
    open var clickHandler: ((SidePanelItemViewModel) -> Unit) = EMPTY_ON_CLICK

    /**
     * Установить данные.
     * @param titleText - заголовок
     * @param color - цвет текста
     */
    fun applyInternal(
        titleText: String,
        color: TasksColor,
    ) {
        title.set(titleText)
        titleColor.set(color)
    }

    /**
     * Клик по элементу.
     */
    open val onClick: () -> Unit = {
        clickHandler(this)
    }

    /**
     * Освободить ресурсы.
     */
    @CallSuper
    open fun release() {
        // Drops the handler reference so a released item no longer calls back into its owner.
        clickHandler = EMPTY_ON_CLICK
    }

    companion object {

        /**
         * Merges the title and title color of [right] into [left].
         *
         * @param left item to be merged into
         * @param right new item data
         */
        fun merge(
            left: SidePanelItemViewModel,
            right: SidePanelItemViewModel
        ) {
            // Only title and color are copied; the click handler and any subclass state of left
            // stay unchanged.
            left.title.set(right.title.get())
            left.titleColor.set(right.titleColor.get())
        }

        val EMPTY_ON_CLICK: (SidePanelItemViewModel) -> Unit = {}
    }
}
