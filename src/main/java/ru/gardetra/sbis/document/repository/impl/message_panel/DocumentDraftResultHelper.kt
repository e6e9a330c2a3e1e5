/*
 * Adapts draft-result queries for document drafts by routing each one on the current message panel
 * mode. Every method casts the draft's data to CommunicatorDraftMessage and calls the mode
 * provider again, so a mode change takes effect on the next call. In SEND_MESSAGE mode the query
 * goes to the communicator helper. In other modes the helper answers locally from the draft data
 * or from the catalog id provider.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

import java.util.UUID
import ru.gardetra.sbis.document.decl.message_panel.DocumentDraftMessage
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode
import ru.gardetra.sbis.message_panel.decl.DraftResultHelper
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.model.QuoteContent

class DocumentDraftResultHelper(
    private val communicatorDraftResultHelper: DraftResultHelper<in CommunicatorDraftMessage>,
    private val provideMessagePanelMode: () -> MessagePanelMode,
    private val provideCatalogId: () -> UUID
) : DraftResultHelper<DocumentDraftMessage> {

    override fun getAnsweredMessageId(draft: DocumentDraftMessage): UUID? {
        // A safe cast: data is null when the payload is absent or of another type.
        val data = (draft.data as? CommunicatorDraftMessage)
        return when (provideMessagePanelMode.invoke()) {
            MessagePanelMode.SEND_MESSAGE -> {
                // In SEND_MESSAGE mode the payload must be a CommunicatorDraftMessage, or the !!
                // throws. The same holds for every method below.
                communicatorDraftResultHelper.getAnsweredMessageId(data!!)
            }
            else -> {
                null
            }
        }
    }

    override fun getId(draft: DocumentDraftMessage): UUID {
        val data = (draft.data as? CommunicatorDraftMessage)
        return when (provideMessagePanelMode.invoke()) {
            MessagePanelMode.SEND_MESSAGE -> {
                communicatorDraftResultHelper.getId(data!!)
            }
            else -> {
                // Outside message sending the draft is identified by the catalog id, not by a
                // message id.
                provideCatalogId.invoke()
            }
        }
    }

    override fun getQuoteContent(draft: DocumentDraftMessage): QuoteContent? {
        val data = (draft.data as? CommunicatorDraftMessage)
        return when (provideMessagePanelMode.invoke()) {
            MessagePanelMode.SEND_MESSAGE -> {
                communicatorDraftResultHelper.getQuoteContent(data!!)
            }
            else -> {
                null
            }
        }
    }

    override fun getRecipients(draft: DocumentDraftMessage): List<UUID> {
        val data = (draft.data as? CommunicatorDraftMessage)
        return when (provideMessagePanelMode.invoke()) {
            MessagePanelMode.SEND_MESSAGE -> {
                communicatorDraftResultHelper.getRecipients(data!!)
            }
            else -> {
                // A missing or foreign payload gives an empty recipient list rather than failing.
                data?.recipients ?: emptyList()
            }
        }
    }

    override fun getText(draft: DocumentDraftMessage): String {
        val data = (draft.data as? CommunicatorDraftMessage)
        return when (provideMessagePanelMode.invoke()) {
            MessagePanelMode.SEND_MESSAGE -> {
                communicatorDraftResultHelper.getText(data!!)
            }
            else -> {
                // A missing payload gives an empty string, so callers always get a non-null text.
                data?.text ?: ""
            }
        }
    }

    override fun isEmpty(draft: DocumentDraftMessage): Boolean {
        val data = (draft.data as? CommunicatorDraftMessage)
        return when (provideMessagePanelMode.invoke()) {
            MessagePanelMode.SEND_MESSAGE -> {
                communicatorDraftResultHelper.isEmpty(data!!)
            }
            else -> {
                // A draft counts as empty when its text is null or "", for example when there is
                // no payload. Recipients are not checked here.
                data?.text.isNullOrEmpty()
            }
        }
    }
}
