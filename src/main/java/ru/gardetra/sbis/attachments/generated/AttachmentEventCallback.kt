package ru.gardetra.sbis.attachments.generated

/**
 * Обработчик событий вложения (переименование, удаление, подписание, ...)
 */
abstract class AttachmentEventCallback(
    val name: String = ""
) {
    abstract fun onEvent(name: String, params: HashMap<String, String>)

    fun name(): String = name

    companion object
}
