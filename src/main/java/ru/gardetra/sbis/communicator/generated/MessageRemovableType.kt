package ru.gardetra.sbis.communicator.generated

/**
 * Возможность удалить сообщение у себя и/или у всех.
 */
enum class MessageRemovableType {
    NOT_REMOVABLE
}
