/*
 * Loader event handler; name() returns the constructor value.
 */
package ru.gardetra.sbis.diskmobile.generated

/**
 * Обработчик событий загрузчика файлов
 */
abstract class LoaderEventCallback(
    val name: String = ""
) {
    /**
     * Receives the event name and its string parameters.
     */
    abstract fun onEvent(name: String, params: HashMap<String, String>)

    fun name(): String = name

    companion object
}
