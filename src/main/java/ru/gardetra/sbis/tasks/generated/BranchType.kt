/*
 * Three constants; declaration order fixes their ordinals at 0, 1 and 2.
 */
package ru.gardetra.sbis.tasks.generated

enum class BranchType {
    MYTASKS,
    FROMME,
    SUBTASKS;
}
