/*
 * Extends the message panel attachments contract with a mutable catalog identifier for document
 * messages.
 */
package ru.gardetra.sbis.document.decl.message_panel

import java.util.UUID
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor

interface DocumentMessagePanelAttachmentsInteractor : MessagePanelAttachmentsInteractor {

    var catalogId: UUID

}
