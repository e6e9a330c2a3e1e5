/*
 * Adapts the panel's message-service calls to the communicator message controller. Each call is
 * wrapped in Single.fromCallable, so the controller is fetched from the provider and queried only
 * when the returned Single is subscribed. An exception thrown there becomes that Single's error.
 * No scheduler is set here, so threading is left to the subscriber, and draft saving does nothing.
 */
package ru.gardetra.sbis.message_panel.integration

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.decl.DraftArguments
import ru.gardetra.sbis.message_panel.decl.EditArguments
import ru.gardetra.sbis.message_panel.decl.MessageServiceWrapper
import ru.gardetra.sbis.message_panel.decl.SendArguments

/**
 * Обёртка сервиса сообщений над контроллером сообщений коммуникатора.
 *
 * @param messageController поставщик контроллера сообщений
 */
class CommunicatorMessageServiceWrapper(
    private val messageController: DependencyProvider<MessageController>
) : MessageServiceWrapper<MessageResult, SendMessageResult, CommunicatorDraftMessage> {

    override fun send(arguments: SendArguments): Single<out SendMessageResult> = Single.fromCallable {
        // Only the dialog, text, answered message and recipients are passed; every other argument
        // is null. The recipient list is copied into a new ArrayList.
        messageController.get().enqueueMessage(
            arguments.dialogUuid, null, arguments.text, arguments.answeredMessageUuid, ArrayList(arguments.recipientUuidList),
            null, null, null, null, null
        )
    }

    override fun edit(arguments: EditArguments): Single<out MessageResult> = Single.fromCallable {
        messageController.get().editMessage(arguments.messageUuid, arguments.text)
    }

    /**
     * conversationUuid and authorUuid are ignored: the message is read by its id, with 0 as the
     * second argument.
     */
    override fun read(messageUuid: UUID, conversationUuid: UUID, authorUuid: UUID?): Single<out MessageResult> =
        Single.fromCallable { messageController.get().getMessageWithPersonList(messageUuid, 0) }

    /**
     * Unlike read, the conversation id is passed to the controller here.
     */
    override fun readText(messageUuid: UUID, conversation: UUID): Single<String> = Single.fromCallable {
        messageController.get().getMessageText(messageUuid, conversation)
    }

    /**
     * threadUuid and initChat are ignored, and the draft is looked up by the theme id alone.
     */
    override fun loadDraft(themeUuid: UUID, threadUuid: UUID?, initChat: Boolean): Single<out CommunicatorDraftMessage?> =
        Single.fromCallable { messageController.get().getDraft(themeUuid) }

    /** Аргументы сохранения не несут данных черновика: сохранять нечего. */
    override fun saveDraft(draft: DraftArguments): Completable = Completable.complete()
}
