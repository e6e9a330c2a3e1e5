/*
 * Holds a draft message's payload as an untyped, nullable value.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

import ru.gardetra.sbis.document.decl.message_panel.DocumentDraftMessage

data class DocumentDraftMessageImpl(
    override val data: Any? = null
) : DocumentDraftMessage()
