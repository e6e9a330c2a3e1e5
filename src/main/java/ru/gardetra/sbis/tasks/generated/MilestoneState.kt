/*
 * Five states; EXECUTED and NOT_EXECUTED are absent from MilestoneCombinedState.
 */
package ru.gardetra.sbis.tasks.generated

enum class MilestoneState {
    IN_PROGRESS,
    PLANNING,
    CLOSED,
    EXECUTED,
    NOT_EXECUTED;
}
