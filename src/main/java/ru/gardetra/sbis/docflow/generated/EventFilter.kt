package ru.gardetra.sbis.docflow.generated

/**
 * Запись контроллера документооборота (EventFilter); полей её вызывающие не читают.
 */
class EventFilter {
    override fun toString(): String = "EventFilter{}"
}
