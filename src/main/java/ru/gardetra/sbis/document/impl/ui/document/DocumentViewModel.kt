/*
 * Drives a document card screen. It merges three repository streams (document updates, paged
 * sub-document lists and card actions), each run through an `ObservableViewModelWrapper`, into
 * messages for an items provider, and exposes the provider's sections and derived toolbar, button
 * and counter values as LiveData. The latest document is kept in `task`. The loaded sub-document
 * page list, its paging anchor and a refresh flag are shared between the update handler and the
 * sub-document handler. User input comes in through the two-way action bus into `handleAction`,
 * which either calls a repository on the IO scheduler or posts a follow-up action back on the bus.
 * `init` subscribes to the provider, starts it and usually triggers `reloadAll`, and `onCleared`
 * releases all of it.
 */
package ru.gardetra.sbis.document.impl.ui.document

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.design.profile.person.PersonActivityStatus
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.document.decl.WithDocumentAsSubDoc
import ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.repository.AdditionalFieldsHelper
import ru.gardetra.sbis.document.decl.repository.DocumentActionsRepository
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager
import ru.gardetra.sbis.document.faces.toolbar.DocumentToolbarTitleFactory
import ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem
import ru.gardetra.sbis.document.impl.ui.document.items.AdditionalFieldsConfig
import ru.gardetra.sbis.document.impl.ui.document.items.AttachmentsConfig
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItemsProvider
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItemsProviderMessage
import ru.gardetra.sbis.document.impl.ui.document.items.SpfDocumentItemsProvider
import ru.gardetra.sbis.document.impl.utils.toStubViewCase
import ru.gardetra.sbis.document.list.item.PersonActivityStatusLiveData
import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig
import ru.gardetra.sbis.edo.passage.decl.config.PassageDocumentIds
import ru.gardetra.sbis.edo.passage.decl.config.PassageUiConfig
import ru.gardetra.sbis.edo.passage.decl.data.PassageDataProvider
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.persons.IContactVM
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.tasks.exception.TaskError
import ru.gardetra.sbis.tasks.shared.impl.vm.Fail
import ru.gardetra.sbis.tasks.shared.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.tasks.shared.impl.vm.Success
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionViewModelWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import java.util.EnumSet
import java.util.UUID
import kotlin.math.min

/**
 * Модель представления для [DocumentFragment]
 *
 * @property repository                     Репозиторий для получения моделей отображения
 * @property actionsRepository              Репозиторий получения действий в системе
 * @property loginInterface                 Сервис получения данных об аккаунте клиента
 * @property toolbarTitleFactory            Фабрика заголовков тулбара
 * @property toolbarMenuFactory             Фабрика меню
 * @property executorsSelectionManager      Менеджер выбора исполнителей
 * @property readArgs                       Параметры для получения карточки
 * @property editArgs                       Параметры для перехода в режим редактирования
 * @property ownerFaceUuid                  Идентификатор текущего пользователя
 * @property cannotRemoveTaskString         Сообщение, когда документ не удалось удалить
 * @property itemsProvider                  версия поставщика данных
 */
