package ru.gardetra.sbis.message_panel.decl

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID

/**
 * Обертка сервиса сообщений, через которую панель сообщений отправляет, редактирует и читает сообщения
 * и работает с черновиками.
 */
interface MessageServiceWrapper<MESSAGE_RESULT : Any, MESSAGE_SENT_RESULT : Any, DRAFT_RESULT : Any> {

    /** Отправить сообщение по [arguments]. */
    fun send(arguments: SendArguments): Single<out MESSAGE_SENT_RESULT>

    /** Применить редактирование сообщения по [arguments]. */
    fun edit(arguments: EditArguments): Single<out MESSAGE_RESULT>

    /** Прочитать сообщение [messageUuid] диалога [conversationUuid]. */
    fun read(messageUuid: UUID, conversationUuid: UUID, authorUuid: UUID?): Single<out MESSAGE_RESULT>

    /** Прочитать текст сообщения [messageUuid] диалога [conversation]. */
    fun readText(messageUuid: UUID, conversation: UUID): Single<String>

    /** Загрузить черновик для темы [themeUuid]. */
    fun loadDraft(themeUuid: UUID, threadUuid: UUID?, initChat: Boolean): Single<out DRAFT_RESULT?>

    /** Сохранить черновик [draft]. */
    fun saveDraft(draft: DraftArguments): Completable
}
