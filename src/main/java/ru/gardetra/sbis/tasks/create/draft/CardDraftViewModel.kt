/*
 * Drives the screen for editing a task card draft. At startup it loads the draft state from a
 * cache, falling back to the initial source state, and keeps an editable copy of it. It wires the
 * click handlers of the main item model to pickers and other actions, and exchanges those actions
 * with the screen through a two-way bus. Edits to executors, milestones and term can first require
 * the user to confirm, depending on whether the document type marks those fields as significant.
 * Sending validates the additional fields, updates the document with only the fields that differ
 * from the initial source, and then clears the cache. Most handlers do nothing until the loaded
 * state exists.
 */
package ru.gardetra.sbis.tasks.create.draft

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.date_picker.toCalendar
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.repository.AdditionalFieldsHelper
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.faces.toolbar.CardDraftToolbarTitleFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidationResult
import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig
import ru.gardetra.sbis.edo.passage.decl.config.PassageDocumentIds
import ru.gardetra.sbis.edo.passage.decl.config.PassageUiConfig
import ru.gardetra.sbis.edo.passage.decl.data.PassageDataProvider
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftCache
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftExecutors
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftState
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.decl.list.SignificantField
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionViewModelWrapper
import ru.gardetra.sbis.document.decl.data.Task
import timber.log.Timber
import java.util.Date
import java.util.UUID

/** Ячейка списка черновика: главная ячейка и ячейки доп. полей. */
private typealias ListItem = BindingItem<*>

/**
 * `isRestored` decides whether the first state load sends the document automatically.
 * `shouldSendImmediately` is passed unchanged into the update arguments.
 */
