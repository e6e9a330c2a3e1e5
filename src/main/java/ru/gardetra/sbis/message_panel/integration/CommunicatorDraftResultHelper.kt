/*
 * Reads the id, text, recipients and answered message of a communicator draft for the panel's
 * generic draft handling. Quote content is never available from it.
 */
package ru.gardetra.sbis.message_panel.integration

import java.util.UUID
import ru.gardetra.sbis.message_panel.decl.DraftResultHelper
import ru.gardetra.sbis.message_panel.model.QuoteContent

/**
 * Разбор черновиков контроллера сообщений коммуникатора.
 */
class CommunicatorDraftResultHelper : DraftResultHelper<CommunicatorDraftMessage> {

    override fun getId(draftResult: CommunicatorDraftMessage): UUID = draftResult.uuid

    override fun getText(draftResult: CommunicatorDraftMessage): String = draftResult.text

    /**
     * A draft is empty only when its text is blank and it has no recipients. For example, text of
     * only spaces with one recipient is not empty.
     */
    override fun isEmpty(draftResult: CommunicatorDraftMessage): Boolean =
        draftResult.text.isBlank() && draftResult.recipients.isEmpty()

    override fun getRecipients(draftResult: CommunicatorDraftMessage): List<UUID> = draftResult.recipients

    /** Цитаты черновик коммуникатора не хранит. */
    override fun getQuoteContent(draftResult: CommunicatorDraftMessage): QuoteContent? = null

    override fun getAnsweredMessageId(draftResult: CommunicatorDraftMessage): UUID? = draftResult.answeredMessageUuid
}
