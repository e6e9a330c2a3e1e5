/*
 * Edits an existing inout draft document. The screen list shows one main row, plus rows from the
 * additional fields component when the document has them. Executor and description edits are kept
 * in a mutable copy of the initial state, and sending writes them back through
 * DocumentListController on the IO scheduler. Screen events come in through actionWrapper and are
 * routed by handleAction, and results go back as actions on the same bus. Rx subscriptions are
 * collected in disposables and cleared in onCleared, which also disposes the wrapper and releases
 * the main item.
 */
package ru.gardetra.sbis.inout.create.draft

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asObservable
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsValidatorDefault
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsVisibilityCheckerDefault
import ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_ui.toUIModel
import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig
import ru.gardetra.sbis.edo.passage.decl.config.PassageDocumentIds
import ru.gardetra.sbis.edo.passage.decl.config.PassageUiConfig
import ru.gardetra.sbis.edo.passage.decl.data.PassageDataProvider
import ru.gardetra.sbis.inout.create.common.TwoWayActionBus
import ru.gardetra.sbis.inout.create.common.TwoWayActionViewModelWrapper
import ru.gardetra.sbis.inout.create.draft.DraftMainItemViewModel.SbisListWrapper
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.mobile.documents.generated.DocumentId
import ru.gardetra.sbis.mobile.documents.generated.DocumentType
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentListController
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentUpdateArgs
import timber.log.Timber

/**
 * Вью-модель для информации о черновике: тексты, влоежния.
 *
 */
