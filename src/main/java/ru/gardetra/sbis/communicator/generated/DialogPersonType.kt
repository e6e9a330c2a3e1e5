package ru.gardetra.sbis.communicator.generated

/**
 * Тип собеседника диалога.
 */
enum class DialogPersonType {
    UNKNOWN_TYPE
}
