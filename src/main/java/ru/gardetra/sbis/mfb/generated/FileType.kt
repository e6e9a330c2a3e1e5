package ru.gardetra.sbis.mfb.generated

/**
 * Тип записи файловой системы приложения.
 */
enum class FileType {
    /** Папка. */
    DIR,
    /** Файл. */
    FILE
}
