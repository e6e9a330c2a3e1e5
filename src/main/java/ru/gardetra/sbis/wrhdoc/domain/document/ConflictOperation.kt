package ru.gardetra.sbis.wrhdoc.domain.document

/**
 * Enum типы операций для разрешения конфликтов текущего документа.
 */
enum class ConflictOperation {
    /**
     * Passed to resolveConflict to choose how a version conflict is settled.
     */
    TAKE_LOCAL,
    TAKE_CLOUD,
    START_SYNC
}