internal class InoutDraftUpdateViewModel(
    private val initialState: InoutDraftState,
    attachmentCardListViewer: AttachmentCardListViewer,
    private val additionalFieldsComponent: AdditionalFieldsComponent,
    private val placeholders: InoutDraftPlaceholders,
) : ViewModel() {

    /**
     * Mutable copy of the draft state: checkForChanges compares it with initialState.state, and
     * updateDocument converts it back to immutable form for the update call.
     */
    private val mutableState = InoutDraftState.fromImmutable(initialState.state)

    /**
     * Модель первой строки списка.
     */
    private val mainItemModel: DraftMainItemViewModel

    /**
     * Элементы списка.
     */
    private val mutableItems = MutableLiveData(Plain(emptyList()))

    /**
     * Иммутабельная версия списка [mutableItems]
     */
    val items: LiveData<Plain> = mutableItems

    /**
     * Событие на сценарий черновика.
     */
    val action: TwoWayActionBus<InoutDraftViewModelAction>
        get() = actionWrapper.action

    /**
     * Враппер для генерации вью-моделью событий для виджета списка.
     */
    private val actionWrapper = TwoWayActionViewModelWrapper<InoutDraftViewModelAction>(this::handleAction)

    /**
     * Диспозоблы.
     *
     * Заполняем в процессе того, как подписываемся на RX.
     */
    private val disposables = CompositeDisposable()

    /**
     * Order matters: mainItemModel must be assigned before updateToolbarTitle and description
     * binding use it, and before the first list value is published.
     */
    init {
        // Dates in the current year are formatted without the year, other dates with a short year.
        val creationDate = DateFormatUtils.format(
            initialState.base.creationDate,
            if (BaseDateUtils.isThisYear(initialState.base.creationDate)) {
                DateFormatTemplate.DATE_WITHOUT_YEAR
            } else {
                DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
            }
        )

        val uuid = initialState.base.uuid
        val docType = initialState.base.type
        // A cloudId of zero or below passes no cloud object to the attachment catalog.
        val cloudObject = if (initialState.base.cloudId > 0) CloudObject(initialState.base.cloudId.toString()) else null
        // Points the attachment viewer at this document (type, uuid, optional cloud object) and
        // limits its actions to the three listed.
        attachmentCardListViewer.setCatalogParams(DocumentParams(docType, uuid, cloudObject))
        attachmentCardListViewer.setAllowedActions(
            setOf(
                AttachmentActionType.VIEW_DETAILS,
                AttachmentActionType.DELETE,
                AttachmentActionType.OPEN,
            )
        )
        // The main row's callbacks are routed to this view model's private send, executor picker,
        // description and attachment methods.
        mainItemModel = DraftMainItemViewModel(
            creationDate = creationDate,
            attachmentCardListViewer = attachmentCardListViewer
        ).apply {
            regulationTitle.set(initialState.base.regulationTitle)
            sendClickHandler = {
                send()
            }
            executorsClickHandler = {
                showExecutorsPicker()
            }
            descriptionUpdatedHandler = {
                onDescriptionUpdated(it)
            }
            attachClickHandler = {
                startAttachmentFlow()
            }
        }

        // The toolbar title comes from the executor title in mutableState, so it is refreshed
        // again whenever an executor is picked.
        updateToolbarTitle()
        mainItemModel.description.set(mutableState.description)
        val item = SbisListWrapper(mainItemModel)
        // At first the list holds only the main row, and additional field rows replace the tail
        // later.
        mutableItems.value = Plain(listOf(item))
        // The additional field subscription and config are set up only when the document base
        // carries additional fields; otherwise the list stays a single row.
        initialState.base.additionalFields?.let {
            // Each emission rebuilds the whole list as the main row followed by the emitted items,
            // so earlier field rows are replaced and not accumulated.
            disposables.add(
                additionalFieldsComponent.items
                    .asObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { items ->
                            appendAdditionalItems(item, items)
                        },
                        Timber::e
                    )
            )

            // Lazy, so the controller APIs are fetched only when the validator or visibility
            // checker first needs them, and the same instance is shared by both.
            val lazyMobileDocflowApi = lazy { DocumentListController.instance().mobileDocflowApi() }
            val lazyPassagesApi = lazy { DocumentListController.instance().passagesApi() }

            // The validator re-reads the current document by extId, uuid and type each time it
            // asks; the non-null assertion throws if the read returns null.
            additionalFieldsComponent.setConfig(
                AdditionalFieldsComponentMode.Edit(
                    validator = AdditionalFieldsValidatorDefault(
                        mobileDocflow = lazyMobileDocflowApi,
                        iPassage = lazyPassagesApi,
                        currentRpDocumentProvider = {
                            DocumentListController.instance()
                                .read(
                                    DocumentId(
                                        initialState.base.extId,
                                        initialState.base.uuid,
                                        DocumentType(initialState.base.type)
                                    )
                                )!!
                        }
                    ),
                    visibilityChecker = AdditionalFieldsVisibilityCheckerDefault(
                        mobileDocflow = lazyMobileDocflowApi,
                        accountId = initialState.base.cloudId,
                        docId = initialState.base.uuid,
                        regulationId = initialState.base.regulationUuid,
                    ),
                    hasVisibilityCondition = initialState.base.isAnyFieldConditional,
                ),
                modelsProvider = { it.toUIModel() }
            )
        }
    }

    /**
     * Returns true if the executor or description differ from the initial state. Attachments are
     * compared only after the attachment flow has started once, because initAttachmentList stays
     * null until then.
     */
    fun checkForChanges(): Boolean {
        if (initialState.state.executor != mutableState.executor) return true
        if (initialState.state.description != mutableState.description) return true

        val mainItem = mainItemModel

        if (mainItem.initAttachmentList != null &&
            mainItem.initAttachmentList != mainItem.attachmentCardListViewer.attachments) return true
        return false
    }

    /**
     * Example: three field items give a list of four, with the main row at index zero.
     */
    private fun appendAdditionalItems(sbisItem: SbisListWrapper, items: List<BindingItem<*>>) {
        val mainTemList = listOf(sbisItem)
        mutableItems.value = Plain(mainTemList + items)
    }

    /**
     * Deletes by uuid and type with an empty extId and returns the controller's result; called on
     * the IO scheduler.
     */
    private fun deleteDocument(): Boolean {
        return DocumentListController.instance().delete(DocumentId("", initialState.base.uuid, DocumentType(initialState.base.type)))
    }

    /**
     * Runs on the IO scheduler inside send. The term is taken unchanged from the initial state,
     * and the additional field models are converted only when the component has models, otherwise
     * null is passed.
     */
    private fun updateDocument(): RpDocument {
        val state = InoutDraftState.toImmutable(mutableState)

        val model = additionalFieldsComponent.models
            ?.let {
                it.toControllerModel()
            }

        return DocumentListController
            .instance()
            .update(
                DocumentId("", initialState.base.uuid, DocumentType(initialState.base.type)),
                DocumentUpdateArgs(
                    state.executor,
                    initialState.base.term,
                    state.description,
                    model
                )
            )
    }

    private fun onDocumentDeleted(isDeleted: Boolean) {
        // после удаления ничего делать не нужно
    }

    /**
     * When isSent is true, the passage config is built from the ids and active event of the
     * document returned by the update; otherwise Complete carries null.
     */
    private fun onUpdateSuccess(isSent: Boolean, doc: RpDocument) {
        val passageConfig =
            if (!isSent) null
            else PassageConfig(
                documentIds = PassageDocumentIds(
                    id = doc.doc.uuid,
                    type = doc.doc.type,
                    activeEventId = doc.doc.activeEvent
                ),
                dataProvider = PassageDataProvider.Default,
                uiConfig = PassageUiConfig(),
            )
        action.post(InoutDraftViewModelAction.UpdateFinished.Complete(passageConfig))
    }

    /**
     * Hides the send progress and reports the localized message, then the plain message, then the
     * default placeholder when both are null.
     */
    private fun onUpdateError(error: Throwable) {
        mainItemModel.isSendProgressVisible.set(false)
        val message = error.localizedMessage ?: error.message ?: placeholders.errorDefault
        action.post(InoutDraftViewModelAction.UpdateFinished.Error(message))
    }

    /**
     * Handles actions coming in from the screen; action types not listed here are ignored.
     */
    private fun handleAction(viewModelAction: InoutDraftViewModelAction) {
        when (viewModelAction) {
            is InoutDraftViewModelAction.Attach -> {
                // Binds the main row to the fragment and then posts it back so the screen can bind
                // it.
                mainItemModel.attachToAndroidComponent(viewModelAction.fragment)
                action.post(InoutDraftViewModelAction.BindDraftMainItem(mainItemModel))
            }
            is InoutDraftViewModelAction.SetProgressVisibility -> {
                mainItemModel.isSendProgressVisible.set(viewModelAction.isVisible)
            }
            is InoutDraftViewModelAction.ExecutorsPicked -> {
                mutableState.executor = viewModelAction.executor
                mutableState.executorTitle = viewModelAction.title
                updateToolbarTitle()
            }
            is InoutDraftViewModelAction.DeleteDocument -> {
                // The document is deleted only for the create case; the result handler does
                // nothing.
                if (viewModelAction.isCreate) {
                    Single.fromCallable { deleteDocument() }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onDocumentDeleted, Timber::e)
                }
            }
            else -> {
                //no-op
            }
        }
    }

    /**
     * Hides the description keyboard and starts adding attachments through the main row.
     */
    private fun startAttachmentFlow() {
        //сохраняем перед запуском, чтобы сравнить, было ли еще какое-то взаимодействие с вложениями
        if (mainItemModel.initAttachmentList == null) {
            // toList takes a separate list, so later changes in the viewer do not alter the
            // snapshot that checkForChanges compares against.
            mainItemModel.initAttachmentList = mainItemModel.attachmentCardListViewer.attachments.toList()
        }
        action.post(InoutDraftViewModelAction.SetDescriptionKeyboardVisibility(false))
        mainItemModel.startAddAttachmentProcess()
    }

    /**
     * Copies the edited text into mutableState so checkForChanges and updateDocument see it.
     */
    private fun onDescriptionUpdated(model: DraftMainItemViewModel) {
        this.mutableState.description = model.description.get()
    }

    private fun showExecutorsPicker() {
        action.post(InoutDraftViewModelAction.ShowExecutorsPicker)
    }

    /**
     * Blocks sending with an error when attachments are required and the attachments row
     * visibility is false or unset; otherwise shows progress and runs the update off the main
     * thread.
     */
    private fun send() {
        if (initialState.base.requiredAttachments()
            && mainItemModel.attachmentsVisibility.get() != true
        ) {
            action.post(InoutDraftViewModelAction.UpdateFinished.Error(placeholders.errorNoAttachments))
            return
        }

        mainItemModel.isSendProgressVisible.set(true)

        // Passed as isSent to onUpdateSuccess, so a passage config is produced only for documents
        // that were in the DRAFT state.
        val isDraft = initialState.base.docState == DocState.DRAFT

        disposables.add(
            Single.fromCallable { updateDocument() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onUpdateSuccess(isDraft, it) },
                    { onUpdateError(it) }
                )
        )
    }

    /**
     * Clearing the subscriptions stops update and field callbacks from reaching a cleared view
     * model; the list is emptied so the screen drops its references to the rows.
     */
    override fun onCleared() {
        disposables.clear()
        actionWrapper.dispose()
        mainItemModel.release()

        mutableItems.value = Plain(listOf())

        super.onCleared()
    }

    /**
     * The toolbar shows the executor title, not the document name.
     */
    private fun updateToolbarTitle() {
        mainItemModel.toolbarTitle.set(mutableState.executorTitle)
    }
}
