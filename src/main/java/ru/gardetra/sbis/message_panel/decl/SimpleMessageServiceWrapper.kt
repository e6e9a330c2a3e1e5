/*
 * Gives a MessageServiceWrapper in which every operation fails without throwing: each method
 * builds an IllegalStateException and returns it inside an errored Single or Completable. The
 * error reaches a caller only through onError once it subscribes. The class is open, so a subclass
 * can override just the operations it supports and leave the rest failing. The methods share no
 * state.
 */
package ru.gardetra.sbis.message_panel.decl

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID

/**
 * Упрощенная реализация [MessageServiceWrapper] по умолчанию, в которой методы возвращают
 * ошибку с [IllegalStateException].
 */
open class SimpleMessageServiceWrapper<MESSAGE_RESULT : Any, MESSAGE_SENT_RESULT : Any, DRAFT_RESULT : Any>
    : MessageServiceWrapper<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> {

    override fun send(arguments: SendArguments): Single<out MESSAGE_SENT_RESULT> {
        // The message text relies on the string form of SendArguments.
        return Single.error(IllegalStateException("Unable to send $arguments. You need to implement MessageServiceWrapper.send() method"))
    }

    override fun edit(arguments: EditArguments): Single<out MESSAGE_RESULT> {
        return Single.error(IllegalStateException("Unable to apply edit result $arguments. You need to implement MessageServiceWrapper.edit() method"))
    }

    override fun read(messageUuid: UUID, conversationUuid: UUID, authorUuid: UUID?): Single<out MESSAGE_RESULT> {
        // Only messageUuid appears in the error text; conversationUuid and authorUuid do not
        // affect the result.
        return Single.error(IllegalStateException("Unable to read object with id $messageUuid. You need to implement MessageServiceWrapper.read() method"))
    }

    override fun readText(messageUuid: UUID, conversation: UUID): Single<String> {
        return Single.error(IllegalStateException("Unable to read text with id $messageUuid and $conversation. You need to implement MessageServiceWrapper.readText() method"))
    }

    override fun loadDraft(themeUuid: UUID, threadUuid: UUID?, initChat: Boolean): Single<out DRAFT_RESULT?> {
        return Single.error(IllegalStateException("Unable to load draft with id $themeUuid. You need to implement MessageServiceWrapper.loadDraft() method"))
    }

    override fun saveDraft(draft: DraftArguments): Completable {
        // A Completable carries no value, so this error is its only terminal signal, and anything
        // chained after it with andThen never runs.
        return Completable.error(IllegalStateException("Draft $draft was not saved. You need to implement MessageServiceWrapper.saveDraft() method"))
    }
}
