package ru.gardetra.sbis.communicator.generated

/**
 * Фильтр типов бесед в списке диалогов.
 */
enum class ChatFilter {
    ALL
}
