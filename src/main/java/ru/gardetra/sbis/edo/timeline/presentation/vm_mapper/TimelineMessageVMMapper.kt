package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ObservableField
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.withoutTime
import ru.gardetra.sbis.communicator.generated.CommunicatorFileInfo
import ru.gardetra.sbis.design.audio_player_view.view.message.contract.AudioMessageEmotion
import ru.gardetra.sbis.design.audio_player_view.view.message.contract.AudioMessageViewData
import ru.gardetra.sbis.design.audio_player_view.view.player.contract.AudioPlayerViewData
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.design.cloud_view.listener.AuthorClickListener
import ru.gardetra.sbis.design.cloud_view.model.AttachmentCloudContent
import ru.gardetra.sbis.design.cloud_view.model.AudioMessageCloudContent
import ru.gardetra.sbis.design.cloud_view.model.CloudContent
import ru.gardetra.sbis.design.cloud_view.model.CloudViewData
import ru.gardetra.sbis.design.cloud_view.model.DefaultCloudViewData
import ru.gardetra.sbis.design.cloud_view.model.DefaultPersonModel
import ru.gardetra.sbis.design.cloud_view.model.PersonModel
import ru.gardetra.sbis.design.cloud_view.model.ReceiverInfo
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.design.media_player.data.MediaSource
import ru.gardetra.sbis.design.media_player.utils.getDuration
import ru.gardetra.sbis.design.media_player.utils.getRecognized
import ru.gardetra.sbis.design.media_player.utils.getServiceObject
import ru.gardetra.sbis.design.media_player.utils.getWaveform
import ru.gardetra.sbis.design.media_player.utils.isAudioMessage
import ru.gardetra.sbis.design.media_player.utils.isVideoMessage
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageViewData
import ru.gardetra.sbis.design.video_message_view.model.DefaultVideoMessageViewData
import ru.gardetra.sbis.design.video_message_view.model.VideoMessageCloudViewData
import ru.gardetra.sbis.design.video_message_view.model.VideoMessageContent
import ru.gardetra.sbis.design.video_message_view.model.VideoMessageMediaContent
import ru.gardetra.sbis.design.video_message_view.player.contract.VideoPlayerViewData
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineBroadcastItemBinding
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineIncomeVideoMessageItemBinding
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineMessageFromMeItemBinding
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineMessageItemBinding
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineOutcomeVideoMessageItemBinding
import ru.gardetra.sbis.edo.timeline.presentation.clicks.TimelineAttachmentClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageAttachment
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageAuthorModel
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM
import ru.gardetra.sbis.edo.timeline.presentation.view.TimelineItem
import ru.gardetra.sbis.edo.timeline.presentation.view.createItem
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.prepareAvatarData
import ru.gardetra.sbis.mobile.docflow.generated.DocMessage
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Маппер для преобразования объектов [DocMessage] в [TimelineMessageItemVM].
 *
 * @property resourceProvider    предоставляет доступ к ресурасам модуля;
 * @property messagesViewPool    предоставляет пулы для переиспользования вью лейаутов
 * @property richTextConverter   рендерит rich-текст сообщения
 * @property loginInterface      предоставляет данные авторизации. Используется для определения, что сообщение отправлено самим пользователем
 */
