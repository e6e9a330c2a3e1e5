package ru.gardetra.sbis.message_panel.interactor.message

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.communicator.generated.SignActions
import java.util.UUID

/**
 * Интерактор для взаимодействия с сущностью сообщения.
 */
interface MessagePanelMessageInteractor<MESSAGE_RESULT, MESSAGE_SENT_RESULT> {

    /**
     * Отправить введенное сообщение.
     *
     * @param text           Текст введенного сообщения.
     * @param attachments    Вложения, прикрепленные к сообщению.
     * @param recipients     Список уникальных идентификаторов контактов, которым предназначено сообщение.
     * @param dialogUuid     Уникальный идентификатор диалога, в котором отправляется сообщение.
     * @param replyMessageId Уникальный идентификатор сообщения на которое происходит ответ.
     * @param parentUuid     Уникальный идентификатор родительского сообщения.
     * @param signedActions  Набор действий с подписанием сообщения.
     * @param sourceId       Уникальный идентификатор перенесенного сообщения.
     * @param frontMsgUuid   Уникальный идентификатор сообщения.
     *  @return Single, результат его выполнения - отправленное сообщение.
     */
    fun sendMessage(
            text: String?,
            attachments: List<FileInfo>,
            recipients: List<UUID>?,
            dialogUuid: UUID?,
            replyMessageId: UUID?,
            parentUuid: UUID?,
            signedActions: SignActions?,
            sourceId: UUID?,
            frontMsgUuid: UUID?,
            transaction: String? = null
    ): Single<out MESSAGE_SENT_RESULT>

    /**
     * Получить сообщение по его уникальному идентификатору [messageUuid].
     */
    fun getMessageByUuid(
            dialogUuid: UUID,
            messageUuid: UUID,
            transaction: UUID?
    ): Single<out MESSAGE_RESULT>

    /**
     * Отредактировать сообщение [messageUuid] с новым контентом [content].
     * Возвращает обновленное сообщение.
     */
    fun editMessage(
            messageUuid: UUID,
            content: String
    ): Single<out MESSAGE_RESULT>

    /**
     * Уведомить об печатающем пользователе в диалоге [dialogUuid].
     */
    fun notifyUserTyping(dialogUuid: UUID): Completable

    /**
     * Получить текст сообщения с уникальным идентификатором [messageUuid] из диалога с уникальным идентификатором [dialogUuid].
     *
     * @return Single на текст сообщения.
     */
    fun getMessageText(messageUuid: UUID, dialogUuid: UUID): Single<String>
}
