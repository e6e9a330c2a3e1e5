/*
 * Declares the contract for reading, editing, deleting, linking and sharing documents, and for
 * streaming their changes, all as RxJava Single or Observable results. Each operation takes its
 * own argument type, and most of those are sealed hierarchies, so a caller picks a variant and
 * implementations can branch over every case. UpdatesArgs wraps a ReadArgs, so the same read
 * selectors also drive the change stream. The nested Stub object answers every call at once with
 * an error, a fixed value or a source that never emits.
 */
package ru.gardetra.sbis.document.decl.repository

import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TasksListResult
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.data.faces.Face

interface DocumentRepository {

    /**
     * Получить подробную информацию об элемента
     *
     * @param args данные документа
     */
    fun read(args: ReadArgs): Single<Task>

    /**
     * Подключить к документу переписку
     */
    fun linkDialogToDocument(
        isMoveToFolder: Boolean,
        dialogUuid: UUID,
        documentUuid: UUID
    ): Single<Task>

    /**
     * The change is described by one UpdateArgs variant, and every variant carries the author's
     * face uuid.
     */
    fun update(args: UpdateArgs): Single<Task>

    sealed class UpdateArgs {
        abstract val authorFaceUuid: UUID

        // Groups the variants that address a single document by uuid and type, unlike
        // MoveToFolder, which addresses a registry entry instead.
        sealed class DocUpdateArgs : UpdateArgs() {
            abstract val docUuid: UUID
            abstract val docType: String
        }

        data class ReadUnread(
            override val docUuid: UUID,
            override val docType: String,
            override val authorFaceUuid: UUID,
            val isUnread: Boolean,
        ) : DocUpdateArgs()

        data class Importance(
            override val docUuid: UUID,
            override val docType: String,
            val isImportant: Boolean,
            override val authorFaceUuid: UUID,
        ) : DocUpdateArgs()

        // Only milestonesDiff and doForcedSave are required here; every other edited field is
        // nullable.
        data class Edit(
            override val docUuid: UUID,
            override val docType: String,
            val baseDocUuid: UUID?,
            override val authorFaceUuid: UUID,
            val executors: Executors?,
            val milestonesDiff: MilestonesDiff,
            val term: TermBox?,
            val description: String?,
            val additionalFields: AdditionalFields?,
            val doForcedSave: Boolean
        ) : DocUpdateArgs() {
            /**
             * Carries milestone uuids to attach and to detach as two separate lists; the type
             * allows either list to be empty.
             */
            data class MilestonesDiff(
                val adding: List<UUID>,
                val removing: List<UUID>
            )

            /**
             * [term] wrapped out of [Date] to differentiate:
             * * not being set: [term]=null
             * * being reset: [term]=({ term: null })
             * * being set: [term]=({ term: Date })
             */
            data class TermBox(val term: Date?)
        }

        // Both folder uuids are nullable, so a move may name no source folder or no target folder.
        data class MoveToFolder(
            override val authorFaceUuid: UUID,
            val registryEntryUuid: UUID,
            val registryType: RegistryType,
            val sourceFolderUuid: UUID?,
            val targetFolderUuid: UUID?
        ) : UpdateArgs()
    }

    /**
     * Executors are either a list of uuids or exactly one contractor uuid; the list form may be
     * empty.
     */
    sealed class Executors {
        data class NonContractor(val uuids: List<UUID>): Executors()
        data class Contractor(val uuid: UUID): Executors()
    }

    fun delete(args: DeleteArgs): Single<Boolean>

    data class DeleteArgs(
        val docUuid: UUID,
        val docType: String,
        val ownerFaceUuid: UUID
    )

    fun sendForApproval(data: ApprovalInfo): Single<Boolean>

    fun getLink(uuid: UUID, type: String): Single<String>

    data class ApprovalInfo(
        val docExtId: String,
        val executor: Face,
        val comment: String,
        val catalogId: UUID?
    )

    /** Провайдер фабрики для конфигурации связанных задач/документов */
    fun getLinkedDocsConfigFactory(): LinkedDocsConfigFactory

    fun updates(args: UpdatesArgs): Observable<Result<UpdatesResult>>

    /**
     * This default emits one successful Refresh with no anchor, a count of 0 and an empty task
     * list, then completes; an implementation that does not override it reports an empty sub-list.
     */
    fun sublistUpdates(args: SubDocsListUpdatesArgs): Observable<Result<SubDocsListUpdatesResult>> = Observable.just(
            Result.success(
                    SubDocsListUpdatesResult.Refresh(
                            anchorUuid = null,
                            count = 0,
                            data = TasksListResult(emptyList(), false, null)
                    )
            )
    )

