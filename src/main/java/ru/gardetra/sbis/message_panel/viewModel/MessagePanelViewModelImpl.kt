/*
 * Android ViewModel that builds the panel's state machine, attachment presenter and live data and
 * wires them together. The init block sends attachment lists into live data, turns
 * recipient-screen results with code 1 into recipient events, and puts the machine into the
 * disabled state. Machine callbacks reach outside listeners through four PublishSubjects, which
 * replay nothing to late subscribers. onCleared disposes the machine and every subscription
 * gathered in disposer.
 */
package ru.gardetra.sbis.message_panel.viewModel

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.message_panel.attachments.MessagePanelAttachmentPresenterImpl
import ru.gardetra.sbis.message_panel.decl.DraftResultHelper
import ru.gardetra.sbis.message_panel.decl.MessageResultHelper
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.draft.MessagePanelDraftInteractor
import ru.gardetra.sbis.message_panel.interactor.message.MessagePanelMessageInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultData
import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveDataImpl
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.DisabledStateEvent
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventDisable
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventEnableWithDraft
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventRecipients
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventSend
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.MessagePanelStateMachine

/**
 * Реализация [MessagePanelViewModel].
 *
 * @param recipientsInteractor получатели, null - выбора получателей нет
 * @param attachmentsRegisterModelMapper модели вложений для вью
 * @param recipientSelectionResults результаты экрана выбора получателей, который открывает панель
 */
