/*
 * Hands out the repositories for tasks. The tasks and regulations repositories are created once
 * per factory through lazy delegates and shared across calls. Most other create methods return a
 * new instance on each call, and the faces repository comes from DocumentRepositories.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.document.decl.repository.DocumentActionsRepository
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.repository.impl.DocumentRepositories
import ru.gardetra.sbis.tasks.decl.TasksRepositoriesFactory
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository

class TasksRepositoriesFactoryImpl : TasksRepositoriesFactory {

    /**
     * lazy given only an initializer uses the default synchronized mode, so even concurrent first
     * calls create just one TasksRepositoryImpl per factory.
     */
    private val tasksRepositoryLazy = lazy(TasksRepositoryFactory)

    private val regulationsRepositoryLazy = lazy(RegulationsRepositoryFactory)

    private val regulationsRepository
        get() = regulationsRepositoryLazy.value

    private val tasksRepository
        get() = tasksRepositoryLazy.value

    /**
     * Returns a new instance on each call, unlike the shared tasks and regulations repositories.
     */
    override fun createDocumentActionsRepository(): DocumentActionsRepository = TaskCardActionsRepositoryImpl()

    /**
     * The same TasksRepositoryImpl is returned here and from createTasksRepository, so both
     * interfaces share one object and its state.
     */
    override fun createDocumentRepository(): DocumentRepository = tasksRepository

    override fun createFacesRepository(): FacesRepository = DocumentRepositories.getFacesRepository()

    override fun createFiltersRepository(): FiltersRepository = FiltersRepositoryImpl()

    override fun createFoldersRepository(): FoldersRepository = FoldersRepositoryImpl()

    override fun createMilestonesRepository(): MilestonesRepository = MilestonesRepositoryImpl()

    override fun createRegulationsRepository(): RegulationsRepository = regulationsRepository

    override fun createSidePanelRepository(): SidePanelRepository = SidePanelRepositoryImpl()

    override fun createTaskListActionsRepository(): TaskListActionsRepository = TaskListActionsRepositoryImpl()

    /**
     * Each call builds a new counters repository, and each build runs its refreshed-callback
     * subscription again.
     */
    override fun createTasksCountersRepository(): TasksCountersRepository = TasksCountersRepositoryImpl()

    override fun createTasksRepository(): TasksRepository = tasksRepository
}