class CardDraftViewModel(
    private val initialState: CardDraftInitialState,
    private val authorFaceUuid: UUID,
    private val parentUuid: UUID?,
    private val tasksRepository: TasksRepository,
    private val toolbarTitleFactory: CardDraftToolbarTitleFactory,
    private val facesRepository: FacesRepository,
    private val cardDraftCache: CardDraftCache,
    attachmentCardListViewer: AttachmentCardListViewer,
    private val additionalFieldsComponent: AdditionalFieldsComponent,
    private val placeholders: CardDraftPlaceholders,
    private val shouldSendImmediately: Boolean,
    isRestored: Boolean,
) : ViewModel() {

    // Stays null until onStateLoaded runs, so every reader checks it first. Its values are
    // compared against `initialState.source` to detect changes.
    private var mutableState: CardDraftMutableState? = null
    // Becomes true once the user confirms the significant-field dialog. After that,
    // checkSignificantFields runs actions without asking again.
    private var isUpdateConfirmed = false
    // Holds the one action waiting for the confirm dialog's answer. A newer significance check
    // replaces it.
    private var pendingConfirmedAction: (() -> Unit)? = null

    // Shared by every Plain that this model publishes.
    private val options: Options = Options(stubEnabled = false)

    // Assigned in init before the action wrapper and the loading subscriptions are created,
    // because both use it.
    private val mainItemModel: DraftMainItemViewModel

    private val mutableItems = MutableLiveData<Plain>()
    val items: LiveData<Plain> = mutableItems

    // Routes every incoming action to handleAction. `action` exposes the same bus for posting
    // outgoing actions.
    private val actionWrapper: TwoWayActionViewModelWrapper<CardDraftViewModelAction>
    val action: TwoWayActionBus<CardDraftViewModelAction>
        get() = actionWrapper.action

    // Holds every subscription created here except the delete request. All of them are disposed in
    // onCleared.
    private val disposables = CompositeDisposable()

    /**
     * Обработана ли первая загрузка. Если [false], то после загрузки состояния документ
     * будет отправлен при непустом описании.
     */
    private var isFirstLoad: Boolean = isRestored.not()

    /**
     * Передается в результат обновления документа.
     * Сбрасывается после успешной привязки диалога к документу и восстанавливается при ошибке привязки.
     */
    private var isReadyToSave: Boolean = true

    // Reduces the two field checks to their flags, using null when there is no second field. For
    // example, (TERM, true) with (null, false) gives (true, null), and (TERM, false) with
    // (MILESTONES, true) gives (false, true).
    private fun combineSignificance(
        field1Significance: Pair<SignificantField, Boolean>,
        field2Significance: Pair<SignificantField?, Boolean>,
    ): Pair<Boolean, Boolean?> =
        field1Significance.second to (if (field2Significance.first == null) null else field2Significance.second)

    // A null second flag counts as not significant. If either field is significant, the action
    // waits for the dialog's answer; otherwise it runs at once.
    private fun onSignificanceChecked(postAction: () -> Unit, pair: Pair<Boolean, Boolean?>) {
        val anySignificant = pair.first || (pair.second == true)
        if (anySignificant) {
            pendingConfirmedAction = postAction
            action.post(CardDraftViewModelAction.ShowConfirmUpdateDialog)
        } else {
            postAction()
        }
    }

    // Restores `isReadyToSave` so a later update reports readiness again. The message falls back
    // from the localized message, to the plain message, to the placeholder.
    private fun onLinkDialogError(e: Throwable) {
        isReadyToSave = true
        Timber.e(e)
        mainItemModel.isSendProgressVisible.set(false)
        val message = e.localizedMessage ?: e.message ?: placeholders.errorDefault
        val action = CardDraftViewModelAction.DialogLinking.Error(message)
        this.action.post(action)
    }

    // Used as a single-result callback, so a null list means the read failed with `e`. If the
    // state is not loaded, the faces are dropped and the title is left unchanged.
    private fun onFacesRead(list: List<Face>?, e: Throwable?) {
        if (list == null) {
            Timber.e(e)
            return
        }

        mutableState?.apply {
            executors = CardDraftExecutors.NonContractor(list)
        } ?: return

        updateToolbarTitle()
    }

    // Clears `isReadyToSave`, which onUpdateFinished later reports. The passage config is built
    // from the linked task's document uuid, type and active event.
    private fun onDialogLinked(task: Task) {
        isReadyToSave = false
        action.post(
            CardDraftViewModelAction.DialogLinking.Success(
                PassageConfig(
                    PassageDocumentIds(
                        task.document.document.uuid,
                        task.document.document.type,
                        task.document.document.activeEvent
                    ),
                    PassageDataProvider.Default,
                    PassageUiConfig(true)
                )
            )
        )
    }

    // runBlocking blocks the calling thread until the suspending validation finishes. sendDocument
    // calls this through Single.fromCallable on the io scheduler, so the main thread does not wait
    // on it.
    private fun validateAdditionalFields(): AdditionalFieldsValidationResult =
        runBlocking {
            additionalFieldsComponent.validate()
        }

    // A null result means validation threw and `e` holds the cause. Success goes on to the update,
    // and a failure scrolls to the first failing item.
    private fun onValidationResult(
        result: AdditionalFieldsValidationResult?,
        e: Throwable?
    ) {
        when (result) {
            is AdditionalFieldsValidationResult.Success -> updateDocument()
            is AdditionalFieldsValidationResult.Fail -> {
                mainItemModel.isSendProgressVisible.set(false)
                // Gives -1 when the list is not published yet or the failing item is not in it. In
                // that case a generic error is posted instead of a scroll.
                val index = (mutableItems.value?.dataList ?: emptyList()).indexOf(result.itemToScroll)
                if (index < 0) {
                    mainItemModel.isSendProgressVisible.set(false)
                    Timber.e("Additional fields not found!")
                    val error = CardDraftViewModelAction.UpdateFinished.Error(placeholders.errorDefault)
                    action.post(error)
                } else {
                    val action = CardDraftViewModelAction.ScrollTo(index)
                    this.action.post(action)
                }
            }
            null -> {
                mainItemModel.isSendProgressVisible.set(false)
                Timber.e(e)
                val message = e?.localizedMessage ?: e?.message ?: placeholders.errorDefault
                val action = CardDraftViewModelAction.UpdateFinished.Error(message)
                this.action.post(action)
            }
        }
    }

    // Runs on the io scheduler through saveState. If the state is not loaded yet, `!!` throws and
    // saveState's error handler logs the exception.
    private fun writeStateToCache() {
        val immutable = mutableState!!.copyToImmutable()
        cardDraftCache.write(immutable)
    }

    // `wasLinking` receives `draftWithoutChanges` from updateDocument and selects the Complete
    // variant that carries a passage config. On success the cache is cleared, so the sent draft is
    // not restored on the next open.
    private fun onUpdateFinished(
        wasLinking: Boolean,
        task: Task?,
        e: Throwable?,
    ) {
        if (e == null) {
            clearState()
            val action = if (wasLinking) {
                CardDraftViewModelAction.UpdateFinished.Complete(
                    PassageConfig(
                        PassageDocumentIds(
                            task!!.document.document.uuid,
                            task.document.document.type,
                            task.document.document.activeEvent
                        ),
                        PassageDataProvider.Default,
                        PassageUiConfig(true)
                    ),
                    isReadyToSave
                )
            } else CardDraftViewModelAction.UpdateFinished.Complete()
            this.action.post(action)

        } else {
            Timber.e(e)
            mainItemModel.isSendProgressVisible.set(false)
            val message = e.localizedMessage ?: e.message ?: placeholders.errorDefault
            val action = CardDraftViewModelAction.UpdateFinished.Error(message)
            this.action.post(action)
        }
    }

    // The header items always come first. Each emission of additional fields replaces the whole
    // list.
    private fun onAdditionalFieldsLoaded(
        headerItems: List<ListItem>,
        list: List<ListItem>,
    ) {
        val updated = headerItems + list
        mutableItems.value = Plain(updated, options)
    }

    // The cache is cleared right after reading, so a stored state is used only once. When nothing
    // is cached, `!!` throws and the loading Single falls back to fallbackState.
    private fun readCachedState(): CardDraftState {
        val state = cardDraftCache.read()
        cardDraftCache.clear()

        return state!!
    }

    // Any error while reading the cache yields the initial source state.
    private fun fallbackState(it: Throwable): CardDraftState {
        // fallback behavior if something goes wrong with cache
        return initialState.source
    }

    // Builds the editable copy and refreshes the toolbar, milestones and term texts from it. It
    // then configures the additional fields in edit mode from the initial base data.
    private fun onStateLoaded(state: CardDraftState) {
        mutableState = CardDraftMutableState.fromImmutable(state)

        updateToolbarTitle()
        updateMilestonesTitle()
        updateTermText()

        mainItemModel.description.set(state.description)

        val additionalFieldsConfig = tasksRepository.additionalFieldsHelper.createAdditionalFieldsConfig(
            AdditionalFieldsHelper.CreateModeArgs.Edit(
                initialState.base.documentCloudId,
                initialState.base.documentUuid,
                initialState.base.regulationUuid,
                initialState.base.isAnyFieldConditional
            ),
            initialState.base.additionalFields
        )
        additionalFieldsComponent.setConfig(
            additionalFieldsConfig.mode,
            additionalFieldsConfig.createUIModels
        )

        // Taken only when the model was restored (`isFirstLoad` starts as !isRestored). The flag
        // is set first, so the automatic send happens at most once, and only when a description
        // exists.
        if (!isFirstLoad) {
            isFirstLoad = true

            if (mutableState!!.description.isNotEmpty()) {
                sendDocument()
            }
        }
    }

    // Drafts and already-confirmed edits run `function` directly. Otherwise the repository is
    // asked about each field on the io scheduler, and a missing second field becomes a fixed
    // (null, false). If a check fails, the error is logged and `function` does not run.
    @Suppress("SameParameterValue")
    private fun checkSignificantFields(
        field: SignificantField,
        field2: SignificantField? = null,
        function: () -> Unit
    ) {
        if (initialState.base.isDraft || isUpdateConfirmed) {
            function()
        } else {
            val documentTypeUuid = initialState.base.documentType
            val field1Significant =
                tasksRepository.isSignificantField(documentTypeUuid, field).map { field to it }

            val field2Significant = if (field2 == null) {
                Single.just(null to false)
            } else {
                tasksRepository.isSignificantField(documentTypeUuid, field2).map { field2 to it }
            }

            disposables += Single.zip(field1Significant, field2Significant, ::combineSignificance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pair -> onSignificanceChecked(function, pair) },
                    { Timber.e(it) }
                )
        }
    }

    // Handles actions coming from the screen. Kinds not listed here are ignored.
    private fun handleAction(action: CardDraftViewModelAction) {
        when (action) {
            is CardDraftViewModelAction.DialogLinking.Perform -> {
                // Links the dialog to this document using the user's acceptance flag. The result
                // is reported through onDialogLinked or onLinkDialogError.
                disposables += tasksRepository
                    .linkDialogToDocument(action.isAcceptedByUser, action.dialogUuid, initialState.base.documentUuid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { task -> onDialogLinked(task) },
                        { e -> onLinkDialogError(e) }
                    )
            }
            is CardDraftViewModelAction.SetProgressVisibility ->
                mainItemModel.isSendProgressVisible.set(action.isVisible)
            is CardDraftViewModelAction.Attach -> {
                // Attaches the model to the fragment before telling the view to bind the same main
                // item model.
                mainItemModel.attachToAndroidComponent(action.fragment)
                this.action.post(CardDraftViewModelAction.BindDraftMainItem(mainItemModel))
            }
            is CardDraftViewModelAction.TermPicked -> {
                val state = mutableState ?: return

                // A null picked term clears the term.
                state.term = action.term?.time

                updateTermText()
            }
            is CardDraftViewModelAction.MilestonesPicked -> {
                // The term may move later so that it covers newly added milestones; it never moves
                // earlier.
                val state = mutableState ?: return
                val basicTerm = state.term
                val milestones = state.milestones.toList()

                // Finds the earliest term among the picked milestones that matches no existing
                // milestone's term. Milestones are compared by term date here, not by uuid.
                // Example: current milestone terms {Mar 5} and picked terms {Mar 5, Mar 10, Mar 8}
                // give Mar 8.
                val earliestNewMilestoneDate =
                    action.milestones.fold(null as Date?) { earliestNewDate, milestone ->
                        val milestoneTerm = milestone.term

                        // Проверяем, нет ли у нового этапа срока раньше [earliestNewDate]
                        if (milestoneTerm != null && (earliestNewDate == null || earliestNewDate > milestoneTerm)) {
                            // Проверяем, будет ли это новый добавленный этап
                            if (milestones.none { milestoneTerm == it.term }) {
                                // если да, то отмечаем его
                                milestoneTerm
                            } else {
                                // если нет, то пропускаем
                                earliestNewDate
                            }
                        } else earliestNewDate
                    }

                // проверяем, нужно ли обновить дату
                val newTerm = if (earliestNewMilestoneDate == null) {
                    // No new dated milestone keeps the current term. Otherwise the later of the
                    // two wins: a term of Mar 1 becomes Mar 8, while a term of Mar 20 stays.
                    basicTerm
                } else {
                    if (basicTerm == null) {
                        earliestNewMilestoneDate
                    } else {
                        if (earliestNewMilestoneDate > basicTerm) {
                            earliestNewMilestoneDate
                        } else {
                            basicTerm
                        }
                    }
                }

                // обновляем/меняем milestones
                state.milestones.clear()
                // The picked list fully replaces the previous milestones.
                state.milestones.addAll(action.milestones)

                updateMilestonesTitle()

                // обновляем/меняем дату
                state.term = newTerm

                updateTermText()
            }
            is CardDraftViewModelAction.ExecutorsPicked.Contractor -> {
                mutableState?.apply {
                    // Applies only when the state is loaded, and refreshes the title at once.
                    executors = CardDraftExecutors.Contractor(action.face)

                    updateToolbarTitle()
                }
            }
            is CardDraftViewModelAction.ExecutorsPicked.NonContractor -> {
                mutableState?.apply {
                    // An empty pick leaves the executors unchanged. Otherwise the faces are read
                    // asynchronously and applied in onFacesRead.
                    if (!action.uuids.isEmpty()) {
                        disposables += facesRepository.read(action.uuids)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::onFacesRead)
                    }
                } ?: return
            }
            is CardDraftViewModelAction.ConfirmUpdateDialogFinished -> {
                // The pending action is cleared whether or not the dialog was confirmed. A
                // declined dialog simply drops it.
                val pendingAction = pendingConfirmedAction

                pendingConfirmedAction = null

                if (action.confirmed) {
                    pendingAction?.invoke()

                    // From now on, significance checks in this model run their actions without a
                    // dialog.
                    isUpdateConfirmed = true
                }
            }
            is CardDraftViewModelAction.DeleteDocument -> {
                // Deletes the document only when it was being created and the draft has
                // attachments. The result is passed to onDocumentDeleted.
                if (action.isCreate && initialState.base.hasAttachmentsOnDraft) {
                    val deleteArgs = DocumentRepository.DeleteArgs(
                        initialState.base.documentUuid,
                        initialState.base.documentType,
                        authorFaceUuid
                    )

                    tasksRepository.delete(deleteArgs)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onDocumentDeleted, Timber::e)
                }
            }
            else -> Unit
        }
    }

    private fun onDocumentDeleted(b: Boolean?) {
        // результат удаления не обрабатывается
    }

    private fun startAttachment() {
        // Hides the description keyboard before the attachment flow starts.
        action.post(CardDraftViewModelAction.SetDescriptionKeyboardVisibility(false))
        mainItemModel.startAddAttachmentProcess()
    }

    private fun clearTerm() {
        // Both fields are checked because clearing the term also removes every milestone.
        checkSignificantFields(SignificantField.TERM, SignificantField.MILESTONES) {
            val state = mutableState ?: return@checkSignificantFields

            state.milestones.clear()

            updateMilestonesTitle()

            state.term = null

            updateTermText()
        }
    }

    private fun onDescriptionUpdated(model: DraftMainItemViewModel) {
        mutableState?.apply {
            // A null description from the model is stored as an empty string.
            description = model.description.get() ?: ""
        } ?: return
    }

    private fun showExecutorsPicker() {
        mutableState ?: return

        // Does nothing when there are no executors, or when the document is not a draft.
        if (mutableState!!.executors.isEmpty()) return

        // выбор исполнителей доступен только для черновика
        if (initialState.base.isDraft.not()) return

        // Reached only for drafts, so checkSignificantFields runs the block at once. Every
        // executor face must have a non-null uuid for `!!` to pass.
        checkSignificantFields(SignificantField.EXECUTORS) {
            val executors = mutableState!!.executors

            val action = when (executors) {
                is CardDraftExecutors.Contractor ->
                    CardDraftViewModelAction.ShowExecutorsPicker.Contractor
                is CardDraftExecutors.NonContractor ->
                    CardDraftViewModelAction.ShowExecutorsPicker.NonContractor(
                        executors.data.mapTo(ArrayList()) { it.uuid!! }
                    )
            }

            this.action.post(action)
        }
    }

    private fun showMilestonesPicker() {
        checkSignificantFields(SignificantField.MILESTONES) {
            mutableState ?: return@checkSignificantFields

            val milestones = mutableState!!.milestones

            action.post(CardDraftViewModelAction.ShowMilestonesPicker(milestones))
        }
    }

    // Shows the progress indicator before validation. The error paths of validation and update
    // hide it again.
    private fun sendDocument() {
        mutableState ?: return

        mainItemModel.isSendProgressVisible.set(true)

        disposables += Single
            .fromCallable(::validateAdditionalFields)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onValidationResult)
    }

    private fun showTermPicker() {
        checkSignificantFields(SignificantField.TERM) {
            mutableState ?: return@checkSignificantFields

            // The picker receives null when no term is set.
            val term = mutableState!!.term?.let(Date::toCalendar)

            action.post(CardDraftViewModelAction.ShowTermPicker(term))
        }
    }

    // With no executors, `takeIf` yields null and the toolbar title is set to null.
    private fun updateToolbarTitle() {
        mutableState ?: return

        val toolbarTitle = mainItemModel.toolbarTitle

        mutableState!!.executors
            .takeIf(CardDraftExecutors::isNotEmpty)
            ?.let { toolbarTitleFactory.create(it.toList()) }
            .also(toolbarTitle::set)
    }

    // Example: milestones titled A, B and C give "(3) A, B, C". A single milestone shows only its
    // title, and an empty list shows the placeholder.
    private fun updateMilestonesTitle() {
        mutableState ?: return

        val milestones = mutableState!!.milestones
        val milestonesTitle = mainItemModel.milestonesTitle

        val title = if (milestones.isEmpty()) {
            placeholders.milestonesEmpty
        } else {
            val prefix = if (milestones.size > 1) {
                "(${milestones.size}) "
            } else {
                ""
            }

            prefix + milestones.joinToString(transform = MilestoneShort::title)
        }

        milestonesTitle.set(title)
    }

    // Each field is sent only if it differs from the initial source, otherwise it is null.
    // Milestones are sent as a diff of added and removed uuids.
    private fun updateDocument() {
        mutableState ?: return

        // Computed from the property before the local below shadows it. It becomes `wasLinking` in
        // onUpdateFinished.
        val draftWithoutChanges = initialState.base.isDraft || isUpdateConfirmed
        // This local shadows the property, which is why the base data further down is read through
        // `this.initialState`.
        val initialState = initialState.source
        val state = mutableState!!

        val newExecutors: DocumentRepository.Executors? =
            if (initialState.executors == state.executors)
                null
            else
                state.executors.toDocumentExecutors()

        val milestonesDiff = diffMilestones(initialState.milestones, state.milestones)

        val termModified: DocumentRepository.UpdateArgs.Edit.TermBox? =
            if (initialState.term == state.term)
                null
            else
                DocumentRepository.UpdateArgs.Edit.TermBox(state.term)

        val description = if (initialState.description == state.description) null else state.description

        // Additional fields are mapped only when the component has models; otherwise they are
        // null.
        val updateArgs = DocumentRepository.UpdateArgs.Edit(
            this.initialState.base.documentUuid,
            this.initialState.base.documentType,
            parentUuid,
            authorFaceUuid,
            newExecutors,
            milestonesDiff,
            termModified,
            description,
            additionalFieldsComponent.models?.let(tasksRepository.additionalFieldsHelper::mapToAdditionalFields),
            shouldSendImmediately,
        )

        // Uses a single-result callback, so exactly one of `task` and `e` is used by
        // onUpdateFinished.
        disposables += tasksRepository.update(updateArgs)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { task, e -> onUpdateFinished(draftWithoutChanges, task, e) }
    }

    // Dates in the current year are formatted without the year, others with a short year, and the
    // result is wrapped in `termFormat`. The clear button is visible only while a term is set.
    private fun updateTermText() {
        mutableState ?: return

        val termText = mainItemModel.termText
        val state = mutableState!!

        val term = state.term?.let {
            placeholders.termFormat.format(
                DateFormatUtils.format(
                    it,
                    if (BaseDateUtils.isThisYear(it)) DateFormatTemplate.DATE_WITHOUT_YEAR
                    else DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                )
            )
        } ?: placeholders.termEmpty

        termText.set(term)
        mainItemModel.isClearVisibility.set(state.term != null)
    }

    // Returns false before the state loads. Only executors, milestones, term and description are
    // compared; additional fields are not.
    fun checkForChanges(): Boolean {
        val state = mutableState ?: return false
        val initialState = initialState.source

        if (initialState.executors != state.executors) return true

        if (initialState.milestones != state.milestones) return true

        if (initialState.term != state.term) return true

        if (initialState.description != state.description) return true

        return false
    }

    // Removes any cached draft; onUpdateFinished also calls it after a successful send.
    fun clearState() = cardDraftCache.clear()

    /**
     * Вычисляет добавленные и удаленные этапы
     *
     * @param source этапы в исходном состоянии
     * @param resulted этапы в текущем состоянии
     *
     * @return разница между списками этапов
     */
    private fun diffMilestones(
        source: List<MilestoneShort>,
        resulted: List<MilestoneShort>,
    ): DocumentRepository.UpdateArgs.Edit.MilestonesDiff {
        // Compares milestones by uuid. Example: source {a, b} and result {b, c} give added [c] and
        // removed [a].
        return DocumentRepository.UpdateArgs.Edit.MilestonesDiff(
            resulted.filter { uuid -> source.none { it.uuid == uuid.uuid } }.map {  it.uuid },
            source.filter { uuid -> resulted.none { it.uuid == uuid.uuid } }.map {  it.uuid },
        )
    }

    private fun onRegulationTitleClick() {
        // клик по регламенту не обрабатывается
    }

    private fun onStateSaved() {
        // после сохранения состояния действий не требуется
    }

    // Disposes the action bus and the subscriptions, empties the published list, and releases the
    // main item model before the base cleanup.
    override fun onCleared() {
        actionWrapper.dispose()
        disposables.dispose()
        mutableItems.value = Plain(emptyList())
        mainItemModel.release()

        super.onCleared()
    }

    fun saveState() {
        // Writes the snapshot on the io scheduler. A failure, including a state that is not loaded
        // yet, is only logged.
        disposables += Completable.fromAction(::writeStateToCache)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onStateSaved) { Timber.e(it) }
    }

    // The main item model and the action wrapper are created before the loading subscriptions
    // start, because their callbacks use both.
    init {
        val documentCloudId = initialState.base.documentCloudId
        // A cloud id of zero or less means there is no cloud object.
        attachmentCardListViewer.setCatalogParams(
            DocumentParams(
                initialState.base.documentType,
                initialState.base.documentUuid,
                if (documentCloudId > 0L) CloudObject(documentCloudId.toString()) else null
            )
        )
        attachmentCardListViewer.setAllowedActions(
            setOf(AttachmentActionType.VIEW_DETAILS, AttachmentActionType.DELETE, AttachmentActionType.OPEN)
        )

        // Formats the creation date with the same rule as the term: no year for dates in the
        // current year.
        mainItemModel = DraftMainItemViewModel(
            DateFormatUtils.format(
                initialState.base.creationDate,
                if (BaseDateUtils.isThisYear(initialState.base.creationDate)) {
                    DateFormatTemplate.DATE_WITHOUT_YEAR
                } else {
                    DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                }
            ),
            attachmentCardListViewer
        ).apply {
            areMilestonesAvailable.set(initialState.base.areMilestonesAvailableForCurrentUser)
            regulationTitle.set(initialState.base.regulationTitle)

            // Each UI event on the main item is routed to the matching handler of this model.
            sendClickHandler = { sendDocument() }
            executorsClickHandler = { showExecutorsPicker() }
            regulationTitleClickHandler = { onRegulationTitleClick() }
            milestonesTitleClickHandler = { showMilestonesPicker() }
            termTextClickHandler = { showTermPicker() }
            clearClickHandler = { clearTerm() }
            descriptionUpdatedHandler = ::onDescriptionUpdated
            attachClickHandler = { startAttachment() }
        }

        actionWrapper = TwoWayActionViewModelWrapper(::handleAction)

        // declare loading pipeline
        val additionalFieldsInitialItem = DraftMainItemViewModel.SbisListWrapper(mainItemModel)
        // Holds only the main item wrapper. The same list is reused as the header on every
        // additional-fields emission.
        val initialItems = listOf<ListItem>(additionalFieldsInitialItem)
        mutableItems.value = Plain(initialItems, options)

        // Converts the additional-fields flow into an Observable. Each emission rebuilds the
        // published list on the main thread.
        disposables += additionalFieldsComponent.items.asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list -> onAdditionalFieldsLoaded(initialItems, list) },
                { Timber.e(it) },
            )

        // Reads the cache on the io scheduler. Any error falls back to the initial source, and
        // onStateLoaded receives the result on the main thread.
        disposables += Single.fromCallable(::readCachedState)
            .onErrorReturn(::fallbackState)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onStateLoaded, { Timber.e(it) })
    }
}
