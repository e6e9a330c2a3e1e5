/*
 * Declares the contract for a task-list data source and a fixed stub of it. Besides the document
 * operations inherited from DocumentRepository, it supplies a minimum search length, visual
 * representation types for a regulation, task creation, an access check on a face's tasks,
 * additional conditional fields, a field-significance check and a fast cache. List contents arrive
 * through EntityListRepository's listUpdates, which takes a ListUpdatesArgs and streams
 * Result-wrapped ListUpdatesResult variants. Stub answers every call with constants and forwards
 * the DocumentRepository members it overrides to DocumentRepository.Stub.
 */
package ru.gardetra.sbis.tasks.decl.list

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TasksListResult
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.regulations.VisualRepresentationType

interface TasksRepository : DocumentRepository, EntityListRepository<TasksRepository.ListUpdatesArgs, TasksRepository.ListUpdatesResult> {

    /** Получить минимальные колличество символов для поиска. */
    fun getMinSearchTextSize(): Single<Int>

    fun getVisualRepresentationType(regulationUuid: UUID?): Single<List<VisualRepresentationType>>

    fun create(args: CreateArgs): Single<Task>

    fun isThereAccessToViewUserTasks(faceUuid: UUID): Single<Boolean>

    @Throws(SbisException::class)
    fun getAdditionalConditionalFields(
        taskId: Long,
        docUuid: UUID,
        reglUuid: UUID,
        fields: AdditionalFields
    ): Single<AdditionalFields>

    /**
     * Является ли поле существенным
     * @param docType тип документа
     * @param significantField введенное поле
     */
    fun isSignificantField(docType: String, significantField: SignificantField): Single<Boolean>

    fun getTasksListFastCache(): TasksListFastCache

    /**
     * Аргументы создания задачи
     *
     * @param regulationUuid UUID регламента задачи
     * @param authorFaceUuid UUID автора задачи
     * @param executors Исполнители
     * @param folderUuid UUID папки в которую добавить задачу
     */
    data class CreateArgs(
        val regulationUuid: UUID,
        val authorFaceUuid: UUID,
        val executors: DocumentRepository.Executors,
        val folderUuid: UUID?,
        val description: String?
    )

    /**
     * Only owner, registry type, anchor and the side-panel flag are required; the defaults give an
     * empty search, no filter groups, no folder and null phases, so a minimal request is
     * unfiltered.
     */
    data class ListUpdatesArgs(
        val ownerFaceUuid: UUID,
        val type: RegistryType,
        val anchorTaskUuid: UUID?,
        val hasSidePanel: Boolean,
        val search: String = "",
        val filters: List<FilterGroup> = emptyList(),
        val folder: Folder? = null,
        val phases: List<Pair<UUID, UUID>>? = null
    ) : EntityListRepository.ListUpdatesArgs()

    /**
     * Being sealed, a `when` over a result must handle exactly these four cases: Refresh replaces
     * the list with a count and data around an optional anchor, Delete and Update carry removed
     * UUIDs or changed tasks, and Add maps each anchor task UUID to the UUIDs added after it.
     */
    sealed class ListUpdatesResult {
        data class Refresh(val anchorTaskUuid: UUID?, val count: Long, val data: TasksListResult) : ListUpdatesResult()
        data class Delete(val data: List<UUID>) : ListUpdatesResult()
        data class Update(val data: List<Task>) : ListUpdatesResult()
        data class Add(val anchorTaskAddedTasksMap: Map<UUID, List<UUID>>, val data: List<Task>) : ListUpdatesResult()
    }

    /**
     * Стаб репозитория списка задач.
     */
    object Stub : TasksRepository, DocumentRepository {
        override fun getMinSearchTextSize(): Single<Int> {
            // The stub sets the search threshold at 3 characters.
            return Single.just(3)
        }

        override fun getVisualRepresentationType(regulationUuid: UUID?): Single<List<VisualRepresentationType>> {
            return Single.just(emptyList())
        }

        override fun create(args: CreateArgs): Single<Task> {
            // Single.never() neither emits nor fails, so subscribers to a creation through the
            // stub wait indefinitely.
            return Single.never()
        }

        override fun isThereAccessToViewUserTasks(faceUuid: UUID): Single<Boolean> {
            return Single.just(true)
        }

        override fun getAdditionalConditionalFields(
            taskId: Long,
            docUuid: UUID,
            reglUuid: UUID,
            fields: AdditionalFields
        ): Single<AdditionalFields> {
            // Returns an AdditionalFields built from a new empty map and an empty list, ignoring
            // the task, document, regulation and passed-in fields.
            return Single.just(AdditionalFields(HashMap(), emptyList()))
        }

        override fun isSignificantField(docType: String, significantField: SignificantField): Single<Boolean> {
            return Single.just(false)
        }

        override fun getTasksListFastCache(): TasksListFastCache = TasksListFastCache.Stub

        /**
         * Ignores the arguments and emits one successful Refresh with no anchor, a count of 0 and
         * an empty task list, then completes, so observers see an empty list once.
         */
        override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<TasksRepository.ListUpdatesResult>> =
                Observable.just(Result.success(ListUpdatesResult.Refresh(null, 0L, TasksListResult(emptyList(), false, null))))

        /**
         * The remaining document operations forward straight to DocumentRepository.Stub, so this
         * stub behaves the same as that one for them.
         */
        override fun delete(args: DocumentRepository.DeleteArgs) = DocumentRepository.Stub.delete(args)

        override val additionalFieldsHelper get() = DocumentRepository.Stub.additionalFieldsHelper

        override fun getLink(uuid: UUID, type: String) = DocumentRepository.Stub.getLink(uuid, type)

        override fun getLinkedDocsConfigFactory() = DocumentRepository.Stub.getLinkedDocsConfigFactory()

        override fun linkDialogToDocument(refresh: Boolean, dialogUuid: UUID, documentUuid: UUID) =
                DocumentRepository.Stub.linkDialogToDocument(refresh, dialogUuid, documentUuid)

        override fun read(args: DocumentRepository.ReadArgs) = DocumentRepository.Stub.read(args)

        override fun sendForApproval(data: DocumentRepository.ApprovalInfo) =
                DocumentRepository.Stub.sendForApproval(data)

        override fun sublistUpdates(args: DocumentRepository.SubDocsListUpdatesArgs) =
                DocumentRepository.Stub.sublistUpdates(args)

        override fun update(args: DocumentRepository.UpdateArgs) = DocumentRepository.Stub.update(args)

        override fun updates(args: DocumentRepository.UpdatesArgs) = DocumentRepository.Stub.updates(args)
    }
}
