package ru.gardetra.sbis.mvp.interactor.crudinterface.event

/**
 * Событие контроллера: имя и параметры.
 *
 * @param name имя события
 * @param data параметры события
 */
class EventData(
    val name: String,
    val data: Map<String, String>
) {

    /** Является ли событие событием с именем [eventName]. */
    fun isEvent(eventName: String): Boolean = name == eventName
}
