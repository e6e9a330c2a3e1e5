package ru.gardetra.sbis.tasks.decl

import ru.gardetra.sbis.document.decl.repository.DocumentRepositoryFactory
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository

/**
 * Декларация фабрики репозиториев для работы с задачами.
 */
interface TasksRepositoriesFactory : DocumentRepositoryFactory {

    /**
     * Создать репозиторий для работы со списком задач.
     */
    fun createTasksRepository(): TasksRepository

    /**
     * Создать репозиторий для работы с фильтрами.
     */
    fun createFiltersRepository(): FiltersRepository

    /**
     * Создать репозиторий для работы с папками.
     */
    fun createFoldersRepository(): FoldersRepository

    /**
     * Создать репозиторий для работы со счетчиками задач.
     */
    fun createTasksCountersRepository(): TasksCountersRepository

    /**
     * Создать репозиторий для работы с планами.
     */
    fun createMilestonesRepository(): MilestonesRepository

    /**
     * Создать репозиторий для работы с регламентами.
     */
    fun createRegulationsRepository(): RegulationsRepository

    /**
     * Создать репозиторий для панели свойств в планшетном режиме.
     */
    fun createSidePanelRepository(): SidePanelRepository

    /**
     * Создать репозиторий для действий над задачами.
     */
    fun createTaskListActionsRepository(): TaskListActionsRepository

    /**
     * Заглушка для [TasksRepositoriesFactory].
     */
    object Stub : TasksRepositoriesFactory, DocumentRepositoryFactory by DocumentRepositoryFactory.Stub {

        /**
         * Each method hands back the same shared stub object, not a new repository. Members
         * inherited from DocumentRepositoryFactory are delegated to its own Stub.
         */
        override fun createTasksRepository() = TasksRepository.Stub

        override fun createFiltersRepository() = FiltersRepository.Stub

        override fun createFoldersRepository() = FoldersRepository.Stub

        override fun createTasksCountersRepository() = TasksCountersRepository.Stub

        override fun createMilestonesRepository() = MilestonesRepository.Stub

        override fun createRegulationsRepository() = RegulationsRepository.Stub

        override fun createSidePanelRepository() = SidePanelRepository.Stub

        /**
         * The explicit return type keeps this override typed as TaskListActionsRepository rather
         * than as the stub object's own type.
         */
        override fun createTaskListActionsRepository(): TaskListActionsRepository = TaskListActionsRepository.Stub
    }
}
