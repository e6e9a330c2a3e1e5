/*
 * Five states headed by ALL; a distinct type from MilestoneState.
 */
package ru.gardetra.sbis.tasks.generated

enum class MilestoneCombinedState {
    ALL,
    ACTIVE,
    IN_PROGRESS,
    PLANNING,
    CLOSED;
}