internal class MessagePanelViewModelImpl<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    private val recipientsInteractor: MessagePanelRecipientsInteractor?,
    override val attachmentsInteractor: MessagePanelAttachmentsInteractor,
    override val messageInteractor: MessagePanelMessageInteractor<MESSAGE_RESULT, MESSAGE_SENT_RESULT>,
    override val messageResultHelper: MessageResultHelper<MESSAGE_RESULT, MESSAGE_SENT_RESULT>,
    override val draftInteractor: MessagePanelDraftInteractor<DRAFT_RESULT>,
    override val draftResultHelper: DraftResultHelper<DRAFT_RESULT>,
    fileUriUtil: FileUriUtil,
    override val resourceProvider: ResourceProvider,
    attachmentsRegisterModelMapper: AttachmentRegisterModelMapper,
    recipientSelectionResults: Observable<RecipientSelectionResultData> = Observable.never()
) : ViewModel(), MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> {

    /**
     * Shared with live data, so the subscriptions of both objects end together in onCleared.
     */
    private val disposer = CompositeDisposable()

    /**
     * The machine receives this while attachmentPresenter, liveData and the subjects below are
     * still unassigned, so any access to them during its construction would find null fields.
     */
    override val stateMachine = MessagePanelStateMachine(this)

    /**
     * Read by shouldClearRecipients and resetConversationInfo, and by live data streams at the
     * moment they emit.
     */
    override var conversationInfo = CoreConversationInfo()
        private set

    /**
     * The draft-uuid and toast lambdas read liveData only when invoked, because liveData is
     * assigned after the presenter; invoked any earlier, they would find it null.
     */
    override val attachmentPresenter: MessagePanelAttachmentPresenterImpl = MessagePanelAttachmentPresenterImpl(
        attachmentsInteractor,
        { liveData.draftUuidUpdater },
        fileUriUtil,
        { liveData.showToast(resourceProvider.getString(it)) }
    )

    override val liveData: MessagePanelLiveDataImpl = MessagePanelLiveDataImpl(this, attachmentPresenter, disposer, recipientsInteractor)

    /**
     * Events emitted before a listener subscribes are lost.
     */
    override val messageSending = PublishSubject.create<Unit>()
    override val messageSent = PublishSubject.create<MESSAGE_SENT_RESULT>()
    override val messageEdit = PublishSubject.create<MESSAGE_RESULT>()
    override val messageEditCanceled = PublishSubject.create<Unit>()

    init {
        // Each list is mapped with its index as the position. For example, three files become
        // models at positions 0, 1 and 2, and they replace the previous list in live data.
        disposer += attachmentPresenter.attachmentsObservable.subscribe { files ->
            liveData.setAttachments(files.mapIndexed { position, file -> attachmentsRegisterModelMapper.map(file, position) })
        }
        // Only results with code 1 pass. Their contacts' uuids are sent to the machine marked as
        // user-selected.
        disposer += recipientSelectionResults.filter { it.getResultCode() == 1 }.subscribe { result ->
            stateMachine.fire(EventRecipients(result.allContacts.map { it.uuid }, isUserSelected = true))
        }
        // Setting the disabled state directly, rather than firing an event, puts the machine into
        // it from the start; in this class, only setConversationInfo fires the enabling event.
        stateMachine.setState(DisabledStateEvent())
    }

    override fun sendMessage() = stateMachine.fire(EventSend())

    override fun disable() = stateMachine.fire(EventDisable())

    /**
     * conversationInfo is assigned before the events so that code reading it during them sees the
     * new conversation. Disabling comes first, then enabling with the draft. The new-conversation
     * flag is true exactly when conversationUuid is null, and the recipient list passed is empty.
     */
    override fun setConversationInfo(info: CoreConversationInfo) {
        conversationInfo = info
        stateMachine.fire(EventDisable())
        stateMachine.fire(
            EventEnableWithDraft(info.document, info.conversationUuid, info.conversationUuid == null, emptyList())
        )
    }

    override fun onMessageSending() = messageSending.onNext(Unit)

    /**
     * The !! turns a null result, which a nullable type argument allows, into a
     * NullPointerException; RxJava subjects do not accept null values either.
     */
    override fun onMessageSent(result: MESSAGE_SENT_RESULT) = messageSent.onNext(result!!)

    override fun onMessageEdit(result: MESSAGE_RESULT) = messageEdit.onNext(result!!)

    override fun onMessageEditCanceled() = messageEditCanceled.onNext(Unit)

    override fun shouldHideKeyboardOnClear(): Boolean = true

    /**
     * Whether recipients are cleared after sending is a setting of the current conversation.
     */
    override fun shouldClearRecipients(): Boolean = conversationInfo.clearRecipientsOnSend

    override fun loadRecipients(uuidList: List<UUID>, isUserSelected: Boolean) {
        // An empty list, or a panel without a recipients interactor, clears the recipients
        // immediately without loading anything.
        if (uuidList.isEmpty() || recipientsInteractor == null) {
            liveData.setRecipients(emptyList(), isUserSelected)
            return
        }
        // On a load error the callback does nothing, so the previously shown recipients stay. The
        // subscription joins disposer.
        disposer += recipientsInteractor.loadRecipientModels(uuidList)
            .subscribe({ liveData.setRecipients(it, isUserSelected) }, { /* получатели остаются прежними */ })
    }

    override fun clearRecipients() = liveData.setRecipients(emptyList(), false)

    /**
     * Resetting is the same as clearing, with isUserSelected set to false.
     */
    override fun resetRecipients() = clearRecipients()

    /**
     * Restores the conversation and document from conversationInfo and clears the quote and the
     * answered message. The empty title hides the quote panel.
     */
    override fun resetConversationInfo() {
        liveData.setConversationUuid(conversationInfo.conversationUuid)
        liveData.documentUuid = conversationInfo.document
        liveData.quotedMessageUuid.setValue(null)
        liveData.setAnsweredMessageUuid(null)
        liveData.setQuoteText("", "", "")
    }

    override fun applyDraft(draft: DRAFT_RESULT) {
        liveData.setDraftUuid(draftResultHelper.getId(draft))
        liveData.setMessageText(draftResultHelper.getText(draft))
        liveData.setAnsweredMessageUuid(draftResultHelper.getAnsweredMessageId(draft))
        // Recipients are loaded only when the draft has some, so a draft with none keeps the
        // current recipients instead of clearing them. Loaded recipients count as not
        // user-selected.
        draftResultHelper.getRecipients(draft).takeIf { it.isNotEmpty() }?.let { loadRecipients(it, false) }
    }

    override fun saveDraft(): Completable = draftInteractor.saveDraft()

    /** Сохраняется текущий черновик: аргументы сохранения идентификатора не несут. */
    override fun saveDraft(draftUuid: UUID): Completable = draftInteractor.saveDraft()

    /**
     * Disposes the machine before the shared subscriptions.
     */
    override fun onCleared() {
        stateMachine.dispose()
        disposer.dispose()
    }
}
