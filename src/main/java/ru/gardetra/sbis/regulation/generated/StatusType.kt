/*
 * Status values a passage can carry in Passage.status; NORMAL is the blank default.
 */
package ru.gardetra.sbis.regulation.generated

/**
 * Статус перехода.
 */
enum class StatusType {
    ACCORDED,
    LAST,
    NEGATIVE,
    NEGATIVE2,
    NORMAL,
    POSITIVE,
    POSITIVE2,
    REVERT
}
