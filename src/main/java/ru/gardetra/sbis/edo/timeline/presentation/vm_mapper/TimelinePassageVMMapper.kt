package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import androidx.annotation.VisibleForTesting
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.design.cloud_view.listener.AuthorClickListener
import ru.gardetra.sbis.edo.timeline.presentation.clicks.TimelineAttachmentClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.compositeId
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.isInProgress
import ru.gardetra.sbis.mobile.docflow.generated.DocMessage
import ru.gardetra.sbis.mobile.docflow.generated.DocPhase
import ru.gardetra.sbis.docflow.generated.SignType

/**
 * Маппер фаз в пользовательские модели представления фаз.
 *
 * @property passageItemVMFactory фабрика преобразования базовых данных фазы к пользовательским моделям представления
 * @property messageVMMapper маппер сообщений
 */
internal class TimelinePassageVMMapper @Inject constructor(
    private val passageItemVMFactory: TimelinePassageItemVMFactory,
    private val messageVMMapper: TimelineMessageVMMapper
) {

    /**
     * Посчитать количество сообщений с получателем
     */
    private fun DocPhase.countMessagesWithReceiver(): Int {
        // Only messages with a non-empty receiver are counted. Messages addressed to nobody do not
        // add to messagesWithReceiver.
        return messages.count { it.receiver.isNotEmpty() }
    }

    /**
     * Создать фазу.
     */
    private fun createPassage(
        passageId: String,
        docPhase: DocPhase,
        isFirstPassage: Boolean,
        messageAuthorClickListener: AuthorClickListener,
        onMessageClick: (DocMessage) -> Unit,
        personClickListener: (UUID) -> Unit,
        attachmentClickHandler: TimelineAttachmentClickHandler,
        passageClickHandler: (TimelinePassage.RawData) -> Unit,
        onItemsChanged: () -> Unit,
        oldPassage: TimelinePassage?
    ): TimelinePassage {
        // When the phase has no event, comment and both dates are null and signType falls back to
        // NOT_SIGNED. factExecutors becomes an empty list instead of holding a null.
        val data = TimelinePassage.RawData(
            id = passageId,
            action = docPhase.passageName,
            comment = docPhase.event?.event?.comment,
            type = docPhase.phaseInfo.type,
            color = docPhase.passageColor,
            startDatetime = docPhase.event?.event?.begin,
            endDatetime = docPhase.event?.event?.end,
            executors = docPhase.executors,
            factExecutors = listOfNotNull(docPhase.event?.factExecutorFace),
            signType = docPhase.event?.event?.signType ?: SignType.NOT_SIGNED,
            isInProgress = docPhase.isInProgress,
            isReassignment = docPhase.isReassignment,
            isApproval = docPhase.approvalAuthor != null,
            nonBroadcastMessagesCounter = docPhase.countMessagesWithReceiver(),
            attachments = docPhase.files
        )
        // Only the first passage of a group is drawn without the connecting arrow. Views are
        // always created enabled here.
        val (mainItem, actionItem) = passageItemVMFactory.createItems(
            rawData = data,
            withStartDatetime = !isFirstPassage,
            withNonBroadcastCounter = true,
            personClickListener = personClickListener,
            attachmentActionListener = attachmentClickHandler,
            onStartClick = passageClickHandler
        )
        // Messages are mapped apart from the passage items and stored separately as
        // approvalMessages.
        val messages = messageVMMapper.map(
            messages = docPhase.messages,
            authorClickListener = messageAuthorClickListener,
            attachmentClickHandler = attachmentClickHandler,
            onMessageClick = onMessageClick
        )
        // The previous view model with the same id is handed over for possible reuse. null means
        // this passage is built from scratch.
        return TimelinePassage(
            id = passageId,
            rawData = data,
            startItem = mainItem,
            messagesItems = messages,
            endItem = actionItem,
            onItemsChanged = onItemsChanged,
            beforeRebind = oldPassage
        )
    }

    /**
     * Метод преобразования фаз в пользовательские модели представления.
     *
     * @param groupId идентификатор родительской фазы
     * @param passages фазы для преобразования
     * @param messageAuthorClickListener слушатель кликов по аватару автора сообщения
     * @param onMessageClick обработчик нажатия на сообщения
     * @param personClickListener слушатель кликов по ссылке на сотрудника
     * @param attachmentClickHandler обработчик нажатий на вложения
     * @param passageClickHandler обработчик нажатий на фазу
     * @param onItemsChanged колбэк вызывается, когда изменяются элементы верстки
     * @param oldPassages старые пользовательские модели представления фаз для возможного переиспользования
     * @return пользовательские модели представления фаз
     */
    @VisibleForTesting
    fun map(
        groupId: String,
        passages: List<DocPhase>,
        messageAuthorClickListener: AuthorClickListener,
        onMessageClick: (DocMessage) -> Unit,
        personClickListener: (UUID) -> Unit,
        attachmentClickHandler: TimelineAttachmentClickHandler,
        passageClickHandler: (TimelinePassage.RawData) -> Unit,
        onItemsChanged: () -> Unit,
        oldPassages: List<TimelinePassage>
    ): List<TimelinePassage> {
        // Ids come from the group id plus the phase, and old passages are matched by that id. A
        // phase under a different group is therefore never reused. With duplicate old ids, the
        // first one wins. Each phase scans oldPassages linearly. An empty passages list gives an
        // empty result.
        return passages.mapIndexed { index, docPhase ->
            val passageId = docPhase.compositeId(groupId)
            createPassage(
                passageId = passageId,
                docPhase = docPhase,
                isFirstPassage = index == 0,
                messageAuthorClickListener = messageAuthorClickListener,
                onMessageClick = onMessageClick,
                personClickListener = personClickListener,
                attachmentClickHandler = attachmentClickHandler,
                passageClickHandler = passageClickHandler,
                onItemsChanged = onItemsChanged,
                oldPassage = oldPassages.firstOrNull { it.id == passageId },
            )
        }
    }
}
