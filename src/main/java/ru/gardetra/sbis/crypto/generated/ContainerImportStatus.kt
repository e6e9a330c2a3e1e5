package ru.gardetra.sbis.crypto.generated

/**
 * Итог импорта контейнера ключей.
 */
enum class ContainerImportStatus {
    /** Импортирован */
    IMPORTED,
    /** Уже есть */
    DOUBLE,
    /** Не подходит под фильтр */
    DOES_NOT_MATCH_THE_FILTER
}
