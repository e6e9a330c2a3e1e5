package ru.gardetra.sbis.edo.passage.message_panel

import java.util.UUID

/** @SelfDocumented */
class PassageDraft(
    /** @SelfDocumented */
    val documentId: UUID,
    /** @SelfDocumented */
    val eventId: UUID?,
    /** @SelfDocumented */
    val comment: String
)
