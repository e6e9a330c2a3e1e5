/*
 * Enum with one constant, NEXT_PHASE; values() returns just that entry.
 */
package ru.gardetra.sbis.tasks.generated

enum class ArrowType {
    NEXT_PHASE;
}
