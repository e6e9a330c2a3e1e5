/*
 * Five overdue ranges; OVERDUE_NONE is ordinal 0, OVERDUE_TODAY ordinal 4.
 */
package ru.gardetra.sbis.tasks.generated

enum class OverdueType {
    OVERDUE_NONE,
    OVERDUE_ALL,
    OVERDUE_THIS_MONTH,
    OVERDUE_THIS_WEEK,
    OVERDUE_TODAY;
}
