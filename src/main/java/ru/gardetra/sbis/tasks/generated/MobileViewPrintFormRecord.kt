/*
 * Mutable record naming an attachment and, optionally, a print-form redaction.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID

class MobileViewPrintFormRecord (
    /**
     *  ИД вложения
     */
    var attachId: UUID,

    /**
     *  ИД редакции печатной формы
     */
    var redactionId: UUID?) {

    /**
     * For when only the attachment is known; redactionId stays null.
     */
    constructor(attachId: UUID) : this(
        attachId = attachId,
        redactionId = null
    ) {
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("MobileViewPrintFormRecord{")
        sb.append("attachId=")
        sb.append(attachId)
        sb.append(",redactionId=")
        sb.append(redactionId)
        sb.append('}')
        return sb.toString()
    }
}
