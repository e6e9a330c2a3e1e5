/*
 * Reads draft fields from PassageData for the message panel, with fixed answers for everything
 * except the comment.
 */
package ru.gardetra.sbis.edo.passage.message_panel

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.edo.passage.decl.data.PassageData
import ru.gardetra.sbis.message_panel.decl.DraftResultHelper
import ru.gardetra.sbis.message_panel.model.QuoteContent

/**
 * Фунциклала помощник в сохранении черновика
 */
class PassageDraftResultHelper @Inject constructor() : DraftResultHelper<PassageData> {
    /**
     * Every draft reports the same id, whatever its content.
     */
    override fun getId(draft: PassageData): UUID = PASSAGE_MESSAGE_PANEL_STUB_UUID
    override fun getText(draft: PassageData): String = draft.comment
    override fun getRecipients(draft: PassageData): List<UUID> = emptyList()
    /**
     * A draft counts as empty exactly when its comment is empty, so a comment of "" gives true.
     */
    override fun isEmpty(draft: PassageData): Boolean = draft.comment.isEmpty()
    override fun getQuoteContent(draft: PassageData): QuoteContent? = null
}
