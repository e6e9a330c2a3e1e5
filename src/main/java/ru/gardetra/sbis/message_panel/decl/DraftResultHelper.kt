package ru.gardetra.sbis.message_panel.decl

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.message_panel.model.QuoteContent
import java.util.UUID

/**
 * Интерфейс для получения из [DRAFT_RESULT] данных, которые выводятся на экран:
 * - текст редактирования текста черновика и предпросмотра ссылки;
 * - цитируемое сообщение.
 */
@WorkerThread
interface DraftResultHelper<DRAFT_RESULT> {

    /**
     * IDшник записи в бд (в других ипостасях)
     */
    fun getId(draftResult: DRAFT_RESULT): UUID

    /**
     * Текст черновика.
     */
    fun getText(draftResult: DRAFT_RESULT): String

    /**
     * Возвращает флаг, показывающий что данный ответ является пустым.
     * Если возвращает **false**, тогда отправка сообщения после его открытия будет запрещена.
     */
    fun isEmpty(draftResult: DRAFT_RESULT): Boolean

    /**
     * UUID получателей сообщения.
     */
    fun getRecipients(draftResult: DRAFT_RESULT): List<UUID>

    /**
     * Сущность цитируемого сообщения.
     */
    fun getQuoteContent(draftResult: DRAFT_RESULT): QuoteContent?

    /**
     * UUID отвечаемого сообщения.
     */
    fun getAnsweredMessageId(draftResult: DRAFT_RESULT): UUID? = null

}
