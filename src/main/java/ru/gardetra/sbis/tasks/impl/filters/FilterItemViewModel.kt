package ru.gardetra.sbis.tasks.impl.filters

import androidx.annotation.CallSuper
import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Базовая реализация модели представления пункта фильтрации.
 *
 * @param initialGroup начальное состояние группы фильтрации.
 *
 * @constructor создаёт базовую модель представления пункта фильтрации.
 */
sealed class FilterItemViewModel(
    val initialGroup: FilterGroup
) {

    /**
     * The companion provides item identity and merging for all filter view models in the
     * merge-mode adapter.
     */
    companion object : ItemChecker.ForViewModelMerge<FilterItemViewModel>() {

        /**
         * Пустой обработчик нажатия на элемент.
         */
        val EMPTY_ON_CLICK: (FilterItemViewModel) -> Unit = {}

        /**
         * This overload matches a view model against raw data. It uses the same rule: equal filter
         * uuid and equal insideInfo, so one uuid under different insideInfo gives distinct items.
         */
        fun areItemsTheSame(
            left: FilterItemViewModel,
            right: FilterGroup
        ): Boolean = left.initialGroup.filter.uuid == right.filter.uuid
            && left.initialGroup.insideInfo == right.insideInfo

        /**
         * Only title and titleColor are copied. The clickHandler and isClickable of left stay
         * untouched.
         */
        override fun merge(
            left: FilterItemViewModel,
            right: FilterItemViewModel
        ) {
            with(left) {
                title.set(right.title.get())
                titleColor.set(right.titleColor.get())
            }
        }

        override fun areItemsTheSame(
            left: FilterItemViewModel,
            right: FilterItemViewModel
        ): Boolean = left.initialGroup.filter.uuid == right.initialGroup.filter.uuid
            && left.initialGroup.insideInfo == right.initialGroup.insideInfo
    }

    /**
     * Заголовок пункта фильтрации.
     */
    val title = ObservableField(initialGroup.filter.title)

    /**
     * Цвет заголовока пункта фильтрации.
     */
    val titleColor: ObservableField<TasksColor> = ObservableField(initialGroup.filter.titleColor)

    /**
     * Обработчик, вызываемый при взаимодействии с моделью.
     */
    open var clickHandler: (FilterItemViewModel) -> Unit = EMPTY_ON_CLICK

    /**
     * Обработчик, вызываемый при взаимодействии с моделью.
     */
    open val onClick: () -> Unit = { clickHandler.invoke(this) }

    /**
     * Признак=возможность нажатия на элемент фильтрации
     */
    val isClickable = ObservableField(false)

    /**
     * Освобождает ресурсы, занятые моделью.
     */
    @CallSuper
    open fun release() {
        // Resetting to the empty handler drops the reference to whatever owned the previous
        // handler.
        clickHandler = EMPTY_ON_CLICK
    }
}
