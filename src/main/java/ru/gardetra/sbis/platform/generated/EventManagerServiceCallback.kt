package ru.gardetra.sbis.platform.generated

/**
 * Событие сервиса событий ядра.
 */
abstract class EventManagerServiceCallback constructor(name: String = "") {
    /**
     * Имя подписки.
     */
    val name: String = name

    /**
     * @param name - имя события.
     * @param params - параметры события.
     */
    abstract fun onEvent(name: String, params: HashMap<String, String>)

    /**
     * Возвращает имя подписки.
     */
    fun name(): String {
        return name
    }

    companion object {}
}
