package ru.gardetra.sbis.docface.generated

/**
 * Фильтр списка пользователей документа (без условий - все).
 */
class DocUserFilter {

    override fun toString(): String = "DocUserFilter{}"
}
