package ru.gardetra.sbis.userdevices.generated

/**
 * Способ входа на устройстве.
 */
enum class AuthType {
    /** Прочий способ */
    OTHER
}
