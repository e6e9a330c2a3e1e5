package ru.gardetra.sbis.docface.generated

/**
 * Фильтр списка лиц документа (без условий - все).
 */
class DocFaceFilter {

    override fun toString(): String = "DocFaceFilter{}"
}
