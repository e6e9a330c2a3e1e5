package ru.gardetra.sbis.tasks.impl.list

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * VM элемента в списке, отображающего кнопку перехода к просмотру папок реестра задач.
 */
class TasksListTopFoldersItem {
    /** Текст кнопки. */
    val title = ObservableField<String>()

    /** Обработчик нажатия на кнопку. */
    var clickHandler: (item: TasksListTopFoldersItem) -> Unit = EMPTY_ON_CLICK

    /** Действие по нажатию на кнопку, передающее элемент в [clickHandler]. */
    val onClick: () -> Unit = { clickHandler(this) }

    /**
     * The companion acts as the item checker the adapter uses to merge view models of this type.
     */
    companion object : ItemChecker.ForViewModelMerge<TasksListTopFoldersItem>() {
        /** Пустой обработчик нажатия, используемый по умолчанию. */
        val EMPTY_ON_CLICK: (item: TasksListTopFoldersItem) -> Unit = { }
    }

    /** Сброс обработчика. */
    fun release() {
        // Drops the reference to the previous handler. A click after release does nothing.
        clickHandler = EMPTY_ON_CLICK
    }
}