internal class TimelineMessageVMMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val messagesViewPool: MessagesViewPool,
    private val richTextConverter: TextConverter,
    private val loginInterface: LoginInterface,
    private val attachmentPreviewSourcesFactory: AttachmentPreviewSourcesFactory,
    private val context: Context
) {
    /**
     * The pixel size is read from resources on first access, not when the mapper is constructed,
     * and the same value is then reused for every avatar.
     */
    private val avatarSizeLazy: Lazy<Int> = lazy {
        resourceProvider.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_person_view_size_s)
    }

    /**
     * This is resolved once, on first use, and then kept for the life of this mapper. An account
     * change after that is not seen. If there is no current account the value is null, and no
     * message counts as sent by me.
     */
    private val currentPersonIdLazy: Lazy<String?> = lazy {
        loginInterface.getCurrentAccount()?.personId
    }

    private val avatarSize
        get() = avatarSizeLazy.value

    private val currentPersonId
        get() = currentPersonIdLazy.value

    /**
     * Определяет, массовое сообщение или нет.
     * Массовым считается сообщение, не содержащие получателя и список получателей.
     *
     * @param message сообщение, для которого производим проверку;
     *
     * @return true - массовое сообщение, false - сообщение не является массовым.
     */
    private fun isReceiverEmpty(message: DocMessage) = message.receiver.isEmpty()

    /**
     * Определяем отправлено ли значение нами.
     *
     * @param message сообщение из диалога сотрудников.
     *
     * @return true - отправлено нами, false - отправлено другим сотрудником.
     */
    private fun isSentByMe(message: DocMessage): Boolean = currentPersonId?.let { it == message.sender.uuid?.toString() } ?: false

    /**
     * Создает соответствующий нотификации элемент списка диалога.
     *
     * @param message        сообщение для создания элемента;
     * @param cloudViewData  данные о сообщении для вью, отображающей информацию о сообщении;
     * @param photo          данные для аватара автора;
     * @param isSameDay      показывает, что сообщение создано в тот же день, что и предыдущее;
     *                       если сообщение первое в списке, этой флаг не имеет смысла и не учитывается.
     * @param authorClickListener слушатель клика на автора;
     * @return соответствующий элемент списка диалога.
     */
    private fun createBroadcastItem(
        message: DocMessage,
        cloudViewData: CloudViewData,
        photo: PersonModel,
        isSameDay: Boolean,
        authorClickListener: AuthorClickListener
    ): TimelineItem<TimelineMessageItemVM.Broadcast, EdotimelineBroadcastItemBinding> {
        // Broadcast items have no receiver info and no message click. Their cloud view returns its
        // views to the shared pool when the item is recycled.
        return createItem(
            itemVM = TimelineMessageItemVM.Broadcast(
                uuid = message.uuid,
                data = cloudViewData,
                author = photo,
                messagesViewPool = messagesViewPool,
                datetime = message.date,
                showOnlyTime = isSameDay,
                authorClickListener = authorClickListener
            ),
            layoutId = ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_broadcast_item,
            recycleVH = { it.cloudView.recycleViews() }
        )
    }

    /**
     * Создает стандартный элемент списка сообщений диалога.
     *
     * @param message        сообщение для создания элемента;
     * @param cloudViewData  данные о сообщении для вью, отображающей информацию о сообщении;
     * @param photo          данные для аватара автора;
     * @param isSameDay      показывает, что сообщение создано в тот же день, что и предыдущее;
     *                       если сообщение первое в списке, этой флаг не имеет смысла и не учитывается.
     * @param receiverInfo   информация о получателе;
     * @param authorClickListener слушатель нажатия на аватар;
     * @param onMessageClick слушатель нажатия на сообщение.
     *
     * @return соответствующий элемент списка диалога.
     */
    private fun createDefaultItem(
        message: DocMessage,
        cloudViewData: CloudViewData,
        photo: PersonModel,
        isSameDay: Boolean,
        receiverInfo: ReceiverInfo,
        authorClickListener: AuthorClickListener,
        onMessageClick: (DocMessage) -> Unit
    ): TimelineItem<TimelineMessageItemVM.Default, EdotimelineMessageItemBinding> {
        // The click lambda captures this message instance, so a click reports the message the item
        // was built from.
        return createItem(
            itemVM = TimelineMessageItemVM.Default(
                uuid = message.uuid,
                dialogUuid = message.dialogUuid,
                data = cloudViewData,
                author = photo,
                messagesViewPool = messagesViewPool,
                datetime = message.date,
                showOnlyTime = isSameDay,
                receiver = receiverInfo,
                onMessageClick = { onMessageClick(message) },
                isReadByReceiver = message.readByReceiver,
                authorClickListener = authorClickListener
            ),
            layoutId = ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_message_item,
            recycleVH = { it.cloudView.recycleViews() }
        )
    }

    /**
     * Создает элемент списка отправленных сообщений диалога.
     *
     * @param message        сообщение для создания элемента;
     * @param cloudViewData  данные о сообщении для вью, отображающей информацию о сообщении;
     * @param photo          данные для аватара автора;
     * @param isSameDay      показывает, что сообщение создано в тот же день, что и предыдущее;
     *                       если сообщение первое в списке, этой флаг не имеет смысла и не учитывается.
     * @param receiverInfo   информация о получателе;
     * @param onMessageClick слушатель нажатия на сообщения.
     *
     * @return соответствующий элемент списка диалога.
     */
    private fun createFromMeItem(
        message: DocMessage,
        cloudViewData: CloudViewData,
        photo: PersonModel,
        isSameDay: Boolean,
        receiverInfo: ReceiverInfo,
        onMessageClick: (DocMessage) -> Unit
    ): TimelineItem<TimelineMessageItemVM.FromMe, EdotimelineMessageFromMeItemBinding> {
        // ObservableField lets a later set() update the bound view. Here it starts from the state
        // computed for this message.
        return createItem(
            itemVM = TimelineMessageItemVM.FromMe(
                uuid = message.uuid,
                dialogUuid = message.dialogUuid,
                data = cloudViewData,
                author = photo,
                messagesViewPool = messagesViewPool,
                datetime = message.date,
                showOnlyTime = isSameDay,
                receiver = receiverInfo,
                sendingState = ObservableField(getSendingState(message)),
                onMessageClick = { onMessageClick(message) },
                isReadByReceiver = message.readByReceiver
            ),
            layoutId = ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_message_from_me_item,
            recycleVH = { it.cloudView.recycleViews() }
        )
    }

    /**
     * Создает элемент списка для входящего видеосообщения.
     *
     * @param message        сообщение для создания элемента;
     * @param cloudViewData  данные о сообщении для вью, отображающей информацию о сообщении;
     * @param photo          данные для аватара автора;
     * @param isSameDay      показывает, что сообщение создано в тот же день, что и предыдущее;
     *                       если сообщение первое в списке, этой флаг не имеет смысла и не учитывается.
     * @param receiverInfo   информация о получателе;
     * @param authorClickListener слушатель нажатий на аватар.
     * @param onMessageClick  слушатель нажатий на сообщение.
     *
     * @return соответствующий элемент списка диалога.
     */
    private fun createIncomeVideoItem(
        message: DocMessage,
        cloudViewData: VideoMessageCloudViewData,
        photo: PersonModel,
        isSameDay: Boolean,
        receiverInfo: ReceiverInfo,
        authorClickListener: AuthorClickListener,
        onMessageClick: (DocMessage) -> Unit
    ): TimelineItem<TimelineMessageItemVM.IncomeVideoMessage, EdotimelineIncomeVideoMessageItemBinding> {
        // The recycler does nothing here, so nothing is returned to messagesViewPool when this
        // item is recycled.
        return createItem(
            itemVM = TimelineMessageItemVM.IncomeVideoMessage(
                uuid = message.uuid,
                dialogUuid = message.dialogUuid,
                data = cloudViewData,
                author = photo,
                messagesViewPool = messagesViewPool,
                datetime = message.date,
                showOnlyTime = isSameDay,
                receiver = receiverInfo,
                onMessageClick = { onMessageClick(message) },
                isReadByReceiver = message.readByReceiver,
                authorClickListener = authorClickListener
            ),
            layoutId = ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_income_video_message_item,
            recycleVH = { }
        )
    }

    /**
     * Создает элемент списка для исходящего видеосообщения.
     *
     * @param message        сообщение для создания элемента;
     * @param cloudViewData  данные о сообщении для вью, отображающей информацию о сообщении;
     * @param photo          данные для аватара автора;
     * @param isSameDay      показывает, что сообщение создано в тот же день, что и предыдущее;
     *                       если сообщение первое в списке, этой флаг не имеет смысла и не учитывается.
     * @param receiverInfo   информация о получателе.
     * @param onMessageClick  слушатель нажатий на сообщение.
     *
     * @return соответствующий элемент списка диалога.
     */
    private fun createOutcomeVideoItem(
        message: DocMessage,
        cloudViewData: VideoMessageCloudViewData,
        photo: PersonModel,
        isSameDay: Boolean,
        receiverInfo: ReceiverInfo,
        onMessageClick: (DocMessage) -> Unit
    ): TimelineItem<TimelineMessageItemVM.OutcomeVideoMessage, EdotimelineOutcomeVideoMessageItemBinding> {
        // The recycler does nothing here, the same as for incoming video items.
        return createItem(
            itemVM = TimelineMessageItemVM.OutcomeVideoMessage(
                uuid = message.uuid,
                dialogUuid = message.dialogUuid,
                data = cloudViewData,
                author = photo,
                messagesViewPool = messagesViewPool,
                datetime = message.date,
                showOnlyTime = isSameDay,
                receiver = receiverInfo,
                onMessageClick = { onMessageClick(message) },
                isReadByReceiver = message.readByReceiver
            ),
            layoutId = ru.gardetra.sbis.edo.timeline.R.layout.edotimeline_outcome_video_message_item,
            recycleVH = { }
        )
    }

    /**
     * Создает элемент для отображения в списке диалогов.
     *
     * @param messages                   список сообщений диалога, для которых надо создать элемент списка диалогов;
     * @param authorClickListener слушатель нажатий на автора сообщения;
     * @param onMessageClick выполняет действие при нажатии на сообщение.
     *
     * @return соответствующий элемент списка диалогов.
     */
    fun map(
        messages: List<DocMessage>,
        authorClickListener: AuthorClickListener,
        attachmentClickHandler: TimelineAttachmentClickHandler,
        onMessageClick: (DocMessage) -> Unit
    ): List<TimelineItem<out TimelineMessageItemVM, *>> {
        // дата предыдущего сообщения для определения, создано ли текущее в тот же день
        var previousDate: Date? = null
        // fold walks the messages in list order and adds exactly one item per message, so the
        // output keeps the input order and size.
        return messages.fold(mutableListOf<TimelineItem<out TimelineMessageItemVM, *>>()) { acc, docMessage ->
            val cloudViewData = docMessage.createCloudViewData(attachmentClickHandler)
            // Only the two video item kinds use this data. The broadcast, default and from-me
            // items use cloudViewData.
            val videoCloudViewData = docMessage.createVideoCloudViewData()
            val photo = createAuthorModel(docMessage)
            // For the first message previousDate is null, so the left side is null and isSameDay
            // is true only when this message's date is also null. A dated first message therefore
            // always gets false. Dates are compared with the time part dropped, so 09:00 and 23:59
            // on one day count as the same day.
            val isSameDay = previousDate?.withoutTime() == docMessage.date?.withoutTime()
            // This must stay after the comparison above, because each message is compared with the
            // one before it. The result depends on the order of the input list; reordering the
            // messages changes every isSameDay flag.
            previousDate = docMessage.date
            // A message with an empty receiver list always becomes a broadcast item, before any
            // video or sender check. A broadcast that was sent by the current user, or that
            // carries a video, still uses the broadcast layout and ignores onMessageClick.
            val item = if (isReceiverEmpty(docMessage)) {
                createBroadcastItem(docMessage, cloudViewData, photo, isSameDay, authorClickListener)
            } else {
                // The count is the full size of the receiver list, and it includes the first
                // receiver, whose name is shown.
                val receiverInfo = createReceiverInfo(docMessage)
                val serviceObject = docMessage.serviceObject.getServiceObject()
                val isVideoMessage = serviceObject.isVideoMessage()
                // This compares the current person id with the sender uuid as strings. It is false
                // whenever either one is null, so such messages are treated as incoming.
                val isSentByMe = isSentByMe(docMessage)
                if (isVideoMessage) {
                    if (isSentByMe) {
                        createOutcomeVideoItem(
                            docMessage,
                            videoCloudViewData,
                            photo,
                            isSameDay,
                            receiverInfo,
                            onMessageClick
                        )
                    } else {
                        createIncomeVideoItem(
                            docMessage,
                            videoCloudViewData,
                            photo,
                            isSameDay,
                            receiverInfo,
                            authorClickListener,
                            onMessageClick
                        )
                    }
                } else {
                    if (isSentByMe) {
                        createFromMeItem(docMessage, cloudViewData, photo, isSameDay, receiverInfo, onMessageClick)
                    } else {
                        createDefaultItem(
                            docMessage,
                            cloudViewData,
                            photo,
                            isSameDay,
                            receiverInfo,
                            authorClickListener,
                            onMessageClick
                        )
                    }
                }
            }
            item?.let { acc.add(it) }
            // The same list is handed on to the next step of the fold.
            acc
        }
    }

    /**
     * Возвращает имя отправителя.
     * Если отправлено пользователем, то в качестве имени берется значение из ресурсов.
     *
     * @param message   сообщение для которого формируем строку с именем отправителя.
     *
     * @return имя отправителя.
     */
    private fun DocMessage.getAuthorName(): String {
        // Messages from the current user show a fixed resource string in place of their own
        // formatted name.
        return if (isSentByMe(this)) {
            resourceProvider.getString(ru.gardetra.sbis.edo.timeline.R.string.edotimeline_me_as_message_author)
        } else {
            this.sender.formatName()
        }
    }

    /**
     * Audio content takes precedence. File attachments are built only when the audio list is
     * empty, so the files of an audio message are not shown a second time as attachments. The text
     * of an audio message is also left out of the cloud data, because it travels inside the audio
     * content.
     */
    private fun DocMessage.createContents(attachmentClickHandler: TimelineAttachmentClickHandler): List<CloudContent> {
        // This list is empty when there are no files, when there is no service object, or when the
        // service object is not an audio message.
        val audioContents = createAudioContents()
        // Any message with files that is not an audio message gets one attachment content per
        // file.
        return audioContents.ifEmpty { createAttachmentContents(attachmentClickHandler) }
    }

    /**
     * Создает данные вью, отображающей информацию о сообщении.
     *
     * @return данные вью, отображающей информацию о сообщении
     */
    private fun DocMessage.createCloudViewData(attachmentClickHandler: TimelineAttachmentClickHandler) =
        DefaultCloudViewData(
            if (serviceObject.getServiceObject().isAudioMessage().not()) richTextConverter.convert(message) else null,
            createContents(attachmentClickHandler)
        )

    /**
     * Формирует краткое имя: фамилия с инициалом имени, либо короткое имя, если фамилия или имя не заданы.
     */
    private fun DocFace.formatName(): String {
        // Both parts must be non-empty, which makes substring(0, 1) safe here. For example,
        // surname "Surname" and name "Name" give "Surname N.". Only the first UTF-16 character of
        // the name is kept.
        return if (surname.isNotEmpty() && name.isNotEmpty()) {
            "$surname ${name.substring(0, 1)}."
        } else {
            // If either the surname or the name is empty, the whole shortName is used instead.
            shortName
        }
    }

    /**
     * Создает данные для видеосообщения.
     */
    private fun DocMessage.createVideoCloudViewData(): VideoMessageCloudViewData {
        // Text at the cloud level is always null. The message text is carried inside the video
        // content.
        val contents = createVideoContents()
        return DefaultVideoMessageViewData(null, contents)
    }

    /**
     * Создает контент отображения видеосообщения.
     */
    private fun DocMessage.createVideoContents(): List<VideoMessageContent> {
        // Only the first file is used as the video source. Any other files are not shown in the
        // video content.
        return if (files.isNotEmpty()) {
            val mediaId = files[0].id.toString()
            // A message with no service object gets no video content, even if it has files.
            val serviceObject = serviceObject.getServiceObject() ?: return emptyList()
            val preview = createPreviewVM(files[0])
            when {
                serviceObject.isVideoMessage() -> {
                    val duration = serviceObject.getDuration()
                    val isViewed = serviceObject.getRecognized()
                    val message = richTextConverter.convert(message)
                    // The media source is keyed by the message uuid together with the id of the
                    // first file.
                    val mediaSource = MediaSource.VideoSource(uuid, null, mediaId)
                    val playerData = VideoPlayerViewData(mediaSource, duration)
                    // A message addressed to the current user (forMe) is shown as not received,
                    // and one not addressed to them is shown as received. The text is passed
                    // inside the video data, not at the cloud level.
                    listOf(
                        VideoMessageMediaContent(
                            data = VideoMessageViewData(
                                data = playerData,
                                text = message,
                                isViewed = isViewed,
                                isReceivedMessage = !forMe,
                                previewVM = preview
                            )
                        )
                    )
                }
                else -> emptyList()
            }
        } else {
            emptyList()
        }
    }

    /**
     * Создает контент для аудио-сообщения.
     */
    private fun DocMessage.createAudioContents(): List<CloudContent> {
        return if (files.isNotEmpty()) {
            // As with video, only the first file is played as the audio source.
            val mediaId = files[0].id.toString()
            val serviceObject = serviceObject.getServiceObject() ?: return emptyList()

            when {
                serviceObject.isAudioMessage() -> {
                    val duration = serviceObject.getDuration()
                    val isViewed = serviceObject.getRecognized()
                    val message = richTextConverter.convert(message)
                    val waveform = serviceObject.getWaveform()
                    val emotion = AudioMessageEmotion.getAudioMessageEmotion(serviceObject)
                    val mediaSource = MediaSource.AudioSource(uuid, null, mediaId)
                    val playerData = AudioPlayerViewData(mediaSource, duration, waveform)
                    // The recognized flag from the service object is passed both as isViewed and
                    // as isTextHidden.
                    listOf(
                        AudioMessageCloudContent(
                            data = AudioMessageViewData(
                                data = playerData,
                                emotion = emotion,
                                text = message,
                                isTextHidden = isViewed
                            )
                        )
                    )
                }
                else -> emptyList()
            }
        } else {
            emptyList()
        }
    }

    /**
     * Формирует данные аватара для элемента диалога сотрудников.
     *
     * @param docMessage сообщение по которому формируются данные о фото.
     *
     * @return данные аватара для сообщения.
     */
    private fun createAuthorModel(docMessage: DocMessage): PersonModel =
        TimelineMessageAuthorModel(
            faceId = docMessage.sender.uuid,
            faceType = docMessage.sender.type,
            personData = docMessage.sender.prepareAvatarData(avatarSize),
            name = docMessage.getAuthorName()
        )

    /**
     * Определяет информацию о получателе сообщения.
     *
     * @param docMessage сообщение по которому формируется дополнительная информация.
     *
     * @return информация о получателе сообщения.
     */
    private fun createReceiverInfo(docMessage: DocMessage): ReceiverInfo =
        ReceiverInfo(
            person = DefaultPersonModel(PersonData(), docMessage.receiver.firstOrNull()?.formatName() ?: ""),
            notVisibleReceiversCount = docMessage.receiver.size
        )

    /**
     * Определяет состояние отправки сообщения.
     *
     * @param docMessage сообщение по которому производится поиск ошибок.
     *
     * @return состояние отправки сообщения.
     */
    private fun getSendingState(docMessage: DocMessage): SendingState {
        // The order of these branches matters. readByReceiver is checked first, so a read message
        // shows IS_READ whatever its sync status is.
        return when {
            docMessage.readByReceiver -> SendingState.IS_READ
            docMessage.syncStatus == SyncStatus.SENDING -> SendingState.SENDING
            docMessage.syncStatus == SyncStatus.SUCCEEDED -> SendingState.SENT
            // A sync error maps to NEEDS_MANUAL_SEND. Any status not listed here falls through to
            // SENT, the same as SUCCEEDED.
            docMessage.syncStatus == SyncStatus.ERROR -> SendingState.NEEDS_MANUAL_SEND
            else -> SendingState.SENT
        }
    }

    /**
     * Создает контент для аттачей.
     */
    private fun DocMessage.createAttachmentContents(attachmentClickHandler: TimelineAttachmentClickHandler): List<CloudContent> {
        // Each file becomes its own attachment content, and all of them share the same click
        // handler.
        return if (files.isNotEmpty()) {
            files.map { AttachmentCloudContent(TimelineMessageAttachment(it), true, attachmentClickHandler) }
        } else {
            emptyList()
        }
    }

    /**
     * The placeholder drawable is resolved with the injected context, and long taps are turned off
     * for this preview.
     */
    private fun createPreviewVM(preview: CommunicatorFileInfo): AttachmentPreviewVM {
        return AttachmentPreviewVM(
            attachmentId = preview.attachId.toString(),
            placeholder = AppCompatResources.getDrawable(
                context,
                ru.gardetra.sbis.design.video_message_view.R.drawable.video_message_preview_stub
            ),
            sources = attachmentPreviewSourcesFactory.create(preview.previewUrl),
            autoPlayGif = false,
        )
    }
}
