package ru.gardetra.sbis.communicator.generated

/**
 * Тип бесед в фильтре списка диалогов.
 */
enum class ConversationType {
    DIALOG
}
