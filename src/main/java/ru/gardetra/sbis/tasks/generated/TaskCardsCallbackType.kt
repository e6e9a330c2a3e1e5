/*
 * Six callback kinds, from TO_LIST at ordinal 0 to TO_CLOSED at 5.
 */
package ru.gardetra.sbis.tasks.generated

enum class TaskCardsCallbackType {
    TO_LIST,
    TO_REFRESH,
    TO_UPDATE,
    TO_ADDED,
    TO_DELETE,
    TO_CLOSED;
}
