package ru.gardetra.sbis.message_panel.interactor.message

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.communicator.generated.SignActions
import ru.gardetra.sbis.message_panel.decl.EditArguments
import ru.gardetra.sbis.message_panel.decl.MessageServiceWrapper
import ru.gardetra.sbis.message_panel.decl.SendArguments

/**
 * Реализация [MessagePanelMessageInteractor] над обёрткой сервиса сообщений [serviceWrapper].
 * Запросы выполняются на io, результаты приходят в главный поток.
 */
internal class MessagePanelMessageInteractorImpl<MESSAGE_RESULT : Any, MESSAGE_SENT_RESULT : Any>(
    private val serviceWrapper: MessageServiceWrapper<MESSAGE_RESULT, MESSAGE_SENT_RESULT, *>
) : MessagePanelMessageInteractor<MESSAGE_RESULT, MESSAGE_SENT_RESULT> {

    /**
     * Сервис отправляет черновик беседы: вложения лежат в черновике. Состояния отправки передают документ
     * и беседу в [dialogUuid] и [replyMessageId], цитату и ответ - в [sourceId] и [frontMsgUuid].
     */
    override fun sendMessage(
        text: String?,
        attachments: List<FileInfo>,
        recipients: List<UUID>?,
        dialogUuid: UUID?,
        replyMessageId: UUID?,
        parentUuid: UUID?,
        signedActions: SignActions?,
        sourceId: UUID?,
        frontMsgUuid: UUID?,
        transaction: String?
    ): Single<out MESSAGE_SENT_RESULT> =
        serviceWrapper.send(SendArguments(text, recipients.orEmpty(), replyMessageId ?: dialogUuid, sourceId ?: frontMsgUuid))
            .onThreads()

    override fun getMessageByUuid(dialogUuid: UUID, messageUuid: UUID, transaction: UUID?): Single<out MESSAGE_RESULT> =
        serviceWrapper.read(messageUuid, dialogUuid, transaction).onThreads()

    override fun editMessage(messageUuid: UUID, content: String): Single<out MESSAGE_RESULT> =
        serviceWrapper.edit(EditArguments(messageUuid, content)).onThreads()

    /** Сервис не сообщает о наборе текста. */
    override fun notifyUserTyping(dialogUuid: UUID): Completable = Completable.complete()

    override fun getMessageText(messageUuid: UUID, dialogUuid: UUID): Single<String> =
        serviceWrapper.readText(messageUuid, dialogUuid).onThreads()

    private fun <T> Single<T>.onThreads(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
