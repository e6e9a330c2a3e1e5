/*
 * Serves task operations through one repository. Task-specific calls (create, list updates, visual
 * representation, significant fields, access checks, minimum search length) go to controller
 * singletons inside Single.fromCallable, so they run on subscription. Most of them convert a
 * failure with exceptionsMapper, log it and rethrow it. Generic document operations are forwarded
 * unchanged to a private TaskCardRepositoryImpl. Mappers convert models between the screen and the
 * controller in both directions.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import kotlin.Result
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.repository.AdditionalFieldsHelper
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.decl.repository.LinkedDocsConfigFactory
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.document.repository.impl.mapper.AdditionalFieldsMapper
import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper
import ru.gardetra.sbis.tasks.decl.list.SignificantField
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.regulations.VisualRepresentationType
import ru.gardetra.sbis.tasks.decl.list.TasksListFastCache
import ru.gardetra.sbis.tasks.generated.CreateFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.TaskActions
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.generated.TaskRegulations
import ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.repository.impl.mapper.SignificantFieldMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.TaskModelMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.VisualRepresentationTypeMapper

/**
 * Реализация репозитория задач
 * @property tasksListFastCache быстрый кеш списка задач
 * @property exceptionsMapper преобразователь исключений ядра в декларативные
 * @property taskModelMapper преобразователь моделей из ядра в декларативные
 * @property significantFieldToController преобразователь значимых полей из экрана в контроллер
 * @property additionalFieldsMapper преобразователь анкеты из контроллера в экран
 * @property additionalFieldsToController преобразователь анкеты из экрана в контроллер
 */
internal class TasksRepositoryImpl : TasksRepository, DocumentRepository {

    /**
     * Built with subscribeToDataRefresh = false; the init block below separately calls
     * RepositoryHelper.subscribeTasksDataRefreshedCallback for this repository.
     */
    private val taskCardRepository = TaskCardRepositoryImpl(subscribeToDataRefresh = false)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs after
     * taskCardRepository exists and before the cache and mappers below are assigned.
     */
    init {
        RepositoryHelper.subscribeTasksDataRefreshedCallback()
    }

    private val tasksListFastCache = TasksListFastCacheImpl()

    /**
     * Returns the one cache instance created with this repository, the same object on every call.
     */
    override fun getTasksListFastCache(): TasksListFastCache = tasksListFastCache

    private val exceptionsMapper = ExceptionsMapper()
    private val visualRepresentationTypeMapper = VisualRepresentationTypeMapper()
    private val taskModelMapper = TaskModelMapper()
    private val significantFieldToController = SignificantFieldMapper.ToController()
    private val additionalFieldsMapper = AdditionalFieldsMapper()
    private val additionalFieldsToController = AdditionalFieldsMapper.ToController()

    //region Задачи

    override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<TasksRepository.ListUpdatesResult>> {
        // Arguments of only the base EntityListRepository type are rejected without calling the
        // controller: the stream emits one failed Result with IllegalArgumentException and then
        // completes, rather than signalling onError.
        return if (args !is TasksRepository.ListUpdatesArgs) {
            Observable.just(Result.failure(IllegalArgumentException("args")))
        } else {
            // The smart cast lets args reach the wrapper as TasksRepository.ListUpdatesArgs, and
            // RxRepositoryHelper turns that wrapper into the Result stream.
            RxRepositoryHelper.createObservable(TaskListRefreshRxControllerWrapper(args))
        }
    }

    @Throws(SbisException::class)
    override fun getAdditionalConditionalFields(
            listFiltersView: Long,
            docUuid: UUID,
            reglUuid: UUID,
            fields: AdditionalFields
    ): Single<AdditionalFields> {
        // Single.fromCallable runs the controller call on subscription, not when this method is
        // called. A failure reaches onError, as in the other methods here.
        return Single.fromCallable {
                // The input fields are converted by additionalFieldsToController before the call,
                // and the combined controller result comes back through additionalFieldsMapper.
                additionalFieldsMapper.invoke(
                        TaskActions.instance().mobileDocflowApi().getAdditionalFieldsCombined(
                                listFiltersView,
                                docUuid,
                                reglUuid,
                                additionalFieldsToController(fields)
                        )
                )
        }
    }

    /**
     * Exposes the same mapper instances this repository uses, so other code converts additional
     * fields the same way in both directions.
     */
    val mapperAdditionalFields: AdditionalFieldsMapper
        get() = additionalFieldsMapper

    val mapperAdditionalFieldsToController: AdditionalFieldsMapper.ToController
        get() = additionalFieldsToController

