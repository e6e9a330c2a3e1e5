package ru.gardetra.sbis.docflow.generated

/**
 * Фильтр создания события документа (без условий).
 */
class EventCreateFilter {

    override fun toString(): String = "EventCreateFilter{}"
}
