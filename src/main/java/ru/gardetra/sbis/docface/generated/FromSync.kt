package ru.gardetra.sbis.docface.generated

/**
 * Откуда лицо пришло в локальную базу.
 */
enum class FromSync {
    /** Создано локально */
    LOCAL,
    /** Из пакетного импорта */
    PACKAGE_IMPORT
}
