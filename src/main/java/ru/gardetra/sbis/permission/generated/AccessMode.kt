package ru.gardetra.sbis.permission.generated

/**
 * Уровень доступа к зоне, по возрастанию.
 */
enum class AccessMode {
    NONE,
    READ,
    WRITE,
    ADMIN
}