    override fun create(args: TasksRepository.CreateArgs): Single<Task> {
        // Runs on subscription; any Throwable from the controller or the mappers is converted by
        // exceptionsMapper, logged and rethrown, so the Single fails with the mapped exception.
        return Single.fromCallable {
            try {
                // The taskCards getter calls TaskCards.instance() on every access; reading it once
                // keeps one reference for this call.
                val cards = taskCards

                // Regulation and author face are set for every task; the remaining filter fields
                // depend on args.
                val filter = CreateFilterForTaskCardsFactory.getObject()
                        .setRegulation(args.regulationUuid)
                        .setAuthorFace(args.authorFaceUuid)

                // Contractor sets one face through setFace1. NonContractor copies its uuids into a
                // new ArrayList for setExecutors; for example, two executor UUIDs give a list of
                // two, and setFace1 is never called.
                when (val executors = args.executors) {
                    is DocumentRepository.Executors.Contractor -> {
                        filter.setFace1(executors.uuid)
                    }
                    is DocumentRepository.Executors.NonContractor -> {
                        filter.setExecutors(ArrayList(executors.uuids))
                    }
                }

                // A null description or folder leaves that filter field unset.
                args.description?.let { filter.setDescription(it) }
                args.folderUuid?.let { filter.setFolder(it) }

                // The filter is built only after all optional fields are applied, and the
                // controller model it returns is mapped to Task.
                val controllerModel = cards.create(filter.build())
                taskModelMapper(controllerModel)
            } catch (t: Throwable) {
                throw exceptionsMapper(t).log()
            }
        }
    }

    override fun getMinSearchTextSize(): Single<Int> =
        Single.fromCallable {
            // Reads a static value from the filter factory on subscription and converts it with
            // toInt().
            ListFilterForTaskCardsFactory.getMinSearchTextSize().toInt()
        }

    override fun getVisualRepresentationType(regulationUuid: UUID?): Single<List<VisualRepresentationType>> {
        return Single.fromCallable {
            try {
                val visualPresentationItems =
                    TaskRegulations.instance().visualPresentation(regulationUuid)
                // Each controller item is mapped in order, so an empty controller list gives an
                // empty result. A null regulationUuid is passed through unchanged.
                visualPresentationItems.map(visualRepresentationTypeMapper::invoke)
            } catch (t: Throwable) {
                throw exceptionsMapper(t).log()
            }
        }
    }

    override fun isSignificantField(
            docType: String,
            significantField: SignificantField
    ): Single<Boolean> {
        return Single.fromCallable {
            try {
                // The screen-side field is converted to its controller form, and the check is then
                // done statically for the given docType.
                UpdateFilterForTaskCardsFactory.isSignificantField(
                        docType,
                        significantFieldToController(significantField)
                )
            } catch (t: Throwable) {
                throw exceptionsMapper(t).log()
            }
        }
    }

    override fun isThereAccessToViewUserTasks(faceUuid: UUID): Single<Boolean> {
        return Single.fromCallable {
            try {
                taskCards.isThereAccessToViewUserTasks(faceUuid)
            } catch (t: Throwable) {
                throw exceptionsMapper(t).log()
            }
        }
    }

    /**
     * Not cached: each read goes back to TaskCards.instance().
     */
    private val taskCards: TaskCards
        get() = TaskCards.instance()

    //endregion

    //region Общие операции с документами

    override fun delete(args: DocumentRepository.DeleteArgs): Single<Boolean> =
            taskCardRepository.delete(args)

    /**
     * From here on each member forwards unchanged to taskCardRepository, so tasks share its
     * document behaviour for deleting, links, reading, approval and updates.
     */
    override val additionalFieldsHelper: AdditionalFieldsHelper
        get() = taskCardRepository.additionalFieldsHelper

    override fun getLink(uuid: UUID, type: String): Single<String> =
            taskCardRepository.getLink(uuid, type)

    override fun getLinkedDocsConfigFactory(): LinkedDocsConfigFactory =
            taskCardRepository.getLinkedDocsConfigFactory()

    override fun linkDialogToDocument(byRegulation:Boolean, dialogUuid: UUID, documentUuid: UUID): Single<Task> =
            taskCardRepository.linkDialogToDocument(byRegulation, dialogUuid, documentUuid)

    /**
     * Suppresses the lint warning about unused Rx results.
     */
    @Suppress("CheckResult")
    override fun read(args: DocumentRepository.ReadArgs): Single<Task> =
            taskCardRepository.read(args)

    override fun sendForApproval(data: DocumentRepository.ApprovalInfo): Single<Boolean> =
            taskCardRepository.sendForApproval(data)

    override fun sublistUpdates(args: DocumentRepository.SubDocsListUpdatesArgs): Observable<Result<DocumentRepository.SubDocsListUpdatesResult>> =
            taskCardRepository.sublistUpdates(args)

    @Suppress("CheckResult")
    override fun update(args: DocumentRepository.UpdateArgs): Single<Task> =
            taskCardRepository.update(args)

    /**
     * Returns the delegate's update stream directly, so subscribers receive its Result items
     * without any task-specific mapping.
     */
    @Suppress("CheckResult")
    override fun updates(args: DocumentRepository.UpdatesArgs): Observable<Result<DocumentRepository.UpdatesResult>> =
            taskCardRepository.updates(args)

    //endregion
}
