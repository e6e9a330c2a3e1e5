/*
 * Loads the "Subtasks" branch of a task card as windows of tasks around an anchor task and maps
 * them into SubDocsListUpdatesResult values. list and refresh build a filter tied to the document
 * and owner face from args and wrap the mapped data in a Refresh. The two emit overloads push
 * results through the base class's emit, either for a new navigation window or for specific tasks.
 * shouldEmit accepts only notifications for this document's SUBTASKS branch.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.repository.impl.ListRefreshRxControllerWrapper
import ru.gardetra.sbis.tasks.generated.AnchorNavigation
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.generated.TaskModel
import ru.gardetra.sbis.tasks.repository.impl.mapper.TaskModelMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.TasksListResultMapper
import timber.log.Timber

/**
 * Основной класс для получения данных списка раздела "Подзадачи" в карточке задачи.
 *
 * @param args параметры загрузки
 */
internal class SubDocsListRefreshRxControllerWrapper(
    private val args: DocumentRepository.SubDocsListUpdatesArgs
) : ListRefreshRxControllerWrapper<Pair<UUID, BranchType>, DocumentRepository.SubDocsListUpdatesResult>() {

    private val resultMapper = TasksListResultMapper()

    private val taskMapper = TaskModelMapper()

    @Suppress("DEPRECATION")
    private fun createFilter(
            createFilterArgs: CreateFilterArgs? = null
    ): ListFilterForTaskCardsFactory = ListFilterForTaskCardsFactory.getObject()
            .setTab(BranchType.SUBTASKS)
            .setLinkedDocument(args.documentUuid)
            .setOwnerFace(args.ownerFaceUuid)
            .apply {
                // Only this part of the filter varies: registry uuids for targeted updates, an
                // explicit navigation window, or, when omitted, COUNT tasks anchored at
                // args.anchorTaskUuid.
                when (createFilterArgs) {
                    is CreateFilterArgs.RegistryUuids -> setFilterByRegistryTasksUuids(
                            createFilterArgs.registryTaskUuids, createFilterArgs.isToAdd)
                    is CreateFilterArgs.OtherNavigation -> setNavigation(createFilterArgs.navigation)
                    null -> setNavigation(AnchorNavigation(COUNT, args.anchorTaskUuid))
                }
            }.build()

    @Suppress("DEPRECATION")
    private fun taskCards(): TaskCards = TaskCards.instance()

    /**
     * Uses TaskCards.list, while refresh uses TaskCards.refresh; both report the anchor and COUNT
     * of the requested window.
     */
    @WorkerThread
    override fun list(): DocumentRepository.SubDocsListUpdatesResult.Refresh =
        DocumentRepository.SubDocsListUpdatesResult.Refresh(
            anchorUuid = args.anchorTaskUuid,
            count = COUNT,
            data = resultMapper(taskCards().list(createFilter()))
        )

    @WorkerThread
    override fun refresh(): DocumentRepository.SubDocsListUpdatesResult.Refresh =
        DocumentRepository.SubDocsListUpdatesResult.Refresh(
            anchorUuid = args.anchorTaskUuid,
            count = COUNT,
            data = resultMapper(taskCards().refresh(createFilter()))
        )

    /**
     * For example, the pair (args.documentUuid, SUBTASKS) passes, while the same uuid with any
     * other branch does not.
     */
    override fun shouldEmit(params: Pair<UUID, BranchType>) = params.first == args.documentUuid &&
            params.second == BranchType.SUBTASKS

    @WorkerThread
    fun emit(navigation: AnchorNavigation) {
        // The anchor and limit come from the given navigation instead of args.anchorTaskUuid and
        // COUNT.
        emit {
            DocumentRepository.SubDocsListUpdatesResult.Refresh(
                anchorUuid = navigation.anchorTask,
                count = navigation.limit,
                data = resultMapper(taskCards()
                    .refresh(createFilter(CreateFilterArgs.OtherNavigation(navigation)))
                )
            )
        }
    }

    @WorkerThread
    fun emit(toUpdate: ArrayList<UUID>) {
        // An empty list returns before anything is emitted or TaskCards is called.
        if (toUpdate.isEmpty()) return
        emit {
            // The filter is limited to the given uuids with isToAdd false, and each found
            // TaskModel is mapped on its own into the Update.
            val tasks: ArrayList<TaskModel> = taskCards()
                .refresh(createFilter(CreateFilterArgs.RegistryUuids(toUpdate, false)))
                .result
            if (tasks.isEmpty()) {
                Timber.w("Can't find tasks for TO_UPDATE")
                // When no task matched, the block yields null instead of an Update.
                null
            } else {
                DocumentRepository.SubDocsListUpdatesResult.Update(
                    tasks.map { taskMapper(it) }
                )
            }
        }
    }

    private sealed class CreateFilterArgs {
        data class RegistryUuids(val registryTaskUuids: ArrayList<UUID>, val isToAdd: Boolean) :
            CreateFilterArgs()

        data class OtherNavigation(val navigation: AnchorNavigation) : CreateFilterArgs()
    }

    companion object {
        /**
         * Page size used by list, refresh and the default anchored navigation.
         */
        private const val COUNT = 10L
    }
}
