package ru.gardetra.sbis.doc_type.generated

/**
 * Фильтр списка видов документов (без условий - все виды).
 */
class DocTypeFilter {

    override fun toString(): String = "DocTypeFilter{}"
}
