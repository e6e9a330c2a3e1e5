/*
 * Drives the timeline screen: it asks the interactor for a document's timeline, maps each
 * DocPhases update into a TimelineVM off the main thread, and publishes the result as a
 * single-section state through the state emitter. Clicks on messages, avatars, attachments and
 * passages become router navigation, and attachment lists are converted into viewer slider
 * arguments. A refresh-event subscription watches for the unattached-phone error and marks the
 * message as needing manual send. The mark is parked in sendingStates while a mapping is running
 * or the message is not yet in the model, and is replayed after the next mapping completes.
 * setConfig must be called before refresh requests anything, and dispose releases the listener,
 * both disposables, the subscription and the coroutine scope.
 */
package ru.gardetra.sbis.edo.timeline.presentation

import dagger.Reusable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import java.util.EnumSet
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.decl.viewer.defaultViewerAllowedActions
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.attachments.models.originalPreviewUri
import ru.gardetra.sbis.attachments.models.previewUri
import ru.gardetra.sbis.attachments.models.previewUris
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment
import ru.gardetra.sbis.design.cloud_view.listener.AuthorClickListener
import ru.gardetra.sbis.design.cloud_view.model.AttachmentCloudContent
import ru.gardetra.sbis.design.cloud_view.model.CloudViewData
import ru.gardetra.sbis.design.cloud_view.model.PersonModel
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.edo.timeline.component.TimelineMessagesCounterEmitter
import ru.gardetra.sbis.edo.timeline.component.TimelineStateEmitter
import ru.gardetra.sbis.edo.timeline.decl.Timeline
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter
import ru.gardetra.sbis.edo.timeline.decl.TimelineMetadata
import ru.gardetra.sbis.edo.timeline.decl.TimelineState
import ru.gardetra.sbis.edo.timeline.domain.MessagesRepository
import ru.gardetra.sbis.edo.timeline.domain.TimelineInteractor
import ru.gardetra.sbis.edo.timeline.domain.TimelineListenerImpl
import ru.gardetra.sbis.edo.timeline.presentation.clicks.PassageClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.clicks.TimelineAttachmentClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineVM
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.TimelineVMMapper
import ru.gardetra.sbis.edo.timeline.router.TimelineRouter
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.messages_events_wrapper.MessagesEvents
import ru.gardetra.sbis.mobile.docflow.generated.DocMessage
import ru.gardetra.sbis.mobile.docflow.generated.DocPhases
import ru.gardetra.sbis.mobile.docflow.generated.TimelineListener
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import java.util.UUID

/**
 * Presenter для экрана "Таймлайн".
 */