    /**
     * Update carries a plain list of tasks, while Refresh also carries an anchor uuid, a total
     * count and a full TasksListResult.
     */
    sealed class SubDocsListUpdatesResult {
        data class Update(
            val data: List<Task>,
        ) : SubDocsListUpdatesResult()

        data class Refresh(
            val anchorUuid: UUID?,
            val count: Long,
            val data:  TasksListResult
        ) : SubDocsListUpdatesResult()
    }

    data class SubDocsListUpdatesArgs(
        val documentUuid: UUID,
        val ownerFaceUuid: UUID,
        val anchorTaskUuid: UUID?
    )


    data class UpdatesResult(
        val data: Task
    )

    /**
     * The constructor is private, so every instance must come from create, which normalises the
     * sync flag.
     */
    class UpdatesArgs private constructor(
        val readArgs: ReadArgs,
        val isSyncForInitialEvent: Boolean
    ) {
        /**
         * create keeps the caller's flag only for BaseRegistry arguments, that is Registry or
         * SubDoc; for Uuids it forces true, so create(Uuids(...), false) still yields
         * isSyncForInitialEvent = true. Because ReadArgs is sealed, the when covers all cases
         * without an else branch.
         */
        companion object {
            /**
             * @param syncForInitialEvent для [ReadArgs.Uuids]-версии [updates] использование этого параметра не
             * имеет смысла и будет принудительно проигнорировано.
             */
            fun create(readArgs: ReadArgs, syncForInitialEvent: Boolean = true) = UpdatesArgs(
                readArgs = readArgs,
                isSyncForInitialEvent = when(readArgs) {
                    is ReadArgs.BaseRegistry -> syncForInitialEvent
                    is ReadArgs.Uuids -> true
                }
            )
        }
    }

    /**
     * Selects the document to read by uuid, an optional event uuid and a type string; subclasses
     * add the registry or parent-document context.
     */
    sealed class ReadArgs {
        abstract val documentUuid: UUID
        abstract val eventUuid: UUID?
        abstract val docType: String

        /**
         * docType and canCryptoRun have defaults, so a caller can build this variant from the two
         * uuids alone.
         */
        data class Uuids(
            override val documentUuid: UUID,
            override val eventUuid: UUID?,
            override val docType: String = "",
            val canCryptoRun: Boolean = false
        ) : ReadArgs()

        /**
         * Groups Registry and SubDoc, the variants that carry an owner face uuid.
         */
        sealed class BaseRegistry : ReadArgs()

        data class Registry(
            override val documentUuid: UUID,
            override val eventUuid: UUID?,
            override val docType: String,
            val ownerFaceUuid: UUID,
            val registryType: RegistryType,
            val folderUuid: UUID?,
        ) : BaseRegistry()

        /**
         * Identifies a document read through its link to another document, given by
         * linkedDocumentUuid.
         */
        data class SubDoc(
            override val documentUuid: UUID,
            override val eventUuid: UUID?,
            override val docType: String,
            val linkedDocumentUuid: UUID,
            val ownerFaceUuid: UUID
        ) : BaseRegistry()
    }

    val additionalFieldsHelper: AdditionalFieldsHelper

    object Stub: DocumentRepository {
        private val linkedDocsConfigFactory = LinkedDocsConfigFactory.Stub

        /**
         * read fails immediately, so subscribers get an error right away instead of waiting.
         */
        override fun read(args: ReadArgs): Single<Task> = Single.error(Throwable("Not implemented"))
        /**
         * Single.never neither emits nor terminates, so callers of these four operations wait
         * until they dispose.
         */
        override fun linkDialogToDocument(isMoveToFolder: Boolean, dialogUuid: UUID, documentUuid: UUID): Single<Task> = Single.never()
        override fun update(args: UpdateArgs): Single<Task> = Single.never()
        override fun delete(args: DeleteArgs): Single<Boolean> = Single.never()
        override fun sendForApproval(data: ApprovalInfo): Single<Boolean> = Single.never()
        /**
         * getLink succeeds at once with a constant string.
         */
        override fun getLink(uuid: UUID, type: String): Single<String> = Single.just("")
        /**
         * The return type is narrowed to LinkedDocsConfigFactory.Stub, which Kotlin allows for an
         * override.
         */
        override fun getLinkedDocsConfigFactory(): LinkedDocsConfigFactory.Stub = linkedDocsConfigFactory
        /**
         * The failure is emitted as a Result value, not as an Rx error, so the stream delivers one
         * item and then completes normally.
         */
        override fun updates(args: UpdatesArgs): Observable<Result<UpdatesResult>> = Observable.just(Result.failure(Throwable("Not implemented")))
        override val additionalFieldsHelper: AdditionalFieldsHelper.Stub = AdditionalFieldsHelper.Stub
    }
}
