/*
 * Implements the task-card document repository by wrapping blocking calls on the TaskCards and
 * TaskActions singletons in Single.fromCallable. Nothing runs until subscription, and every
 * subscription repeats the call. Requests are built with generated filter factories, and results
 * go through TaskModelMapper to Task models. In most operations, thrown errors are converted by
 * exceptionsMapper and logged before the Single fails with them. Update streams for single tasks
 * and sub-lists are delegated to RxRepositoryHelper with controller wrappers.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.ApprovalInfo
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.DeleteArgs
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.Executors
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.ReadArgs
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.SubDocsListUpdatesArgs
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.UpdateArgs
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.UpdatesArgs
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.UpdatesResult
import ru.gardetra.sbis.document.repository.impl.LinkedDocsConfigFactoryImpl
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.document.repository.impl.mapper.AdditionalFieldsMapper
import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FaceMapper
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.MarksOnTask
import ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.TaskActions
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.repository.impl.mapper.TaskModelMapper

/**
 * Репозиторий, работающий с карточками задач через [TaskCards].
 */
internal class TaskCardRepositoryImpl(
    subscribeToDataRefresh: Boolean = true
) : DocumentRepository {

    /**
     * The refresh subscription runs in the constructor, before the properties below are
     * initialized. Every instance built with the default flag makes the call again, and passing
     * false skips it.
     */
    init {
        if (subscribeToDataRefresh) {
            RepositoryHelper.subscribeTasksDataRefreshedCallback()
        }
    }

    /**
     * Фабрика конфигурации связанных документов.
     */
    private val linkedDocsConfigFactory = LinkedDocsConfigFactoryImpl()

    /**
     * Returns the same factory instance on every call.
     */
    override fun getLinkedDocsConfigFactory(): LinkedDocsConfigFactoryImpl = linkedDocsConfigFactory
    /**
     * Помощник для работы с доп.полями.
     */
    override val additionalFieldsHelper: AdditionalFieldsHelperImpl = AdditionalFieldsHelperImpl()

    /**
     * The mappers are built once per repository and shared by all operations.
     */
    private val taskModelMapper = TaskModelMapper()
    private val faceMapper = FaceMapper.ToController()
    private val exceptionsMapper = ExceptionsMapper()
    private val additionalFieldsMapper = AdditionalFieldsMapper.ToController()

    /**
     * Получить API карточек задач для выполнения запросов.
     */
    fun getTaskCards(): TaskCards = TaskCards.instance()

    /**
     * Получить API для выполнения запросов активности в задачах.
     */
    fun getTaskActions() = TaskActions.instance()

    /**
     * @see TaskCards.read
     */
    override fun read(args: ReadArgs) = Single.fromCallable {
        // Filter creation, the controller read and the mapping all run inside the try, so a
        // failure in any of them reaches exceptionsMapper.
        try {
            // The second createFilter argument is true only for ReadArgs.Uuids; every other kind
            // of read passes false.
            getTaskCards()
                .read(TaskReadRxControllerWrapper.createFilter(args, args is ReadArgs.Uuids))
                .let(taskModelMapper::invoke)
        } catch (t: Throwable) {
            // log() returns the exception, which is rethrown so that Single.fromCallable emits it
            // as the error.
            throw exceptionsMapper(t).log()
        }
    }

    /**
     * @see TaskActions.notifyDialogAboutDocument
     */
    override fun linkDialogToDocument(linkToDocument: Boolean, dialogUuid: UUID, documentUuid: UUID) = Single.fromCallable {
        // The card is read by document uuid first, because both dialog actions take the loaded
        // model.
        val filter = ReadFilterForTaskCardsFactory.getObject().setDocUuid(documentUuid).build()
        val model = getTaskCards().read(filter)
        // Both branches pass the same model, and its mapped Task is the result either way; only
        // the action called differs.
        if (linkToDocument) {
            getTaskActions().linkDialogToDocument(dialogUuid, model)
        } else {
            getTaskActions().notifyDialogAboutDocument(dialogUuid, model)
        }
        taskModelMapper(model)
    }

    /**
     * @see TaskCards.getUrlByDocUuid
     */
    override fun getLink(uuid: UUID, type: String) = Single.fromCallable {
        try {
            getTaskCards().getUrlByDocUuid(uuid)
        } catch (t: Throwable) {
            throw exceptionsMapper(t).log()
        }
    }

    /**
     * @see TaskReadRxControllerWrapper
     */
    override fun updates(args: UpdatesArgs): Observable<Result<UpdatesResult>> =
        RxRepositoryHelper.createObservable(
            TaskReadRxControllerWrapper(args.readArgs),
            args.isSyncForInitialEvent
        )

    /**
     * @see SubDocsListRefreshRxControllerWrapper
     */
    override fun sublistUpdates(args: SubDocsListUpdatesArgs) = RxRepositoryHelper.createObservable(SubDocsListRefreshRxControllerWrapper(args))

    /**
     * @see TaskCards.delete
     */
    override fun delete(args: DeleteArgs): Single<Boolean> = Single.fromCallable {
        try {
            getTaskCards().let {
                // The filter names the owner face and a one-element list holding the document
                // uuid. The Single emits the Boolean returned by delete.
                val filter = DeleteFilterForTaskCardsFactory.getObject()
                filter.setOwnerFace(args.ownerFaceUuid)
                filter.setDocUuids(arrayListOf(args.docUuid))
                it.delete(filter.build())
            }
        } catch (t: Throwable) {
            throw exceptionsMapper(t).log()
        }
    }

    /**
     * @see TaskCards.update
     */
    override fun update(args: UpdateArgs): Single<Task> = Single.fromCallable {
        try {
            // A single filter is filled according to the argument kind. Settings common to every
            // kind are applied afterwards, just before the call.
            val filter = UpdateFilterForTaskCardsFactory.getObject()
            when (args) {
                is UpdateArgs.MoveToFolder -> {
                    filter.setRegistryTaskUuid(args.registryEntryUuid)
                    // This when is an expression with no else, so it must cover every
                    // RegistryType. ON_ME maps to MYTASKS and FROM_ME to FROMME.
                    val branchType = when (args.registryType) {
                        RegistryType.ON_ME -> BranchType.MYTASKS
                        RegistryType.FROM_ME -> BranchType.FROMME
                    }
                    filter.setRegistry(branchType, args.sourceFolderUuid)
                    // A null target folder is sent as UUID(0, 0), so moveToFolder always receives
                    // a value.
                    filter.moveToFolder(args.targetFolderUuid ?: UUID(0, 0))
                }
                is UpdateArgs.DocUpdateArgs -> {
                    filter.setDocUuid(args.docUuid)
                    when (args) {
                        is UpdateArgs.ReadUnread -> filter.changeUnread(args.isUnread)

                        is UpdateArgs.Edit -> {
                            // Contractor sets one face through changeFace1, and NonContractor
                            // passes a copied list of uuids. A null executor sets nothing.
                            when (val executors = args.executors) {
                                is Executors.Contractor -> {
                                    filter.changeFace1(executors.uuid)
                                }
                                is Executors.NonContractor -> {
                                    filter.changeExecutors(ArrayList(executors.uuids))
                                }
                                null -> { }
                            }
                            // Additions and removals are each sent only when their list is
                            // non-null and non-empty. Both can go in the same update.
                            args.milestonesDiff.takeIf { !it.adding.isNullOrEmpty() }?.let { mDiff ->
                                filter.changeMilestonesByAdding(ArrayList(mDiff.adding))
                            }
                            args.milestonesDiff.takeIf { !it.removing.isNullOrEmpty() }?.let { mDiff ->
                                filter.changeMilestonesByRemoving(ArrayList(mDiff.removing))
                            }
                            // Term, description, additional fields and base document are each set
                            // only when present. The base document goes in as a one-element list.
                            args.term?.let { term ->
                                filter.changeTerm(term.term)
                            }
                            args.description?.let { description ->
                                filter.changeDescription(description)
                            }
                            args.additionalFields?.let { additionalFields ->
                                filter.changeAdditionalFields(additionalFieldsMapper(additionalFields))
                            }
                            args.baseDocUuid?.let { baseDocUuid ->
                                filter.changeBaseDocsByAdding(arrayListOf(baseDocUuid))
                            }
                            // The flag is nullable here, so null and false both send false.
                            filter.doForcedSave(args.doForcedSave == true)
                        }

                        is UpdateArgs.Importance -> {
                            // Only the important flag is set on a new MarksOnTask.
                            val marksOnTask = MarksOnTask().apply {
                                important = args.isImportant
                            }
                            filter.changeMarksOnTask(marksOnTask)
                        }
                    }
                }
            }
            // Owner face and withoutResult(false) are set for every kind of update. A null result
            // throws NullPointerException through !!, which is then mapped and logged like any
            // other error.
            getTaskCards().update(
                filter
                    .setOwnerFace(args.authorFaceUuid)
                    .withoutResult(false)
                    .build()
            )!!
                .let(taskModelMapper::invoke)
        } catch (t: Throwable) {
            throw exceptionsMapper(t).log()
        }
    }

    /**
     * The executor is converted by faceMapper before the call to the passages API. The Single
     * emits whatever sendForApproval returns.
     */
    override fun sendForApproval(data: ApprovalInfo) = Single.fromCallable {
        try {
            getTaskActions().passagesApi().sendForApproval(
                data.docExtId,
                faceMapper(data.executor),
                data.comment,
                data.catalogId
            )
        } catch (t: Throwable) {
            throw exceptionsMapper(t).log()
        }
    }
}
