/*
 * Single constant OVERDUE_NONE, a name it shares with OverdueType's first constant.
 */
package ru.gardetra.sbis.tasks.generated

enum class FilterOverdueValue {
    OVERDUE_NONE;
}
