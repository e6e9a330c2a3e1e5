package ru.gardetra.sbis.tasks.impl

import androidx.annotation.MainThread
import ru.gardetra.sbis.tasks.impl.list.TaskListSharedViewModel
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarViewModel

/**
 * Держатель зависимостей реестра задач.
 */
internal interface DependenciesHolder {

    /**
     * Интерфейс фрагмента с зависимостями реестра.
     *
     * @param T тип держателя зависимостей
     */
    @MainThread
    interface Provider<out T : DependenciesHolder> {

        /**
         * Зависимости реестра задач.
         */
        val dependenciesHolder: T
    }

    /**
     * Общая модель тулбара реестра.
     */
    @get:MainThread
    val sharedToolbarViewModel: TasksListToolbarViewModel

    /**
     * Общая модель списков реестра.
     */
    @get:MainThread
    val taskListSharedViewModel: TaskListSharedViewModel

    /**
     * Компонент реестра задач.
     */
    @get:MainThread
    val tasksComponent: TasksComponent

    /**
     * Навигатор реестра задач.
     */
    @get:MainThread
    val fragmentNavigator: FragmentNavigator
}
