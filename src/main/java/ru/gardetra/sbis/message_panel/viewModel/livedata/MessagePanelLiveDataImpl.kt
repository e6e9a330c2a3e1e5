/*
 * Keeps the panel's UI state in Rx subjects and derives the view's streams from them. Setters push
 * into BehaviorSubjects or RxLiveData, and the exposed observables map, combine or de-duplicate
 * those sources. Behavior subjects give a new subscriber the latest value, while the
 * PublishSubjects (keyboard events, upload progress, recipient requests) drop events that arrive
 * with no subscriber. Notifications and edit state are delegated to helper objects. Several
 * streams read viewModel.conversationInfo only when another source emits, so a changed
 * conversation shows up there on the next emission.
 */
package ru.gardetra.sbis.message_panel.viewModel.livedata

import androidx.core.content.res.ResourcesCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewVisibility
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.common.rx.livedata.RxLiveData
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionFilter
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientsView.RecipientsViewData
import ru.gardetra.sbis.message_panel.helper.ConversationRecipientsChecker
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.hint.MessagePanelHintConfig
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByFocus
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.KeyboardEvent
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.OpenedByFocus
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventCancel
import ru.gardetra.sbis.persons.IContactVM

/**
 * Реализация [MessagePanelLiveData] на потоках RxJava.
 *
 * @param viewModel вью-модель панели: её машина состояний и сведения о беседе
 * @param attachmentsActionListener действия над вложениями во вью
 * @param disposer контейнер подписок вью-модели
 * @param recipientsInteractor получатели: выбраны ли все участники беседы
 */
