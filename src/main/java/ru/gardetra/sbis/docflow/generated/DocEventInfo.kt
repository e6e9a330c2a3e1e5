package ru.gardetra.sbis.docflow.generated

/**
 * Сведения о событии документа, по которым находится идентификатор документа.
 */
class DocEventInfo {

    override fun toString(): String = "DocEventInfo{}"
}
