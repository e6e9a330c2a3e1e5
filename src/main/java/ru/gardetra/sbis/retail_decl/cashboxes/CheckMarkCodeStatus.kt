package ru.gardetra.sbis.retail_decl.cashboxes

/** Итог проверки кода маркировки. Порядковые номера передаются между экранами. */
enum class CheckMarkCodeStatus {
    SUCCESS,
    EXIT_CHECKED_LOCAL,
    EXIT_NO_CLOUD_CONNECTION,
    EXIT_UNDEFINED
}
