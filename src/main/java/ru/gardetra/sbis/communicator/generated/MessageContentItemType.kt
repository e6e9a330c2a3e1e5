package ru.gardetra.sbis.communicator.generated

/**
 * Тип элемента контента сообщения.
 */
enum class MessageContentItemType {
    TEXT
}
