/*
 * Eight filter element kinds, from ordinal 0 (FACE) to 7 (REGULATION).
 */
package ru.gardetra.sbis.tasks.generated

enum class FilterGroupElementType {
    FACE,
    IMPORTANT,
    IS_UNREAD,
    LIMITATION_DATE,
    MILESTONE,
    MILESTONES_AND_TIMING,
    OVERDUE,
    REGULATION;
}
