package ru.gardetra.sbis.message_panel.viewModel

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.message_panel.attachments.MessagePanelAttachmentHelper
import ru.gardetra.sbis.message_panel.decl.DraftResultHelper
import ru.gardetra.sbis.message_panel.decl.MessageResultHelper
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.draft.MessagePanelDraftInteractor
import ru.gardetra.sbis.message_panel.interactor.message.MessagePanelMessageInteractor
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveData
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.MessagePanelStateMachine

/**
 * Вью-модель панели сообщений: данные панели, её машина состояний и работа с сервисом сообщений.
 */
interface MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> {

    /** Данные панели. */
    val liveData: MessagePanelLiveData

    /** Машина состояний панели. */
    val stateMachine: MessagePanelStateMachine<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>

    /** Сведения о беседе. */
    val conversationInfo: CoreConversationInfo

    /** Вложения сообщения. */
    val attachmentPresenter: MessagePanelAttachmentHelper

    val messageInteractor: MessagePanelMessageInteractor<MESSAGE_RESULT, MESSAGE_SENT_RESULT>

    val attachmentsInteractor: MessagePanelAttachmentsInteractor

    val draftInteractor: MessagePanelDraftInteractor<DRAFT_RESULT>

    val messageResultHelper: MessageResultHelper<MESSAGE_RESULT, MESSAGE_SENT_RESULT>

    val draftResultHelper: DraftResultHelper<DRAFT_RESULT>

    val resourceProvider: ResourceProvider

    /** Сообщение начало отправляться. */
    val messageSending: Observable<Unit>

    /** Сообщение отправлено. */
    val messageSent: Observable<MESSAGE_SENT_RESULT>

    /** Сообщение отредактировано. */
    val messageEdit: Observable<MESSAGE_RESULT>

    /** Редактирование отменено. */
    val messageEditCanceled: Observable<Unit>

    /** Отправить введённое сообщение. */
    fun sendMessage()

    /** Отключить панель. */
    fun disable()

    /** Задать беседу панели и загрузить её черновик. */
    fun setConversationInfo(info: CoreConversationInfo)

    fun onMessageSending()

    fun onMessageSent(result: MESSAGE_SENT_RESULT)

    fun onMessageEdit(result: MESSAGE_RESULT)

    fun onMessageEditCanceled()

    /** Скрывать клавиатуру после отправки. */
    fun shouldHideKeyboardOnClear(): Boolean

    /** Очищать получателей после отправки. */
    fun shouldClearRecipients(): Boolean

    /** Загрузить получателей по идентификаторам. */
    fun loadRecipients(uuidList: List<UUID>, isUserSelected: Boolean)

    fun clearRecipients()

    fun resetRecipients()

    /** Вернуть беседу, документ и цитату панели к сведениям [conversationInfo]. */
    fun resetConversationInfo()

    /** Применить загруженный черновик. */
    fun applyDraft(draft: DRAFT_RESULT)

    /** Сохранить черновик. */
    fun saveDraft(): Completable

    /** Сохранить черновик [draftUuid]. */
    fun saveDraft(draftUuid: UUID): Completable
}
