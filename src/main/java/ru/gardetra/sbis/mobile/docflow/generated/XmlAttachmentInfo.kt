package ru.gardetra.sbis.mobile.docflow.generated

import java.util.UUID

/**
 * Сформированный файл документа: вложение и его редакция.
 */
class XmlAttachmentInfo(
    var attachId: UUID?,
    var redactionId: UUID?
) {
    constructor() : this(null, null)

    override fun toString(): String = "XmlAttachmentInfo{attachId=$attachId,redactionId=$redactionId}"
}
