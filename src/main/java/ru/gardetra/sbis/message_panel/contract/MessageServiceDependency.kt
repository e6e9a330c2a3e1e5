package ru.gardetra.sbis.message_panel.contract

import ru.gardetra.sbis.message_panel.decl.DraftResultHelper
import ru.gardetra.sbis.message_panel.decl.MessageResultHelper
import ru.gardetra.sbis.message_panel.decl.MessageServiceWrapper

/**
 * Сервис сообщений панели: обёртка сервиса и помощники разбора его результатов.
 */
interface MessageServiceDependency<MESSAGE_RESULT : Any, MESSAGE_SENT_RESULT : Any, DRAFT_RESULT : Any> {

    /** Обёртка сервиса сообщений. */
    val serviceWrapper: MessageServiceWrapper<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>

    /** Разбор результатов чтения и отправки сообщений. */
    val messageResultHelper: MessageResultHelper<MESSAGE_RESULT, MESSAGE_SENT_RESULT>

    /** Разбор черновиков. */
    val draftResultHelper: DraftResultHelper<DRAFT_RESULT>
}
