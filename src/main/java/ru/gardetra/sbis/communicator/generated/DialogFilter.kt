package ru.gardetra.sbis.communicator.generated

/**
 * Фильтр списка диалогов по статусу сообщений.
 */
enum class DialogFilter {
    ALL
}