@Suppress("LongParameterList", "CheckResult")
internal class DocumentViewModel(
    private val repository: DocumentRepository,
    private val actionsRepository: DocumentActionsRepository,
    private val loginInterface: LoginInterface,
    private val toolbarTitleFactory: DocumentToolbarTitleFactory,
    activityStatusConductor: ActivityStatusConductor,
    private val toolbarMenuFactory: ToolbarMenuFactory,
    private val clipboardManager: ClipboardManager,
    private val executorsSelectionManager: ExecutorsSelectionManager,
    private val readArgs: DocumentRepository.ReadArgs,
    private val editArgs: TasksCreateFeature.EditArgs,
    private val ownerFaceUuid: UUID,
    details: DocumentMainDetails?,
    private val cannotRemoveTaskString: String,
    private val itemsProvider: DocumentItemsProvider<*>,
    private val reviewFeature: ReviewFeature?,
) : ViewModel() {
    /** Задача */
    private var task: Task? = null
    /**
     * Registry entry UUID of the last loaded sub-document; `createSubDocsArgs` uses it as the
     * paging anchor, and null requests the first page.
     */
    private var lastRegistryEntryUuid: UUID? = null
    /**
     * Collects the one-shot subscriptions (link, delete, importance, close card) and the items and
     * message counter streams, all cleared in `onCleared`.
     */
    private val disposables = CompositeDisposable()
    private val _toolbarTitle = MutableLiveData<ToolbarTitle>()
    /**
     * Tracks the activity status of the first header face of the latest document; the update
     * handler re-targets it on every emission.
     */
    private val personActivityStatus = PersonActivityStatusLiveData(activityStatusConductor)
    private val _toolbarMenu = MutableLiveData<List<ToolbarMenuItem>>()
    /**
     * Set with `value` from main-thread callbacks but with `postValue` from the update error
     * handler, which may run off the main thread.
     */
    private val _items = MutableLiveData<DocumentUpdate>()
    /**
     * First element is the operation button title, second is the document's sub-task count
     * narrowed to Int.
     */
    private val _operationButton = MutableLiveData<Pair<String, Int>>()
    private val _messagesCount = MutableLiveData<Int>()
    /**
     * True only while a first load runs without cached details; the first sections emission resets
     * it to false.
     */
    private val initialLoading = MutableLiveData(false)
    /**
     * Last recipient list reported by the message panel; while it is empty, the messages button
     * asks for recipients instead of opening the panel.
     */
    private var recipients = listOf<IContactVM>()

    /** Обработчик получения обновлений документа */
    private val updatesWrapper = ObservableViewModelWrapper(
        observable = repository::updates,
        handleResult = { _, result ->
            val task = result.data
            val previousSubTasksCount = this.task?.subTasksCount ?: -1L
            this.task = task
            itemsProvider.post(DocumentItemsProviderMessage.Model(task))

            if (task.subTasksCount == 0L) {
                // With zero sub-tasks the block is cleared and the sub-document subscription is
                // not resubscribed.
                itemsProvider.post(DocumentItemsProviderMessage.ClearSubDocs)
            } else if (needsRefresh || task.subTasksCount != previousSubTasksCount) {
                // Dropping the anchor makes the next request load the first page, so the Refresh
                // branch clears the list. The first update always gets here for a non-zero count,
                // because `needsRefresh` starts true and the previous count defaults to -1; later
                // updates get here after swipe-to-refresh or when the count changes, for example
                // from 3 to 4.
                lastRegistryEntryUuid = null
                // `subDocsWrapper` and `needsRefresh` are declared below, but this lambda runs
                // only after `init` subscribes, by which point both are initialized.
                subDocsWrapper.resubscribe(createSubDocsArgs(readArgs.documentUuid))
            }

            needsRefresh = false

            itemsProvider.post(
                DocumentItemsProviderMessage.UpdateConfigs(
                    repository.getLinkedDocsConfigFactory().create(readArgs.documentUuid, task.document.baseDocs),

                    repository.additionalFieldsHelper
                        .createAdditionalFieldsConfig(
                            AdditionalFieldsHelper.CreateModeArgs.View(
                                docCloudId = task.document.document.cloudId,
                                docId = task.document.document.uuid,
                                regulationId = task.document.regulation?.uuid,
                                hasAdditionalFieldsVisibilityCondition = task.document.regulation?.isAnyFieldConditional == true
                            ),
                            task.document.additionalFields ?: AdditionalFields(
                                HashMap(),
                                emptyList()
                            )
                        )
                        .let { AdditionalFieldsConfig(it.mode, it.createUIModels) },

                    AttachmentsConfig(
                        documentParams = DocumentParams(
                            blObjectName = task.document.document.type,
                            id = task.document.document.uuid,
                            cloudDataSource = CloudObject(task.document.document.cloudId.toString()),
                            regulationId = task.document.regulation?.uuid
                        )
                    ),
                    TimelineConfig(
                        documentUuid = readArgs.documentUuid
                    )
                )
            )
            itemsProvider.post(
                DocumentItemsProviderMessage.AttachmentsAllowedActions(
                    EnumSet.allOf(AttachmentActionType::class.java).apply {
                        // A null permissions object counts as no edit right, so renaming and
                        // deleting attachments are removed in that case too.
                        if (task.document.document.permissions?.canEdit != true) {
                            remove(AttachmentActionType.RENAME)
                            remove(AttachmentActionType.DELETE)
                        }
                        // Case-insensitive substring match on the document type; matching types
                        // also lose the redactions and access-rights actions.
                        if (task.document.document.type.contains("Отчет", true)) {
                            remove(AttachmentActionType.VIEW_REDACTIONS)
                            remove(AttachmentActionType.VIEW_ACCESS_RIGHTS)
                        }
                    }
                )
            )
            action.post(DocumentViewModelAction.SetDocExtId(task.document.document.extId))

            val executeButtonInfo = task.executeButtonInfo
            _operationButton.postValue(
                Pair(
                    if (executeButtonInfo != null &&
                        executeButtonInfo.operationType == ExecuteButtonOperationType.CRYPTO
                    ) {
                        // A crypto execute operation takes priority, and its own title is shown on
                        // the button.
                        executeButtonInfo.title
                    } else {
                        // Otherwise the active event description is shown only when passage is
                        // allowed; a missing event or a disallowed passage gives an empty title.
                        if (task.document.canExecutePassage) {
                            task.activeEvent?.localizedDescription.orEmpty()
                        } else {
                            ""
                        }
                    },
                    task.subTasksCount.toInt()
                )
            )

            toolbarTitleFactory.create(task).let { if (it != _toolbarTitle.value) _toolbarTitle.postValue(it) }

            task.headerFaces.firstOrNull()?.uuid?.let { uuid ->
                personActivityStatus.onInactive()
                // The UUID is changed between `onInactive` and `onActive`, and this happens on
                // every update, even when the first face is unchanged; without a face UUID the
                // status is left as it was.
                personActivityStatus.setPersonUuid(uuid)
                personActivityStatus.onActive()
            }

            _toolbarMenu.postValue(toolbarMenuFactory.create(task))

            Success()
        },
        handleError = { _, error ->
            if (error is TaskError) {
                // A `TaskError` maps to its own stub. Any other error gets the generic stub
                // carrying `error.message`, which may be null.
                _items.postValue(DocumentUpdate.Fail(error.toStubViewCase()))
            } else {
                _items.postValue(
                    DocumentUpdate.Fail(
                        StubViewCase.SBIS_ERROR.let {
                            ResourceImageStubContent(it.iconRes, it.messageRes, error.message)
                        }
                    )
                )
            }
            Fail()
        }
    )

    /** Обработчик загрузки получения действий */
    private val actionsWrapper = ObservableViewModelWrapper(
        observable = actionsRepository::actions,
        handleResult = { _, action ->
            if (action is DocumentActionsRepository.Action.CloseCard) {
                // Only `CloseCard` is handled; it is re-posted on the bus from the main thread,
                // and every other repository action is ignored.
                Single
                    .just(DocumentViewModelAction.CloseCard)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result, _ ->
                        this.action.post(result)
                    }
                    .also(disposables::add)
            }

            Success()
        }
    )

    /** Обработчик загрузки связанных задач */
    private val subDocsList = mutableListOf<Task>()
    /**
     * Starts true so the first document update reloads sub-documents from the first page;
     * swipe-to-refresh sets it again.
     */
    private var needsRefresh = true
    private val subDocsWrapper = ObservableViewModelWrapper(
        observable = repository::sublistUpdates,
        handleResult = { args, result ->
            when (result) {
                is DocumentRepository.SubDocsListUpdatesResult.Refresh -> {
                    // An empty page changes nothing: the list, the anchor and the posted block all
                    // stay as they were.
                    if (result.data.result.isNotEmpty()) {
                        // A request without an anchor is a first-page load, so earlier entries are
                        // dropped before the page is inserted.
                        if (args.anchorTaskUuid == null) {
                            subDocsList.clear()
                        }

                        // The page goes in after the anchor reported by the result, replacing up
                        // to `count` entries that follow it.
                        subDocsList.replaceSubDocs(
                            anchorUuid = result.anchorUuid,
                            count = result.count,
                            tasks = result.data.result
                        )

                        // The last entry becomes the next anchor for "more"; if that entry has no
                        // registry data, the anchor is null and the next "more" click reloads from
                        // the start.
                        lastRegistryEntryUuid = subDocsList.lastOrNull()?.taskRegistryData?.registryEntryUuid

                        // The total comes from the latest document and is 0 if none is loaded yet;
                        // `toList()` posts a copy, so later edits of `subDocsList` do not reach
                        // the provider.
                        itemsProvider.post(
                            DocumentItemsProviderMessage.SubDocs(
                                subtasksTotalCount = task?.subTasksCount?.toInt() ?: 0,
                                subDocs = subDocsList.toList(),
                                onSubDocClick = ::onSubDocClick,
                                onPersonClick = ::onSubDocPersonClick,
                                onContractorClick = {},
                                onMoreClick = ::onMoreClick
                            )
                        )
                    }
                }

                is DocumentRepository.SubDocsListUpdatesResult.Update -> {
                    // An Update replaces matching entries in place and never adds or removes any,
                    // so the anchor normally stays the same.
                    subDocsList.updateSubDocs(result.data)
                    lastRegistryEntryUuid = subDocsList.lastOrNull()?.taskRegistryData?.registryEntryUuid
                    itemsProvider.post(
                        DocumentItemsProviderMessage.SubDocs(
                            subtasksTotalCount = task?.subTasksCount?.toInt() ?: 0,
                            subDocs = subDocsList.toList(),
                            onSubDocClick = ::onSubDocClick,
                            onPersonClick = ::onSubDocPersonClick,
                            onContractorClick = {},
                            onMoreClick = ::onMoreClick
                        )
                    )
                }
            }

            Success()
        }
    )

    /**
     * The anchor is read at call time, so callers must reset `lastRegistryEntryUuid` first when
     * they want page one.
     */
    private fun createSubDocsArgs(documentUuid: UUID) =
        DocumentRepository.SubDocsListUpdatesArgs(
            documentUuid = documentUuid,
            ownerFaceUuid = ownerFaceUuid,
            anchorTaskUuid = lastRegistryEntryUuid,
        )

    /**
     * Loads the page after the current anchor; this is ignored until the first document update has
     * arrived.
     */
    private fun onMoreClick() {
        if (task != null) {
            subDocsWrapper.resubscribe(createSubDocsArgs(readArgs.documentUuid))
        }
    }

    /**
     * Opens the sub-document with this card's document as its main document.
     */
    private fun onSubDocClick(details: DocumentMainDetails) {
        action.post(
            DocumentViewModelAction.OpenSubTask(
                WithDocumentAsSubDoc(
                    details = details,
                    mainTaskUuid = readArgs.documentUuid,
                    ownerFaceUuid = ownerFaceUuid
                )
            )
        )
    }

    private fun onSubDocPersonClick(uuid: UUID) {
        action.post(
            DocumentViewModelAction.OpenPersonProfile(uuid)
        )
    }

    /**
     * `indexOfFirst` gives -1 when no entry matches, so +1 makes the insertion point 0. A null
     * anchor matches the first entry whose registry UUID is null.
     */
    private fun MutableList<Task>.replaceSubDocs(anchorUuid: UUID?, count: Long, tasks: List<Task>) {
        // Вставка идёт сразу после якорной задачи, либо в начало, если якорь не найден
        val index = indexOfFirst { it.taskRegistryData?.registryEntryUuid == anchorUuid } + 1
        // The range end is computed once, so at most `count` entries after the anchor are removed.
        // Example: size 10, anchor at 4, so index 5 and count 3: the range 5..7 removes three
        // entries. With index 8 and count 5, min(10, 13) caps it at two removals.
        for (i in index until min(size, (index + count).toInt())) {
            // Each removal shifts the following entries down, so index stays fixed instead of
            // following `i`.
            removeAt(index)
        }
        // New tasks are inserted where the removed ones were, keeping earlier and later entries in
        // order.
        addAll(index, tasks)
    }

    /**
     * For each updated task, scans the list and replaces the first entry with the same registry
     * entry UUID; updates with no match are dropped. Both sides need `taskRegistryData`, and a
     * null one throws NullPointerException through `!!`.
     */
    private fun MutableList<Task>.updateSubDocs(tasks: List<Task>) {
        tasks.forEach { updatedTask ->
            forEachIndexed { index, task ->
                if (updatedTask.taskRegistryData!!.registryEntryUuid == task.taskRegistryData!!.registryEntryUuid) {
                    // Replacing an element with `set` does not change the list's structure, so it
                    // is allowed during `forEachIndexed`.
                    this[index] = updatedTask
                    // Returns from the outer `tasks.forEach` lambda, which moves on to the next
                    // updated task after the first match.
                    return@forEach
                }
            }
        }
    }

    /** Обработчик событий */
    private val actionWrapper = TwoWayActionViewModelWrapper(::handleAction)

    /** Шина событий */
    val action: TwoWayActionBus<DocumentViewModelAction> get() = actionWrapper.action

    /**
     * Обрабатывает событие
     *
     * @param action    Событие
     */
    @Suppress("MoveVariableDeclarationIntoWhen")
    private fun handleAction(action: DocumentViewModelAction) {
        // Action types not listed here, and menu items without a branch, are ignored.
        when (action) {
            is DocumentViewModelAction.MenuItemClicked -> {
                when (action.item) {
                    ToolbarMenuItem.MAKE_IMPORTANT -> {
                        setImportance(important = true)
                    }

                    ToolbarMenuItem.REMOVE_IMPORTANCE -> {
                        setImportance(important = false)
                    }

                    ToolbarMenuItem.GET_LINK -> {
                        // The error argument is ignored, so a failed request delivers a null link,
                        // which `onLinkLoaded` skips.
                        repository.getLink(
                            readArgs.documentUuid,
                            readArgs.docType
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { link, _ ->
                                onLinkLoaded(link)
                            }
                            .also(disposables::add)
                    }

                    ToolbarMenuItem.ATTACH -> {
                        itemsProvider.post(DocumentItemsProviderMessage.StartAddAttachmentProcess)
                    }

                    ToolbarMenuItem.SUBTASK -> {
                        // Nothing is posted when there is no current account or person ID;
                        // `UUID.fromString` throws on a malformed ID.
                        loginInterface.getCurrentAccount()?.personId?.let { UUID.fromString(it) }?.let { authorUuid ->
                            this.action.post(
                                DocumentViewModelAction.OpenCreateSubDocument(
                                    userUuid = authorUuid,
                                    documentUuid = readArgs.documentUuid
                                )
                            )
                        }
                    }

                    ToolbarMenuItem.OPEN_IN_BROWSER -> {
                        this.action.post(DocumentViewModelAction.ShowInBrowser(readArgs.documentUuid))
                    }

                    ToolbarMenuItem.FOR_APPROVAL -> {
                        this.action.post(DocumentViewModelAction.StartApproval)
                    }

                    ToolbarMenuItem.OPEN_AS_DRAFT -> {
                        this.action.post(DocumentViewModelAction.OpenEditDocument(editArgs))
                    }

                    ToolbarMenuItem.DELETE -> {
                        this.action.post(DocumentViewModelAction.RequestDocumentDeletion)
                    }

                    else -> {}
                }
            }

            is DocumentViewModelAction.MessagePanelRecipientsChanged -> {
                recipients = action.recipients

                // The panel opens only when the user picked a non-empty set, so `showKeyboard` is
                // true whenever this branch runs.
                if (action.recipients.isNotEmpty() && action.selectedByUser) {
                    this.action.post(
                        DocumentViewModelAction.ShowMessagePanel(
                            showKeyboard = recipients.isNotEmpty()
                        )
                    )
                }
            }

            is DocumentViewModelAction.MessagesButtonClicked -> {
                // With no recipients chosen yet, the user is sent to recipient selection first.
                this.action.post(
                    if (recipients.isEmpty()) {
                        DocumentViewModelAction.OpenSelectMessagePanelRecipients
                    } else {
                        DocumentViewModelAction.ShowMessagePanel(
                            showKeyboard = true
                        )
                    }
                )
            }

            is DocumentViewModelAction.Swipe2Refresh -> {
                // Refreshes the timeline but not the attachments.
                itemsProvider.post(
                    DocumentItemsProviderMessage.Refresh(
                        attachments = false,
                        timeline = true
                    )
                )
                // Set before resubscribing, so the next update reloads sub-documents from page one
                // even if the count is unchanged.
                needsRefresh = true
                updatesWrapper.resubscribe(DocumentRepository.UpdatesArgs.create(readArgs))
            }

            is DocumentViewModelAction.ViewStateIsNotEmpty -> {
                this.action.post(DocumentViewModelAction.InitMessagePanel(readArgs.documentUuid))
            }

            is DocumentViewModelAction.ToolbarTitleClicked -> {
                // Ignored until the first document arrives, and for mobile print-form views.
                val doc = task ?: return
                if (doc.isMobileViewPrintForm) {
                    return
                }
                val faces = doc.headerFaces

                // Zero faces do nothing. One face opens a profile only when it is a private face
                // with a UUID. Two or more open the executor list by external ID.
                when (faces.count()) {
                    0 -> {}

                    1 -> {
                        val face = faces.first()
                        val faceUuid = face.uuid

                        if (face.type == FaceType.PRIVATE_FACE && faceUuid != null) {
                            this.action.post(DocumentViewModelAction.OpenPersonProfile(faceUuid))
                        }
                    }
                    else -> {
                        this.action.post(DocumentViewModelAction.OpenExecutorListScreen(doc.document.document.extId))
                    }
                }
            }

            is DocumentViewModelAction.DeleteDocument -> {
                // Runs on the IO scheduler; the result or error comes back on the main thread
                // through `onDeleteResult` or `onDeleteError`.
                repository.delete(
                    DocumentRepository.DeleteArgs(
                        docUuid = readArgs.documentUuid,
                        docType = readArgs.docType,
                        ownerFaceUuid = ownerFaceUuid
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::onDeleteResult, ::onDeleteError)
                    .also(disposables::add)
            }

            is DocumentViewModelAction.ClearFaceSelectionResult -> {
                // Hides the message panel and resets the executor selection together.
                this.action.post(DocumentViewModelAction.HideMessagePanel)
                executorsSelectionManager.reset()
            }

            is DocumentViewModelAction.PhaseButtonClicked -> {
                val doc = task ?: return
                val executeButtonInfo = doc.executeButtonInfo

                // A crypto operation opens the crypto panel with its actions. Otherwise the EDO
                // passage panel opens, but only when there is an active event with a UUID.
                if (executeButtonInfo != null &&
                    executeButtonInfo.operationType == ExecuteButtonOperationType.CRYPTO
                ) {
                    this.action.post(DocumentViewModelAction.ShowCryptoPassagePanel(executeButtonInfo.actions))
                } else {
                    doc.activeEvent?.uuid?.let { eventUuid ->
                        val ids = PassageDocumentIds(
                            id = readArgs.documentUuid,
                            type = doc.document.document.type,
                            activeEventId = eventUuid
                        )

                        this.action.post(
                            DocumentViewModelAction.ShowEdoPassagePanel(
                                PassageConfig(
                                    documentIds = ids,
                                    dataProvider = PassageDataProvider.Default,
                                    uiConfig = PassageUiConfig(
                                        popoverAnchor = R.id.document_impl_operation_button
                                    )
                                )
                            )
                        )
                    }
                }
            }

            is DocumentViewModelAction.Attach -> {
                // The fragment is handed to the items provider to launch the attachment flow.
                itemsProvider.post(
                    DocumentItemsProviderMessage.AttachmentsToAndroidComponent(action.fragment)
                )
            }

            is DocumentViewModelAction.PostDocumentReviewEvent -> {
                // Does nothing when no review feature was supplied.
                reviewFeature?.onEvent(action.event)
            }

            else -> {}
        }
    }

    /**
     * Меняет важность документа
     *
     * @param important     Признак важности
     */
    @SuppressLint("CheckResult")
    private fun setImportance(important: Boolean) {
        // A successful change only rebuilds the toolbar menu from the returned task; `task` and
        // the other LiveData values wait for the update stream.
        repository
            .update(
                DocumentRepository.UpdateArgs.Importance(
                    docUuid = readArgs.documentUuid,
                    docType = readArgs.docType,
                    isImportant = important,
                    authorFaceUuid = ownerFaceUuid
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onTaskUpdated, ::onImportanceError)
            .also(disposables::add)
    }

    /* Инициализиурует получение данных */
    init {
        // A cached details object with a conditional field forces the first load to bypass the
        // cache.
        val isAnyFieldConditional = details?.isAnyFieldConditional ?: false

        val initWithCache = if (details == null) {
            false
        } else {
            // With cached details, the details are posted and the thread blocks until the
            // provider's first sections, so `_items` has content before any observer attaches;
            // this happens before `start()` is called.
            itemsProvider.post(DocumentItemsProviderMessage.MainDetails(details))
            _items.value = DocumentUpdate.Success(itemsProvider.items.blockingFirst())
            true
        }

        // Section callbacks are attached in `doOnNext` on the IO scheduler, before the sections
        // reach `onSectionsLoaded` on the main thread.
        disposables.add(
            itemsProvider.items
                .doOnNext { sections -> applySectionsCallbacks(sections) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSectionsLoaded, ::onSectionsError)
        )

        // Started only after the items subscription exists.
        itemsProvider.start()

        // Clicking a timeline participant adds that person to the current recipients without
        // duplicates. Example: with recipients [A, B], clicking B posts [A, B] and clicking C
        // posts [A, B, C].
        itemsProvider.post(
            DocumentItemsProviderMessage.UpdateTimelineParticipantClickHandler { uuid: UUID ->
                val list = mutableListOf<UUID>()
                var found = false
                recipients.forEach { contact ->
                    if (contact.uuid == uuid) {
                        found = true
                    }
                    list.add(contact.uuid)
                }
                if (!found) list.add(uuid)
                this.action.post(DocumentViewModelAction.SetMessagePanelRecipients(list))
            }
        )

        // Counter values are delivered on the main thread because `onMessagesCounterUpdate` sets
        // `value` directly.
        disposables.add(
            itemsProvider.messagesCounter
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { messagesCounter ->
                    onMessagesCounterUpdate(messagesCounter)
                }
        )

        // Loading is skipped only when cached details exist and the provider is the Spf one; in
        // every other case `reloadAll` runs.
        val isSpf = itemsProvider is SpfDocumentItemsProvider

        if (!initWithCache || !isSpf) {
            // The spinner shows only without cached details; when the cache is shown, the reload
            // runs with no loading indicator.
            initialLoading.value = !initWithCache

            reloadAll(fromNetworkOnly = isAnyFieldConditional)
        }
    }

    /**
     * Назначает обработчики элементам карточки и сообщает позицию блока связанных документов
     *
     * @param sections Секции списка
     */
    private fun applySectionsCallbacks(sections: Sections) {
        // Positional: section 0 holds the main card items and section 3 holds the sub-document
        // block.
        val data = sections.sections
        val firstSectionItems = data.getOrNull(0)?.data ?: emptyList()
        firstSectionItems.forEach { item ->
            when (val itemData = item.data) {
                is DocumentItem.SimplePrintingForm -> {
                    // When a simple printing form page finishes or fails, everything reloads with
                    // the cache allowed.
                    itemData.initialOnPageFinishedOrError = { reloadAll(fromNetworkOnly = false) }
                }
                is DocumentItem.Comment -> {
                    // The comment text is captured now, so the long-click copies the text from
                    // this emission.
                    val comment = itemData.comment.toString()
                    itemData.longClickAction = {
                        clipboardManager.copyToClipboard(comment, R.string.document_impl_link_copied_to_clipboard)
                    }
                }
            }
        }
        // For each sub-document header found, the index posted is the size of section 0 plus the
        // header's position in section 3. Example: 5 items in section 0 and the header first in
        // section 3 give 5.
        val subDocsSectionItems = data.getOrNull(3)?.data ?: emptyList()
        subDocsSectionItems.forEachIndexed { index, item ->
            if (item.data is DocumentItem.SubDocs.Header) {
                action.post(DocumentViewModelAction.SetSubDocsScrollIndex(firstSectionItems.size + index))
            }
        }
    }

    /**
     * Обрабатывает результат загрузки удаления
     *
     * @param result Результат
     */
    private fun onDeleteResult(result: Boolean) {
        // `true` closes the card; `false` shows the "cannot remove" message.
        action.post(
            if (result) {
                DocumentViewModelAction.CloseCard
            } else {
                DocumentViewModelAction.ShowToast(cannotRemoveTaskString)
            }
        )
    }

    /**
     * Reports a failed delete as a toast.
     */
    private fun onDeleteError(error: Throwable) {
        // The error's message is shown. A null message gives an empty toast.
        action.post(DocumentViewModelAction.ShowToast(error.message ?: ""))
    }

    /**
     * Обновляет данные
     *
     * @param fromNetworkOnly   Признак "только из сети"
     */
    private fun reloadAll(fromNetworkOnly: Boolean) {
        // Resubscribes actions and document updates; the updates argument decides whether the
        // cache may be used.
        actionsWrapper.resubscribe(DocumentActionsRepository.ActionsArgs(readArgs.documentUuid))
        updatesWrapper.resubscribe(DocumentRepository.UpdatesArgs.create(readArgs, fromNetworkOnly))
        // Asks the provider to reset its attachments configuration after a reload.
        itemsProvider.post(DocumentItemsProviderMessage.TryToResetAttachmentsIsConfigured)
    }

    /**
     * Обрабатывает загрузку ссылки
     *
     * @param link          Ссылка
     */
    private fun onLinkLoaded(link: String?) {
        // A null link, which is also what a failed request produces, is ignored.
        if (link == null) {
            return
        }
        // The copy uses the same string resource that the comment long-click uses.
        clipboardManager.copyToClipboard(link, R.string.document_impl_link_copied_to_clipboard)
    }

    /**
     * Обрабатывает обновление задачи
     *
     * @param task     Задача
     */
    private fun onTaskUpdated(task: Task) {
        // Only the menu is rebuilt here; `task` itself is not replaced.
        _toolbarMenu.postValue(toolbarMenuFactory.create(task))
    }

    /**
     * Обрабатывает ошибку изменения важности
     *
     * @param throwable Ошибка
     */
    private fun onImportanceError(throwable: Throwable) {
        // Same handling as for delete errors. A null message gives an empty toast.
        action.post(DocumentViewModelAction.ShowToast(throwable.message ?: ""))
    }

    /**
     * Обрабатывает обновление счетчика сообщений
     *
     * @param counter Счетчик
     */
    private fun onMessagesCounterUpdate(counter: TimelineMessagesCounter) {
        // The total message count is written straight to the LiveData.
        _messagesCount.value = counter.all
    }

    /** @SelfDocumented */
    val items: LiveData<DocumentUpdate> get() = _items

    /** @SelfDocumented */
    val messagesCount: LiveData<Int> get() = _messagesCount

    /** @SelfDocumented */
    val operationButton: LiveData<Pair<String, Int>> get() = _operationButton

    /** @SelfDocumented */
    val toolbarMenu: LiveData<List<ToolbarMenuItem>> get() = _toolbarMenu

    /** @SelfDocumented */
    val toolbarPersonActivityStatus: LiveData<PersonActivityStatus> get() = personActivityStatus

    /** @SelfDocumented */
    val toolbarTitle: LiveData<ToolbarTitle> get() = _toolbarTitle

    /** @SelfDocumented */
    val isInitialLoading: LiveData<Boolean> get() = initialLoading

    /**
     * Runs for every sections emission: it clears the loading flag, marks whether the last bus
     * action was `MessageSent`, and posts `InitMessagePanel` again each time.
     */
    private fun onSectionsLoaded(sections: Sections) {
        initialLoading.value = false
        _items.value = DocumentUpdate.Success(sections, action.current is DocumentViewModelAction.MessageSent)
        action.post(DocumentViewModelAction.InitMessagePanel(readArgs.documentUuid))
    }

    /**
     * Unlike the update error handler, the generic stub here uses `localizedMessage`.
     */
    private fun onSectionsError(e: Throwable) {
        val viewContent: StubViewContent = if (e is TaskError) {
            e.toStubViewCase()
        } else {
            StubViewCase.SBIS_ERROR.let { ResourceImageStubContent(it.iconRes, it.messageRes, e.localizedMessage) }
        }
        _items.value = DocumentUpdate.Fail(viewContent)
    }

    /**
     * Disposes the action wrapper, the one-shot subscriptions and the three stream wrappers, and
     * stops the provider before the base cleanup.
     */
    public override fun onCleared() {
        actionWrapper.dispose()
        disposables.clear()
        actionsWrapper.dispose()
        updatesWrapper.dispose()
        subDocsWrapper.dispose()
        itemsProvider.stop()
        super.onCleared()
    }
}
