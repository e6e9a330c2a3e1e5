/*
 * Selects which blocks of a document response to compute, one boolean per block, with a nested
 * FacesToCalculate choosing participant faces. Every field is mutable, and equals, hashCode and
 * toString walk the same nine fields in declaration order.
 */
package ru.gardetra.sbis.docflow.generated

/** Поля ответа */
class FieldsToCalculate(
    /** Активные события */
    public var activeEvents: Boolean,
    /** Согласование */
    public var approvalEvents: Boolean,
    /** Напоминания */
    public var reminderEvents: Boolean,
    /** Связанные документы */
    public var linkedDocs: Boolean,
    /** Регламенты */
    public var regulations: Boolean,
    /** Участники документа (САБ и ДЛ) */
    public var docFaces: Boolean,
    /** Участники документа */
    public var docFacesToCalculate: FacesToCalculate,
    /** Вложения */
    public var attachments: Boolean,
    /** Дополнительные поля */
    public var addFields: Boolean
) {

    /**
     * The top-level flags all start false, yet the nested FacesToCalculate() sets all seven of its
     * flags true, so enabling docFaces alone leaves every face flag on.
     */
    constructor() : this(false, false, false, false, false, false, FacesToCalculate(), false, false)

    override fun equals(other: Any?): Boolean {
        // docFacesToCalculate is compared through FacesToCalculate.equals flag by flag, so
        // separate instances with equal flags match.
        return other is FieldsToCalculate &&
            activeEvents == other.activeEvents &&
            approvalEvents == other.approvalEvents &&
            reminderEvents == other.reminderEvents &&
            linkedDocs == other.linkedDocs &&
            regulations == other.regulations &&
            docFaces == other.docFaces &&
            docFacesToCalculate == other.docFacesToCalculate &&
            attachments == other.attachments &&
            addFields == other.addFields
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + activeEvents.hashCode()
        result = 31 * result + approvalEvents.hashCode()
        result = 31 * result + reminderEvents.hashCode()
        result = 31 * result + linkedDocs.hashCode()
        result = 31 * result + regulations.hashCode()
        result = 31 * result + docFaces.hashCode()
        // The nested settings fold in their own hash, so flipping any face flag changes this
        // result too.
        result = 31 * result + docFacesToCalculate.hashCode()
        result = 31 * result + attachments.hashCode()
        result = 31 * result + addFields.hashCode()
        return result
    }

    override fun toString(): String {
        // The nested settings print through FacesToCalculate.toString as an inner braced block.
        return "FieldsToCalculate{activeEvents=$activeEvents" +
            ",approvalEvents=$approvalEvents" +
            ",reminderEvents=$reminderEvents" +
            ",linkedDocs=$linkedDocs" +
            ",regulations=$regulations" +
            ",docFaces=$docFaces" +
            ",docFacesToCalculate=$docFacesToCalculate" +
            ",attachments=$attachments" +
            ",addFields=$addFields" +
            "}"
    }
}