internal class MessagePanelLiveDataImpl(
    private val viewModel: MessagePanelViewModel<*, *, *>,
    override val onAttachmentsActionsListener: AttachmentsActionListener,
    disposer: CompositeDisposable,
    recipientsInteractor: MessagePanelRecipientsInteractor? = null,
    private val notifications: MessagePanelNotificationsImpl = MessagePanelNotificationsImpl()
) : MessagePanelLiveData,
    MessagePanelNotifications by notifications,
    MessagePanelEditData by MessagePanelEditDataImpl(viewModel, disposer) {

    /**
     * Only messageText is created with an initial value here, an empty string.
     */
    override val messageText = RxLiveData("")
    override val conversationUuid = RxLiveData<UUID>()
    override val document = RxLiveData<UUID>()
    override val folderUuid = RxLiveData<UUID>()
    override val quotedMessageUuid = RxLiveData<UUID>()
    override val answeredMessageUuid = RxLiveData<UUID>()

    /**
     * A plain view over document: reads and writes go through its value.
     */
    override var documentUuid: UUID?
        get() = document.value
        set(value) = document.setValue(value)

    /**
     * Holds the quote as a title, subtitle and text triple; the initial empty strings mean no
     * quote.
     */
    private val quote = BehaviorSubject.createDefault(Triple("", "", ""))
    override val originalMessageTitle: Observable<CharSequence> = quote.map { it.first }
    override val originalMessageSubtitle: Observable<CharSequence> = quote.map { it.second }
    override val originalMessageText: Observable<CharSequence> = quote.map { it.third }
    /**
     * Visibility depends on the title alone; for example, ("", "sub", "text") keeps the quote
     * panel hidden.
     */
    override val quotePanelVisible: Observable<Boolean> = quote.map { it.first.isNotEmpty() }.distinctUntilChanged()

    /**
     * Starts true. It feeds send activation, send clickability and attachments-button enabling,
     * and resetHint reads it.
     */
    private val enabled = BehaviorSubject.createDefault(true)
    override val messagePanelEnabled: Observable<Boolean> = enabled.distinctUntilChanged()

    /**
     * True only when the conversation allows recipient selection and no conversation uuid is set.
     * recipientSelectionEnabled is read at each conversationUuid emission, not observed.
     */
    override val newDialogModeEnabled: Observable<Boolean> = conversationUuid
        .map { viewModel.conversationInfo.recipientSelectionEnabled && it.value == null }
        .distinctUntilChanged()

    private val panelMaxHeight = BehaviorSubject.create<Int>()
    /**
     * Stays at Int.MAX_VALUE until setEditTextMaxHeight supplies a height.
     */
    private val editTextHeight = BehaviorSubject.createDefault(Int.MAX_VALUE)
    override val editTextMaxHeight: Observable<Int> = editTextHeight.distinctUntilChanged()

    private val attachmentModels = BehaviorSubject.createDefault(emptyList<AttachmentRegisterModel>())
    override val attachments: Observable<List<AttachmentRegisterModel>> = attachmentModels
    /**
     * Emits only when the list switches between empty and non-empty.
     */
    override val attachmentsVisibility: Observable<AttachmentsViewVisibility> = attachmentModels.map {
        if (it.isEmpty()) AttachmentsViewVisibility.GONE else AttachmentsViewVisibility.VISIBLE
    }.distinctUntilChanged()
    private val hasSpaceForAttachments = BehaviorSubject.createDefault(true)
    private val hasSpaceForRecipients = BehaviorSubject.createDefault(true)
    /**
     * Follows hasSpaceForAttachments, which is true by default.
     */
    override val attachmentsButtonVisible: Observable<Boolean> = hasSpaceForAttachments.distinctUntilChanged()
    override val attachmentsButtonEnabled: Observable<Boolean> = messagePanelEnabled
    override val locationProgressUpdater = PublishSubject.create<Pair<UUID, Int>>()

    private val sendRestricted = BehaviorSubject.createDefault(false)
    /**
     * Every source has a value at subscription, so combineLatest emits right away. Sending is
     * active with non-blank text or at least one attachment, no restriction, and the panel
     * enabled. For example, text "  " with one attachment is active, while text "hi" with a
     * restriction is not.
     */
    override val sendControlActivated: Observable<Boolean> = Observable.combineLatest(
        messageText.map { !it.value.isNullOrBlank() },
        attachmentModels.map { it.isNotEmpty() },
        sendRestricted,
        enabled
    ) { hasText, hasAttachments, restricted, isEnabled -> (hasText || hasAttachments) && !restricted && isEnabled }
        .distinctUntilChanged()
    /**
     * Follows enabled only, so the button still takes taps when it is inactive because the text is
     * empty or sending is restricted.
     */
    override val sendControlClickable: Observable<Boolean> = messagePanelEnabled
    override val sendControlInvisible: Observable<Boolean> = Observable.just(false)

    private val draftUuidData = RxLiveData<UUID>()
    override val draftUuid: UUID?
        get() = draftUuidData.value
    /**
     * Null ids are filtered out, so resetDraftUuid emits nothing here; subscribers get the next
     * real id.
     */
    override val draftUuidUpdater: Observable<UUID> = draftUuidData.filter { it.value != null }.map { it.value!! }

    private val keyboardEvents = PublishSubject.create<KeyboardEvent>()
    override val keyboardState: Observable<KeyboardEvent> = keyboardEvents
    /**
     * Changed only by OpenedByFocus and ClosedByFocus events in postKeyboardEvent.
     */
    private val focus = BehaviorSubject.createDefault(false)
    override val hasFocus: Observable<Boolean> = focus.distinctUntilChanged()

    private val recipientsSubject = BehaviorSubject.createDefault(emptyList<IContactVM>())
    private val recipientsSelectedSubject = BehaviorSubject.createDefault(false)
    private val recipientsHidden = BehaviorSubject.createDefault(false)
    override val recipients: Observable<List<IContactVM>> = recipientsSubject
    override val recipientsSelected: Observable<Boolean> = recipientsSelectedSubject
    /**
     * Built from the latest list at every read; empty when there are no recipients.
     */
    override val recipientsUuidList: List<UUID>
        get() = recipientsSubject.value.orEmpty().map { it.uuid }
    /**
     * Exists only when an interactor was passed; without it, the view data shows the list
     * unchanged.
     */
    private val recipientsChecker = recipientsInteractor?.let(::ConversationRecipientsChecker)

    /** Все участники беседы показываются пустым списком имён. */
    override val recipientsViewData: Observable<RecipientsViewData> = Observable
        .combineLatest(conversationUuid, recipientsSubject) { conversation, list -> conversation.value to list }
        .observeOn(Schedulers.io())
        .map { recipientsChecker?.apply(it) ?: it.second }
        .observeOn(AndroidSchedulers.mainThread())
        .map { list -> RecipientsViewData(list.mapNotNull { it.renderedName }) }
    /**
     * Visible only when the conversation allows selection, the panel is not force-hidden and there
     * is space. conversationInfo is read only when one of the two subjects emits.
     */
    override val recipientsVisibility: Observable<Boolean> = Observable.combineLatest(
        recipientsHidden, hasSpaceForRecipients
    ) { hidden, hasSpace -> viewModel.conversationInfo.recipientSelectionEnabled && !hidden && hasSpace }
        .distinctUntilChanged()
    /**
     * Request streams replay nothing, so a click with no subscriber is lost.
     */
    override val recipientSelectionScreen = PublishSubject.create<RecipientSelectionFilter>()
    override val requestCustomRecipient = PublishSubject.create<Unit>()
    override val clearCustomRecipients = PublishSubject.create<Unit>()

    /** Операция над документом требует получателя, выбранного до отправки. */
    override val requireRecipients: Boolean
        get() = viewModel.conversationInfo.isDocumentOperation && recipientsUuidList.isEmpty()

    private var hintConfig = MessagePanelHintConfig()
    /**
     * Starts as ResourcesCompat.ID_NULL, the no-resource id, until a config or an enabled-state
     * change applies a title.
     */
    private val hint = BehaviorSubject.createDefault(ResourcesCompat.ID_NULL)

    /**
     * Null text is stored as an empty string.
     */
    override fun setMessageText(text: String?) = messageText.setValue(text.orEmpty())

    override fun setQuoteText(title: String, subtitle: String, text: String) =
        quote.onNext(Triple(title, subtitle, text))

    override fun setConversationUuid(uuid: UUID?) = conversationUuid.setValue(uuid)

    override fun setAnsweredMessageUuid(uuid: UUID?) = answeredMessageUuid.setValue(uuid)

    override fun setDraftUuid(uuid: UUID) = draftUuidData.setValue(uuid)

    /** Черновик стал сообщением: следующий придёт новым значением. */
    override fun resetDraftUuid() = draftUuidData.setValue(null)

    override fun setAttachments(attachments: List<AttachmentRegisterModel>) = attachmentModels.onNext(attachments)

    override fun setSendCoreRestrictions(restricted: Boolean) = sendRestricted.onNext(restricted)

    /**
     * The hint switches to the enabled or disabled title of the current config along with the
     * state.
     */
    override fun setMessagePanelEnabled(enabled: Boolean) {
        this.enabled.onNext(enabled)
        if (enabled) applyEnabledHint() else applyDisabledHint()
    }

    override fun setPanelMaxHeight(maxHeight: Int) = panelMaxHeight.onNext(maxHeight)

    override fun setEditTextMaxHeight(maxHeight: Int) = editTextHeight.onNext(maxHeight)

    override fun setHasSpaceForAttachments(hasSpace: Boolean) = hasSpaceForAttachments.onNext(hasSpace)

    override fun setHasSpaceForRecipients(hasSpace: Boolean) = hasSpaceForRecipients.onNext(hasSpace)

    /**
     * Closing the quote goes to the state machine as a cancel event instead of clearing the quote
     * here.
     */
    override fun ordinalCancelClickListener() = viewModel.stateMachine.fire(EventCancel())

    /** Выбор вложений открывает делегат вложений вью. */
    override fun onAttachButtonClick() = Unit

    /**
     * Focus is updated before the event goes out, so hasFocus subscribers are notified first.
     * Other events change only keyboardState.
     */
    override fun postKeyboardEvent(keyboardEvent: KeyboardEvent) {
        when (keyboardEvent) {
            OpenedByFocus -> focus.onNext(true)
            ClosedByFocus -> focus.onNext(false)
            else -> Unit
        }
        keyboardEvents.onNext(keyboardEvent)
    }

    /**
     * The selected flag is emitted before the list, so a recipients subscriber that reads
     * recipientsSelected sees the new flag.
     */
    override fun setRecipients(recipients: List<IContactVM>, isUserSelected: Boolean) {
        recipientsSelectedSubject.onNext(isUserSelected)
        recipientsSubject.onNext(recipients)
    }

    override fun setRecipientsSelected(selected: Boolean) = recipientsSelectedSubject.onNext(selected)

    override fun forceHideRecipientsPanel(hide: Boolean) = recipientsHidden.onNext(hide)

    /** Операция над документом выбирает получателя своим диалогом, иначе открывается экран выбора. */
    override fun onRecipientButtonClick() {
        if (viewModel.conversationInfo.isDocumentOperation) {
            requestCustomRecipient.onNext(Unit)
        } else {
            recipientSelectionScreen.onNext(RecipientSelectionFilter())
        }
    }

    override fun onRecipientClearButtonClick() {
        // Clearing counts as a user choice. For document operations, listeners are also told to
        // drop the custom recipient.
        setRecipients(emptyList(), true)
        if (viewModel.conversationInfo.isDocumentOperation) clearCustomRecipients.onNext(Unit)
    }

    override fun setHint(hint: Int) = this.hint.onNext(hint)

    /**
     * `!= false` also treats a missing value as enabled.
     */
    override fun resetHint() = if (enabled.value != false) applyEnabledHint() else applyDisabledHint()

    override fun getMessageHint(): Observable<Int> = hint.distinctUntilChanged()

    /**
     * resetHint re-emits the matching title at once. getMessageHint's distinctUntilChanged
     * suppresses the emission when the resource id has not changed.
     */
    override fun setHintConfig(messagePanelHintConfig: MessagePanelHintConfig) {
        hintConfig = messagePanelHintConfig
        resetHint()
    }

    override fun updateHintConfig(messagePanelHintConfig: MessagePanelHintConfig) = setHintConfig(messagePanelHintConfig)

    override fun getHintConfig(): MessagePanelHintConfig = hintConfig

    override fun applyEnabledHint() = hint.onNext(hintConfig.titleRes)

    override fun applyDisabledHint() = hint.onNext(hintConfig.disabledTitleRes)
}
