/*
 * Handler base for signature-list refreshes: subclasses implement onEvent; name() returns the
 * constructor name.
 */
package ru.gardetra.sbis.attachments.generated

/**
 * Обработчик события обновления списка подписей
 */
abstract class DataRefreshedSignInfoCallback(
    val name: String = ""
) {
    abstract fun onEvent(params: HashMap<String, String>)

    fun name(): String = name

    companion object
}
