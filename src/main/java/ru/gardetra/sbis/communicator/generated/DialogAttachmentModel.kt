/*
 * Holds one attachment record of a conversation: the dialog id, the attachment's redaction and
 * record ids, a timestamp and a deletion flag, all mutable. A shorter constructor fills in
 * defaults for the last two fields, and toString prints every field.
 */
package ru.gardetra.sbis.communicator.generated

import java.util.UUID

/** Модель вложения беседы. */
class DialogAttachmentModel(
    /**
     * Идентификатор беседы.
     */
    var dialogId: UUID,

    /**
     * Идентификатор редакции вложения беседы.
     */
    var attachmentRedactionId: String,

    /**
     * Идентификатор записи вложения беседы.
     */
    var dialogAttachmentId: UUID,

    /**
     * Штамп времени вложения.
     */
    var attachmentTimestamp: Long,

    /**
     * Признак удаления.
     */
    var deleted: Boolean
) {
    /**
     * Sets attachmentTimestamp to 0 and deleted to false, so only the three identifiers are
     * required.
     */
    constructor(dialogId: UUID, attachmentRedactionId: String, dialogAttachmentId: UUID) :
        this(dialogId, attachmentRedactionId, dialogAttachmentId, 0, false)

    override fun toString(): String {
        // Appends the fields in declaration order, separated by commas without spaces, giving for
        // example "DialogAttachmentModel{dialogId=…,deleted=false}".
        var result = "DialogAttachmentModel{"
        result += "dialogId=$dialogId"
        result += ",attachmentRedactionId=$attachmentRedactionId"
        result += ",dialogAttachmentId=$dialogAttachmentId"
        result += ",attachmentTimestamp=$attachmentTimestamp"
        result += ",deleted=$deleted"
        result += "}"
        return result
    }
}
