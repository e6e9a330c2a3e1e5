package ru.gardetra.sbis.communicator.generated

/**
 * Порядок сортировки контактов.
 */
enum class SortContacts {
    BY_DATE
}