@Reusable
internal class TimelinePresenter @Inject constructor(
    private val interactor: TimelineInteractor,
    private val vmMapper: TimelineVMMapper,
    private val router: TimelineRouter,
    private val stateEmitter: TimelineStateEmitter,
    private val messagesCounterEmitter: TimelineMessagesCounterEmitter,
    private val messagesRepository: MessagesRepository
) : AuthorClickListener,
    TimelineAttachmentClickHandler,
    PassageClickHandler {

    /**
     * Событие изменения таймлайна.
     */
    private val timelineListener: TimelineListener = TimelineListenerImpl(
        ::onTimelineChanged,
        ::onAllMessagesCountChanged
    )
    /**
     * Setting a new disposable disposes the previous one, so only the latest timeline request
     * stays subscribed.
     */
    private val refreshDisposable = SerialDisposable()
    /**
     * A newer DocPhases disposes the mapping still running for an older one, so a stale model
     * cannot overwrite a newer one.
     */
    private val timelineDisposable = SerialDisposable()
    private var subscription: Subscription? = null
    /**
     * Stays null until setConfig; while null, refresh requests nothing and hideActivePhase is read
     * as false.
     */
    private var config: TimelineConfig? = null
    /**
     * The last mapped model: it is passed back to the mapper as oldEvents, supplies documentType
     * for passage attachments, and is searched for messages by uuid.
     */
    private var timelineVM: TimelineVM? = null
    /**
     * True from the start of onTimelineChanged until its result is delivered on the main thread;
     * while true, incoming sending states are parked instead of applied.
     */
    private var sending = false
    private val scope = MainScope()

    /**
     * Pending states keyed by message uuid; a repeated event for the same uuid overwrites the
     * entry, and the map is drained after each completed mapping.
     */
    private var sendingStates = mutableMapOf<String, SendingState>()

    init {
        // При первой инициализации показываем лоадинг
        stateEmitter.sendTimelineState(TimelineState.Loading())
        scope.launch {
            subscription = messagesRepository.listenOnRefreshEvents(object : DataRefreshedMessageControllerCallback() {
                override fun onEvent(param: HashMap<String, String>) {
                    // Events that lack either the message id or the error code are ignored.
                    val messageUuid = param[MessagesEvents.EVENT_KEY_MESSAGE_ID] ?: return
                    val errorCode = param[MessagesEvents.EVENT_KEY_ERROR] ?: return
                    if (errorCode == MessagesEvents.EVENT_UNATTACHED_PHONE_NUMBER_ERROR) {
                        // MainScope runs on the main dispatcher, so sending, sendingStates and
                        // timelineVM are read on the main thread whichever thread delivered the
                        // event.
                        scope.launch {
                            when {
                                // A mapping is in flight and its result will replace the current
                                // passages, so the state is stored for replay instead of being set
                                // on objects about to be discarded.
                                sending -> sendingStates[messageUuid] = SendingState.NEEDS_MANUAL_SEND
                                hasPassageWithMessage(messageUuid) -> {
                                    setMessageSendingState(messageUuid, SendingState.NEEDS_MANUAL_SEND)
                                }
                                else -> {
                                    // The message is not in the current model yet, so the state
                                    // waits for the next completed mapping.
                                    sendingStates[messageUuid] = SendingState.NEEDS_MANUAL_SEND
                                }
                            }
                        }
                    }
                }
            }).also {
                // The subscription is enabled right after creation and disabled again in dispose.
                it.enable()
            }
        }
    }

    /**
     * Попросил обновить таймлайн.
     */
    fun refresh() {
        // Nothing is requested until a config with a documentUuid is set.
        config?.documentUuid?.let { documentUuid ->

            val disposable = interactor.requestTimeline(documentUuid, timelineListener).subscribe()
            refreshDisposable.set(disposable)
        }
    }

    fun setConfig(config: TimelineConfig) {
        // Uses TimelineConfig equality, so passing an equal config again does not trigger another
        // request.
        if (this.config != config) {
            this.config = config
            refresh()
        }
    }

    /**
     * Позвать если нужно освободиться от ресурсов.
     */
    fun dispose() {
        // Отписаться от сервера на получение событий обновления таймлайна.
        interactor.stopListenTimeline(config?.documentUuid)
        // After dispose, any disposable set into these containers is disposed immediately.
        refreshDisposable.dispose()
        timelineDisposable.dispose()
        subscription?.disable()
        subscription = null
        // Cancelling the scope drops pending sending-state coroutines, and no new ones can be
        // launched from it afterwards.
        scope.cancel()
    }

    /**
     * Обработка события изменения таймлайна.
     */
    private fun onTimelineChanged(docPhases: DocPhases) {
        // disposable вызывает отписку автоматически после доставки результата.
        sending = true
        // The config flag is read on the main thread and the mapping runs on the io scheduler; a
        // null config or a null flag both give false.
        val disposable = Single.fromCallable { config?.hideActivePhase == true }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .map { hideActivePhase ->
                vmMapper.map(
                    docPhases,
                    hideActivePhase,
                    messageAuthorClickListener = this,
                    ::onMessageClicked,
                    ::onPersonClicked,
                    attachmentClickHandler = this,
                    passageCH = this,
                    ::onTimelineItemsChanged,
                    oldEvents = this.timelineVM?.events ?: emptyList()
                )
            }
            .map { viewModel -> viewModel to buildCompletedState(viewModel.events) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (viewModel, state) ->
                timelineVM = viewModel
                // Cleared only after timelineVM holds the new model, so states applied from now on
                // target its passages.
                sending = false
                stateEmitter.sendTimelineState(state)
                // Replays states parked while mapping or before their message appeared.
                if (sendingStates.isNotEmpty()) {
                    scope.launch {
                        // Iterates over a snapshot so removing entries cannot disturb the
                        // iteration; each entry is removed after it has been applied, whether or
                        // not a passage was found for it.
                        sendingStates.toList().forEach { (messageUuid, sendingState) ->
                            setMessageSendingState(messageUuid, sendingState)
                            sendingStates.remove(messageUuid)
                        }
                    }
                }
            }
        // Disposes the previous mapping if it has not finished yet.
        timelineDisposable.set(disposable)
    }

    /**
     * Mapper callback: publishes a new state built from the given events without replacing
     * timelineVM.
     */
    private fun onTimelineItemsChanged(timelineEvents: List<TimelineEvent>) {
        stateEmitter.sendTimelineState(buildCompletedState(timelineEvents))
    }

    private fun buildCompletedState(timelineEvents: List<TimelineEvent>): TimelineState {
        // Items are concatenated in event order; for example, events with 2 and 3 items give one
        // list of 5 items.
        val items = timelineEvents.flatMapTo(ArrayList()) { it.items() }
        val options = Options()
        val sections = listOf(Section(items, options))
        // The result always has exactly one section with default Options and empty metadata.
        return Timeline(sections, TimelineMetadata()).let { TimelineState.Completed(it) }
    }

    /**
     * The received count is forwarded unchanged to the counter emitter.
     */
    private fun onAllMessagesCountChanged(unreadCount: Int) {
        with(messagesCounterEmitter) {
            sendTimelineMessagesCounter(TimelineMessagesCounter(unreadCount))
        }
    }

    /**
     * Перейти на диалог.
     */
    private fun onMessageClicked(message: DocMessage) {
        // Messages without a dialog uuid ignore the click.
        message.dialogUuid?.let {
            router.showConversationScreen(it)
        }
    }

    /**
     * Просмотр персональной карточки.
     */
    private fun onPersonClicked(personId: UUID) {
        router.showPersonScreen(personId)
    }

    /**
     * Name clicks are intentionally a no-op.
     */
    override fun onNameClicked(model: PersonModel) = Unit

    /**
     * Просмотр аватара.
     */
    override fun onAvatarClicked(model: PersonModel) {
        // Avatars without a person uuid ignore the click.
        val personUuid = model.personData.uuid ?: return
        router.showPersonScreen(personUuid)
    }

    override fun onAttachmentClicked(attachment: MessageAttachment, cloudViewData: CloudViewData) {
        // Only the attachments of the clicked cloud are offered to the viewer, not those of the
        // whole timeline.
        val attachments = remainMessageAttachment(cloudViewData)
        // A clicked attachment that is not found opens the viewer at index 0.
        val index = indexOfAttachment(attachments, attachment)
        openViewer(
            blObjectName = "FileSD",
            list = attachments,
            index = index,
            idGetter = { it.id },
            nameGetter = { it.name }
        )
    }

    override fun onPassageAttachmentClick(attachment: FileInfo, attachments: List<FileInfo>) {
        // The document type from the last mapped model is used as the object name; if the model or
        // its type is null, safeThrow is called instead of opening the viewer.
        timelineVM?.documentType?.let {
            val index = indexOfFileInfo(attachments, attachment)
            openViewer(
                blObjectName = it,
                list = attachments,
                index = index,
                idGetter = { item -> item.attachmentId },
                nameGetter = { item -> item.title }
            )
        } ?: safeThrow(IllegalStateException("TimelineVM is null on onAttachmentClicked"))
    }

    override fun onPassageClick(eventRawData: TimelineEvent.RawData, passageRawData: TimelinePassage.RawData) {
        // Passes copies; the passage copy drops its comment and executors.
        router.showPassageDetailsScreen(
            eventRawData = eventRawData.copy(),
            passageRawData = passageRawData.copy(comment = null, executors = emptyList())
        )
    }

    private fun <T> openViewer(
        blObjectName: String,
        list: List<T>,
        index: Int,
        idGetter: (T) -> AttachmentId,
        nameGetter: (T) -> String
    ) {
        // Each item becomes viewer args with DISCUSS removed from the allowed actions. For message
        // attachments, previewUri, originalPreviewUri and the first of previewUris are tried in
        // that order; any other type gets no preview.
        val items = list.map {
            RegularAttachmentViewerArgs(
                attachmentParams = RegularAttachmentParams(
                    blObjectName = blObjectName,
                    attachmentId = idGetter(it)
                ),
                title = nameGetter(it),
                allowedActions = EnumSet.copyOf(defaultViewerAllowedActions - AttachmentActionType.DISCUSS),
                previewUri = when (it) {
                    is FileInfo -> it.previewUrl
                    is MessageAttachment -> it.previewUri()
                        ?: it.originalPreviewUri()
                        ?: it.previewUris()?.values?.firstOrNull()
                    else -> null
                }
            )
        }
        // The thumbnail list is shown, and the index selects the item the slider opens on.
        val args = ViewerSliderArgs(ArrayList(items), index, ThumbnailListDisplayArgs(true))
        router.showViewerSliderScreen(args)
    }

    private fun indexOfAttachment(attachments: List<AttachmentModel>, attachment: AttachmentModel): Int {
        // Compares by local ids; a result of -1 for a missing attachment becomes 0.
        val index = attachments.indexOfFirst { it.id equalsByLocalIds attachment.id }
        return index.coerceAtLeast(0)
    }

    private fun indexOfFileInfo(attachments: List<FileInfo>, attachment: FileInfo): Int {
        // A match requires both id and redId to be equal; if nothing matches, -1 becomes 0.
        val index = attachments.indexOfFirst { it.id == attachment.id && it.redId == attachment.redId }
        return index.coerceAtLeast(0)
    }

    /**
     * Сгенерировать список вложений только в данном сообщении.
     */
    private fun remainMessageAttachment(item: CloudViewData): List<MessageAttachment> {
        // Non-attachment content and null attachments are skipped, and the order of the cloud's
        // content is kept.
        val attachments = mutableListOf<MessageAttachment>()
        item.content.forEach {
            if (it is AttachmentCloudContent) {
                it.attachment?.let { attachment ->
                    attachments.add(attachment)
                }
            }
        }
        return attachments
    }

    /**
     * Поиск по всем этапам: есть ли среди них этап с сообщением с таким id
     */
    private suspend fun hasPassageWithMessage(messageUuid: String): Boolean = withContext(Dispatchers.Main) {
        // Returns false when there is no model yet or no passage of any event holds the message.
        timelineVM?.events
            ?.asSequence()
            ?.map { it.passages }
            ?.flatten()
            ?.firstOrNull { it.hasMessage(messageUuid) } != null
    }

    /**
     * Обновить состояние отправки сообщения
     */
    private suspend fun setMessageSendingState(messageUuid: String, state: SendingState) = withContext(Dispatchers.Main) {
        // Only the first passage holding the message is updated; nothing happens if there is no
        // model or no such passage.
        timelineVM?.events
            ?.asSequence()
            ?.map { it.passages }
            ?.flatten()
            ?.firstOrNull { it.hasMessage(messageUuid) }
            ?.setMessageSendingState(messageUuid, state)
    }
}
